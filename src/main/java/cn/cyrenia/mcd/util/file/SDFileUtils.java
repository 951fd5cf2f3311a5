/*
 * Helpers for files on shared storage: read a whole text file, empty a folder tree, and download a
 * URL into a directory. All of this work blocks and runs on the caller's thread.
 */
package cn.cyrenia.mcd.util.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * SD卡文件读写
 */
public class SDFileUtils {

    /**
     * 读取文本文件(UTF-8)，文件不存在或读取失败时返回null
     */
    public static String readFileSD(String path) {
        File file = new File(path);
        // isFile is false both for a missing path and for a directory.
        if (!file.isFile()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除文件夹下的所有文件(保留文件夹)
     */
    public static void clearFoldeFile(String path) {
        if (path == null) {
            return;
        }
        File[] files = new File(path).listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A subfolder is emptied first because File.delete fails on a non-empty directory,
                // and then the subfolder itself is deleted. Only the top folder survives.
                clearFoldeFile(file.getAbsolutePath());
            }
            file.delete();
        }
    }

    /**
     * 下载文件到目录中，文件名取地址的最后一段
     */
    public static File downloadToSd(String url, File dir) throws IOException {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Takes the text after the last slash and cuts off any query. A url ending in
        // /img/a.png?x=1 saves as a.png, and an existing file with that name is overwritten.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        File file = new File(dir, name);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Waits up to 10 s to connect and up to 30 s between reads.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        try {
            // The output file is opened only after the connection yields a stream, so a failed
            // connection creates no file. A failure during the copy leaves a partial file, and the
            // IOException reaches the caller.
            InputStream in = conn.getInputStream();
            FileOutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            } finally {
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
        return file;
    }
}
