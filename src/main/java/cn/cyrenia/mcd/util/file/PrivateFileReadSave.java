/*
 * Reads and writes whole strings in app-private files named by key, using UTF-8 in both directions
 * so text round-trips. save replaces the file. read returns null when nothing has been saved yet,
 * and callers treat that as an empty store.
 */
package cn.cyrenia.mcd.util.file;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 应用私有目录下的文本文件读写，文件名为key
 */
public class PrivateFileReadSave {

    /**
     * 保存内容，覆盖原有内容
     */
    public static void save(String key, String content, Context context) {
        try {
            FileOutputStream out = context.openFileOutput(key, Context.MODE_PRIVATE);
            // A null content writes an empty file, which read then returns as "".
            out.write((content == null ? "" : content).getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取内容，没有保存过时返回null
     */
    public static String read(String key, Context context) {
        try {
            FileInputStream in = context.openFileInput(key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads the whole file into memory in 4 KB chunks.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (FileNotFoundException e) {
            // A missing file is the normal empty case and is not logged.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
