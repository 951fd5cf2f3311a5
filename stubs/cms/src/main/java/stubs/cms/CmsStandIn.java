// Stand-in for the CMS server the app talks to (its .ws SOAP web services, its servlets and its
// files), for tests and local runs only; the app never uses this class. It is a plain HTTP server
// on 127.0.0.1 that serves what a data folder holds and invents no reply of its own.
//
// Data folder layout (read at each request, so a run or test may fill it before or after start):
//   <dir>/ws/<service>/<method>.json   the JSON text a SOAP call of <method> on any URL ending in
//                                       /<service>.ws answers, e.g. .../v2.0/member.ws, method
//                                       "login" -> <dir>/ws/member/login.json. It is sent inside a
//                                       SOAP 1.1 reply, <methodResponse><return>text</return>; an
//                                       empty file gives an empty <return/>.
//   <dir>/files/<path>                  the bytes any other GET or POST to /<path> answers (JSON of a
//                                       servlet, images, the app's resource files), e.g. a POST to
//                                       /v2.0/commentProduct -> <dir>/files/v2.0/commentProduct.
// Where the folder holds nothing, a SOAP call gets HTTP 500 with a SOAP Fault (as a server answers
// an unknown method) and any other request gets HTTP 404.
//
// Every request received is kept (path, query, service, SOAP method, parameters, uploaded file
// names, the body of any other POST) and can be read with requests().
//
// Use: new CmsStandIn(dir).start(0) picks a free port; point HQCHApplication.IP_CMS (and
// IP_CYRENIA_UPDATE where needed) at baseUrl() before the app builds its URLs. From a shell:
//   java -cp <classes> stubs.cms.CmsStandIn <dir> [port]
package stubs.cms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

public class CmsStandIn {

    private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** One request as the stand-in received it. */
    public static class Request {
        public final String httpMethod;
        public final String path;
        public final String query;
        /** For a SOAP call: the service (file name before .ws) and the method; else null. */
        public final String service;
        public final String soapMethod;
        /** SOAP parameters, query parameters, form fields and multipart text fields. */
        public final Map<String, String> params = new LinkedHashMap<>();
        /** File names of the multipart parts that carry a file. */
        public final List<String> fileNames = new ArrayList<>();
        /** The body of a POST that is neither SOAP, a form nor multipart. */
        public String body;

        Request(String httpMethod, String path, String query, String service, String soapMethod) {
            this.httpMethod = httpMethod;
            this.path = path;
            this.query = query;
            this.service = service;
            this.soapMethod = soapMethod;
        }

        @Override
        public String toString() {
            return httpMethod + " " + path + (service != null ? " " + service + "." + soapMethod : "")
                    + " " + params + (fileNames.isEmpty() ? "" : " files=" + fileNames);
        }
    }

    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private HttpServer server;
    private ExecutorService executor;

    public CmsStandIn(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the value for HQCHApplication.IP_CMS. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A copy of the requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = readAll(exchange.getRequestBody());
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith(".ws")) {
                handleSoap(exchange, path, query, body);
            } else {
                handleFile(exchange, path, query, body);
            }
        } finally {
            exchange.close();
        }
    }

    private void handleSoap(HttpExchange exchange, String path, String query, byte[] body) throws IOException {
        String service = path.substring(path.lastIndexOf('/') + 1, path.length() - ".ws".length());
        Element call = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            Element soapBody = firstChild(doc.getDocumentElement());
            call = soapBody == null ? null : firstChild(soapBody);
        } catch (Exception e) {
            // not SOAP: answered below as a fault
        }
        Request request = new Request("POST", path, query, service, call == null ? null : call.getLocalName());
        if (call != null) {
            for (Element p = firstChild(call); p != null; p = nextSibling(p)) {
                request.params.put(p.getLocalName() != null ? p.getLocalName() : p.getNodeName(), p.getTextContent());
            }
        }
        requests.add(request);

        File answer = call == null ? null : new File(dataDir, "ws/" + service + "/" + call.getLocalName() + ".json");
        if (answer == null || !answer.isFile()) {
            String fault = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_ENV
                    + "\"><soap:Body><soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + escape("no such method: " + service + "." + request.soapMethod)
                    + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
            send(exchange, 500, "text/xml; charset=utf-8", fault.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8);
        String ns = call.getNamespaceURI() == null ? "" : call.getNamespaceURI();
        String reply = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_ENV
                + "\"><soap:Body><ns:" + call.getLocalName() + "Response xmlns:ns=\"" + escape(ns) + "\"><return>"
                + escape(text) + "</return></ns:" + call.getLocalName() + "Response></soap:Body></soap:Envelope>";
        send(exchange, 200, "text/xml; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    private void handleFile(HttpExchange exchange, String path, String query, byte[] body) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), path, query, null, null);
        parseForm(query, request.params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()), request);
        } else if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (body.length > 0) {
            request.body = new String(body, StandardCharsets.UTF_8);
        }
        requests.add(request);

        File root = new File(dataDir, "files").getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
            send(exchange, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits the body at the boundary; parts with a filename are files, the rest are fields. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        // ISO-8859-1 keeps one char per byte, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                request.fileNames.add(new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else if (name != null) {
                request.params.put(new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int start = headers.indexOf(marker);
        if (start < 0) {
            marker = ";" + key + "=\"";
            start = headers.indexOf(marker);
        }
        if (start < 0) {
            return null;
        }
        start += marker.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static Element firstChild(Node node) {
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element nextSibling(Node node) {
        for (Node n = node.getNextSibling(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        } else if (lower.endsWith(".xml")) {
            return "text/xml; charset=utf-8";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Runs until the process ends: CmsStandIn <dataDir> [port]; prints the base URL. */
    public static void main(String[] args) throws IOException {
        CmsStandIn standIn = new CmsStandIn(new File(args[0]));
        standIn.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(standIn.baseUrl());
    }
}
