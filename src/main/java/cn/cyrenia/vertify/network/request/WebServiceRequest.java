/*
 * Makes a single-parameter SOAP 1.1 call with HttpURLConnection: buildEnvelope writes the method
 * element in the given namespace with one child carrying the escaped parameter, request posts it
 * with a SOAPAction header, and parseResult pulls the return text out of the reply. Failures of
 * any kind collapse to WEB_ERROR and an empty answer to NO_DATA, which callers such as
 * WebServicePool and FileUpdater test for.
 */
package cn.cyrenia.vertify.network.request;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * webservice请求：以SOAP 1.1调用一个方法，方法带一个参数(json字符串)，返回结果文本
 */
public class WebServiceRequest {
    /**
     * 请求失败：连接失败、http错误或SOAP Fault
     */
    public static final String WEB_ERROR = "-1";
    /**
     * 请求成功但服务器没有返回数据
     */
    public static final String NO_DATA = "-2";

    private static final int CONNECT_TIMEOUT = 10 * 1000;// 连接超时
    private static final int READ_TIMEOUT = 30 * 1000;// 读取超时
    private static final String CHARSET = "UTF-8";
    private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private String nameSpace;// 命名空间
    private String url;// 服务地址 .ws
    private String methodName;// 方法名
    private String paramName;// 参数名
    private String paramValue;// 参数值(json)

    public WebServiceRequest(String nameSpace, String url, String methodName, String paramName, String paramValue) {
        this.nameSpace = nameSpace;
        this.url = url;
        this.methodName = methodName;
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    /**
     * Posts the SOAP envelope and returns the text of the method's return element, NO_DATA when
     * that element is missing or empty, and WEB_ERROR for any failure.
     */
    public String request() {
        HttpURLConnection conn = null;
        try {
            byte[] body = buildEnvelope().getBytes(CHARSET);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml; charset=" + CHARSET);
            // The action is the namespace and method name joined with nothing between them and
            // wrapped in quotes, so namespace "urn:svc/" and method "app" give "urn:svc/app" in
            // quotes.
            conn.setRequestProperty("SOAPAction", "\"" + nameSpace + methodName + "\"");
            // Setting the exact length of the prebuilt envelope makes the request carry
            // Content-Length instead of chunked encoding.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();

            // A SOAP fault comes with status 500.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return WEB_ERROR;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, len);
                }
            } finally {
                in.close();
            }
            // The whole reply is read before decoding, so multi-byte characters split across reads
            // decode correctly.
            return parseResult(reply.toString(CHARSET));
        } catch (Exception e) {
            e.printStackTrace();
            return WEB_ERROR;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String buildEnvelope() {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"").append(SOAP_ENV).append("\">");
        sb.append("<soap:Body>");
        // The namespace and the parameter value are escaped, but methodName and paramName go in
        // raw as element names, so they must already be valid XML names.
        sb.append("<ns:").append(methodName).append(" xmlns:ns=\"").append(escape(nameSpace)).append("\">");
        // For paramName "json" and value {"k":"<b>"} the child is
        // <json>{&quot;k&quot;:&quot;&lt;b&gt;&quot;}</json>.
        sb.append("<").append(paramName).append(">").append(escape(paramValue)).append("</").append(paramName).append(">");
        sb.append("</ns:").append(methodName).append(">");
        sb.append("</soap:Body>");
        sb.append("</soap:Envelope>");
        return sb.toString();
    }

    /**
     * The result is the text of the first element inside the response element (Envelope, Body,
     * methodResponse, return). A Fault in the body is a failed call.
     */
    private String parseResult(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing on, getName returns the local name, so a Fault is recognised
        // whatever prefix the server gives the SOAP namespace.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(xml));
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                // Depth counts from the Envelope at 1: Body is 2, a Fault or the method response
                // is 3, and the return element inside it is 4.
                if (parser.getDepth() == 3 && "Fault".equals(parser.getName())) {
                    return WEB_ERROR;
                }
                if (parser.getDepth() == 4) {
                    // nextText throws if the element holds child elements rather than text;
                    // request catches that and returns WEB_ERROR.
                    String text = parser.nextText();
                    return text == null || text.length() == 0 ? NO_DATA : text;
                }
            }
            event = parser.next();
        }
        return NO_DATA;
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        // & is replaced first so the entities added by the later replacements are not escaped
        // again; a null value becomes an empty element.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
