/*
 * Decrypts Base64 AES/ECB/PKCS5Padding ciphertext into a UTF-8 string using a key the caller
 * supplies. Every failure, including a missing key, comes back as null instead of an exception.
 */
package cn.cyrenia.mcd.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES解密(AES/ECB/PKCS5Padding，密文为Base64)。
 * 密钥不写在代码里：只有调用方给出密钥时才解密；没有密钥或解密失败时返回null，内容保持加密。
 */
public class JavaAESCryptor {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 没有给出密钥，不解密，返回null
     */
    public static String decrypt2Str(String content) {
        return decrypt2Str(content, null);
    }

    /**
     * 用给出的密钥(16、24或32字节)解密Base64密文
     */
    public static String decrypt2Str(String content, String key) {
        if (content == null || key == null) {
            return null;
        }
        try {
            // The key's UTF-8 length must be 16, 24 or 32 bytes, or init throws and null is
            // returned; a wrong key normally fails the padding check and also gives null.
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] result = cipher.doFinal(Base64.decode(content.trim(), Base64.DEFAULT));
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
