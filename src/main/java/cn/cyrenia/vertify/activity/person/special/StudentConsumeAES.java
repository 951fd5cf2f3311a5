/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns Base64 text without line
 * breaks; null content or a null key returns null.
 */
package cn.cyrenia.vertify.activity.person.special;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 学生消费查询时学号的加密（AES/ECB/PKCS5Padding，结果Base64），密钥由调用处给出
 */
public class StudentConsumeAES {

    /**
     * 用16字节的密钥加密content，返回Base64（无换行）
     */
    public static String Encrypt(String content, String key) throws Exception {
        if (content == null || key == null) {
            return null;
        }
        // The key's UTF-8 bytes are used as the AES key directly, so the key must encode to 16, 24
        // or 32 bytes or init throws.
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
