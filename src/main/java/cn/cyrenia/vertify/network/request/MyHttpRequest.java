/*
 * Wraps HttpURLConnection for plain GET, form POST and multipart upload; each public method opens
 * a connection through openConnection, which percent-encodes non-ASCII characters in the address
 * and sets the timeouts, writes its body if any, and hands the connection to readResponse. Any
 * exception, and any status other than 200, turns into NetWorkRequest.ERROR, and the connection is
 * disconnected in finally whatever the outcome. Bodies and replies are encoded and decoded as
 * UTF-8.
 */
package cn.cyrenia.vertify.network.request;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;

/**
 * http请求工具，返回服务器的文本，失败返回NetWorkRequest.ERROR
 */
public class MyHttpRequest {
    /**
     * Times are in milliseconds: 10 seconds to connect and 30 seconds to wait on a read.
     */
    private static final int CONNECT_TIMEOUT = 10 * 1000;// 连接超时
    private static final int READ_TIMEOUT = 30 * 1000;// 读取超时
    private static final String CHARSET = "UTF-8";
    private static final String LINE_END = "\r\n";

    /**
     * get请求
     */
    public static String doGet(String url) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url);
            conn.setRequestMethod("GET");
            return readResponse(conn);
        } catch (Exception e) {
            e.printStackTrace();
            return NetWorkRequest.ERROR;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * post请求，参数为json字符串，以表单字段json提交；参数为空时不带请求体
     */
    public static String doPost(String url, String params) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + CHARSET);
            byte[] body = new byte[0];
            if (params != null && params.length() > 0) {
                // The whole JSON string becomes one URL-encoded form field, so {"a":1} is sent as
                // json=%7B%22a%22%3A1%7D; null or empty params leave the body at zero bytes.
                body = ("json=" + URLEncoder.encode(params, CHARSET)).getBytes(CHARSET);
            }
            // The exact byte length is set before the stream is opened, so the request carries a
            // Content-Length header instead of being chunked.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            return readResponse(conn);
        } catch (Exception e) {
            e.printStackTrace();
            return NetWorkRequest.ERROR;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 上传文件：multipart表单，params为文本字段，files的key作为文件的字段名和文件名
     */
    public static String doPostFile(String url, Map<String, ?> params, Map<String, File> files) {
        // A random UUID as the boundary makes it unlikely to turn up by chance inside a field or a
        // file.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // File sizes are not summed up front, so the body is streamed in chunks; 0 asks for
            // the default chunk size.
            conn.setChunkedStreamingMode(0);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    out.write(("--" + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
                            + "Content-Type: text/plain; charset=" + CHARSET + LINE_END + LINE_END).getBytes(CHARSET));
                    // A null value is sent as an empty field; any other value is sent as its
                    // String.valueOf text.
                    out.write((entry.getValue() == null ? "" : String.valueOf(entry.getValue())).getBytes(CHARSET));
                    out.write(LINE_END.getBytes(CHARSET));
                }
            }
            if (files != null) {
                for (Map.Entry<String, File> entry : files.entrySet()) {
                    out.write(("--" + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                            + entry.getKey() + "\"" + LINE_END
                            + "Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes(CHARSET));
                    // A file that cannot be read fails the whole upload.
                    InputStream in = new FileInputStream(entry.getValue());
                    try {
                        copy(in, out);
                    } finally {
                        in.close();
                    }
                    out.write(LINE_END.getBytes(CHARSET));
                }
            }
            // The boundary followed by two dashes ends the multipart body and tells the server
            // that no further part follows.
            out.write(("--" + boundary + "--" + LINE_END).getBytes(CHARSET));
            out.close();
            return readResponse(conn);
        } catch (Exception e) {
            e.printStackTrace();
            return NetWorkRequest.ERROR;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(encodeNonAscii(url)).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setUseCaches(false);
        return conn;
    }

    /**
     * 地址里的中文等非ASCII字符按UTF-8编码，空格写作%20，其余原样保留
     */
    private static String encodeNonAscii(String url) throws IOException {
        StringBuilder sb = new StringBuilder();
        // The loop steps by code point rather than by char, so a character outside the Basic
        // Multilingual Plane is encoded from its full surrogate pair, not from two halves.
        for (int i = 0; i < url.length(); i = url.offsetByCodePoints(i, 1)) {
            int c = url.codePointAt(i);
            if (c < 0x80) {
                // ASCII is kept as is, so separators such as /, ? and & still structure the
                // address and an already percent-encoded address passes through unchanged; for
                // example "a b中" becomes "a%20b%E4%B8%AD".
                sb.append(c == ' ' ? "%20" : String.valueOf((char) c));
            } else {
                sb.append(URLEncoder.encode(new String(Character.toChars(c)), CHARSET));
            }
        }
        return sb.toString();
    }

    /**
     * Any status other than 200 counts as a failed call.
     */
    private static String readResponse(HttpURLConnection conn) throws IOException {
        // The body of a non-200 reply is not read.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return NetWorkRequest.ERROR;
        }
        InputStream in = conn.getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // Bytes are collected first and decoded once, so a multi-byte character split across
            // two reads still decodes correctly.
            return out.toString(CHARSET);
        } finally {
            in.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
