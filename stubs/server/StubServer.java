/*
 * Stand-in for the app's backend servers (*.studyportal.example and the few other hosts the app
 * calls), which cannot be reached here. A separate JVM program, JDK 17 only:
 *
 *   java [-Dstub.keystore=stubs/server/keystore.p12] [-Dstub.password=...] stubs/server/StubServer.java <data dir>[:<data dir>...] <log file>
 *
 * HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80 (ports: -Dstub.https, -Dstub.http) answer each
 * request from the data folder, by the request's Host header and path (several folders joined by ':'
 * are layered: the first that holds an answer for the request gives it):
 *   <data>/<host>/<path>                     served as it is (an image, a download), if it is a file
 *   <data>/<host>/<path>@<field>=<value>.json answer when the request's field has that value (several
 *                                            @field=value parts must all match; most parts wins; a
 *                                            value may hold '@', as an e-mail does)
 *   <data>/<host>/<path>.json                answer otherwise
 * (a PHP-style route, index.php?web/appapi/fileimg, is looked up as the path index.php/web/appapi/fileimg)
 * and, when none exists, {"code":0,"message":"no data for <path>"}. Fields are the query, form and
 * multipart text fields. Each request is written to the log file as one line.
 *
 * The answer room socket (RoomManger) is served on 127.0.0.1:32866 (-Dstub.room): a frame is a 4-byte
 * big-endian body length followed by the UTF-8 body (a client whose first byte is not 0 is read as
 * newline-ended text instead, and answered the same way). "CHATInitialize" is answered with
 * {"type":"handshake"}, the heartbeat "CHATHeartBeat" with "CHATHeartBeatResponse"; a JSON frame of type "login" puts the connection in the room of its questionId,
 * and every JSON frame is passed on to the other connections in that room. Each frame is logged.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    private static final List<Path> dataDirs = new ArrayList<>();
    private static PrintWriter log;

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java StubServer.java <data dir>[:<data dir>...] <log file>");
            System.exit(2);
        }
        for (String dir : args[0].split(File.pathSeparator)) {
            dataDirs.add(Paths.get(dir).toAbsolutePath().normalize());
        }
        log = new PrintWriter(new OutputStreamWriter(new FileOutputStream(args[1], true), StandardCharsets.UTF_8), true);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");

        String keystore = System.getProperty("stub.keystore", "stubs/server/keystore.p12");
        char[] password = System.getProperty("stub.password", "studyportal").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, Integer.getInteger("stub.https", 443)), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StubServer::handle);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();

        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger("stub.http", 80)), 50);
        http.createContext("/", StubServer::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();

        ServerSocket room = new ServerSocket(Integer.getInteger("stub.room", 32866), 50, loopback);
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    Socket s = room.accept();
                    new Thread(() -> serveRoom(s)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        acceptor.start();
        System.out.println("StubServer listening; data " + dataDirs);
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "_" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> query = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), query);

            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, List<String>> form = new LinkedHashMap<>();
            List<String> files = new ArrayList<>();
            String other = "";
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                parseMultipart(body, type, form, files);
            } else if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (body.length > 0) {
                other = body.length + " bytes " + (type == null ? "" : type) + " "
                        + new String(body, 0, Math.min(body.length, 500), StandardCharsets.UTF_8);
            }

            Map<String, List<String>> fields = new LinkedHashMap<>(query);
            form.forEach((k, v) -> fields.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));

            // A PHP-style route in the query (index.php?web/appapi/fileimg) is part of the path.
            String rawQuery = ex.getRequestURI().getRawQuery();
            String route = rawQuery == null ? "" : rawQuery.split("&")[0];
            String lookup = route.isEmpty() || route.contains("=") ? path : path + "/" + decode(route);
            Path answer = null;
            Path from = null;
            for (Path dir : dataDirs) {
                answer = find(dir, host, lookup, fields);
                if (answer != null) {
                    from = dir;
                    break;
                }
            }
            byte[] out;
            String outType;
            if (answer == null) {
                out = ("{\"code\":0,\"message\":\"no data for " + lookup.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
                outType = "application/json; charset=utf-8";
            } else {
                out = Files.readAllBytes(answer);
                outType = contentType(answer.getFileName().toString());
            }

            log(ex.getRequestMethod() + " " + host + " " + path
                    + " query" + fieldText(query) + " form" + fieldText(form) + " files" + files
                    + (other.isEmpty() ? "" : " body[" + other + "]")
                    + " -> " + (answer == null ? "no data" : (from == dataDirs.get(dataDirs.size() - 1) ? "" : from.getFileName() + ":") + from.relativize(answer)));

            ex.getResponseHeaders().set("Content-Type", outType);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException | IOException e) {
            log("ERROR " + ex.getRequestURI() + " " + e);
            throw e;
        } finally {
            ex.close();
        }
    }

    /** The data file for a request: the file itself, the best matching keyed answer, or path.json. */
    private static Path find(Path dataDir, String host, String path, Map<String, List<String>> fields) throws IOException {
        String rel = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (rel.isEmpty()) {
            rel = "index";
        }
        Path hostDir = dataDir.resolve(host).normalize();
        Path base = hostDir.resolve(rel).normalize();
        if (!base.startsWith(hostDir) || rel.contains("..")) {
            return null;
        }
        if (Files.isRegularFile(base)) {
            return base;
        }
        Path dir = base.getParent();
        String name = base.getFileName().toString();
        Path best = null;
        int bestParts = 0;
        if (Files.isDirectory(dir)) {
            try (var list = Files.list(dir)) {
                for (Path p : (Iterable<Path>) list::iterator) {
                    String f = p.getFileName().toString();
                    if (!f.startsWith(name + "@") || !f.endsWith(".json")) {
                        continue;
                    }
                    String[] parts = f.substring(name.length() + 1, f.length() - 5).split("@(?=[^@=]+=)");
                    boolean all = true;
                    for (String part : parts) {
                        int eq = part.indexOf('=');
                        List<String> values = eq < 0 ? null : fields.get(part.substring(0, eq));
                        if (values == null || !values.contains(part.substring(eq + 1))) {
                            all = false;
                            break;
                        }
                    }
                    if (all && parts.length > bestParts) {
                        best = p;
                        bestParts = parts.length;
                    }
                }
            }
        }
        if (best != null) {
            return best;
        }
        Path json = dir.resolve(name + ".json");
        return Files.isRegularFile(json) ? json : null;
    }

    private static String contentType(String file) {
        String f = file.toLowerCase(Locale.ROOT);
        if (f.endsWith(".json")) return "application/json; charset=utf-8";
        if (f.endsWith(".html") || f.endsWith(".htm")) return "text/html; charset=utf-8";
        if (f.endsWith(".png")) return "image/png";
        if (f.endsWith(".jpg") || f.endsWith(".jpeg")) return "image/jpeg";
        if (f.endsWith(".mp3")) return "audio/mpeg";
        if (f.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.computeIfAbsent(decode(k), x -> new ArrayList<>()).add(decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    /** Text parts go to fields, file parts (those with a filename) to files as name=filename (size). */
    private static void parseMultipart(byte[] body, String type, Map<String, List<String>> fields, List<String> files) {
        Matcher m = BOUNDARY.matcher(type);
        if (!m.find()) {
            return;
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the delimiter
            String name = "";
            String filename = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    Matcher n = DISPOSITION_NAME.matcher(line);
                    if (n.find()) name = n.group(1);
                    Matcher f = DISPOSITION_FILE.matcher(line);
                    if (f.find()) filename = f.group(1);
                }
            }
            if (filename != null) {
                files.add(name + "=" + filename + " (" + (contentEnd - contentStart) + " bytes)");
            } else {
                fields.computeIfAbsent(name, x -> new ArrayList<>())
                        .add(new String(body, contentStart, contentEnd - contentStart, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String fieldText(Map<String, List<String>> fields) {
        StringBuilder sb = new StringBuilder("{");
        fields.forEach((k, vs) -> vs.forEach(v -> sb.append(sb.length() > 1 ? ", " : "").append(k).append('=').append(v)));
        return sb.append('}').toString();
    }

    private static synchronized void log(String line) {
        log.println(Instant.now() + " " + line.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace("\t", "\\t"));
    }

    // ---------------------------------------------------------------- answer room socket

    private static final Map<Socket, String> rooms = new ConcurrentHashMap<>();
    private static final Map<Socket, Boolean> prefixed = new ConcurrentHashMap<>();
    private static final Pattern TYPE = Pattern.compile("\"type\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern QUESTION_ID = Pattern.compile("\"questionId\"\\s*:\\s*\"?([^\",}]*)\"?");

    private static void serveRoom(Socket s) {
        String peer = "client:" + s.getPort();
        log("ROOM " + peer + " connected");
        try (s) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            int first = in.read();
            if (first < 0) {
                return;
            }
            boolean lengthPrefixed = first == 0;
            prefixed.put(s, lengthPrefixed);
            ByteArrayOutputStream pending = new ByteArrayOutputStream();
            pending.write(first);
            while (true) {
                String frame;
                if (lengthPrefixed) {
                    byte[] len = new byte[4];
                    int have = pending.size();
                    System.arraycopy(pending.toByteArray(), 0, len, 0, have);
                    pending.reset();
                    in.readFully(len, have, 4 - have);
                    int n = ((len[0] & 0xff) << 24) | ((len[1] & 0xff) << 16) | ((len[2] & 0xff) << 8) | (len[3] & 0xff);
                    byte[] data = new byte[n];
                    in.readFully(data);
                    frame = new String(data, StandardCharsets.UTF_8);
                } else {
                    int b;
                    while ((b = in.read()) >= 0 && b != '\n') {
                        pending.write(b);
                    }
                    if (b < 0 && pending.size() == 0) {
                        break;
                    }
                    frame = pending.toString(StandardCharsets.UTF_8).replaceAll("\r$", "");
                    pending.reset();
                    if (b < 0) {
                        onFrame(s, peer, frame);
                        break;
                    }
                }
                onFrame(s, peer, frame);
            }
        } catch (EOFException e) {
            // closed by the client
        } catch (IOException e) {
            log("ROOM " + peer + " " + e);
        } finally {
            rooms.remove(s);
            prefixed.remove(s);
            log("ROOM " + peer + " closed");
        }
    }

    private static void onFrame(Socket s, String peer, String frame) throws IOException {
        String room = rooms.get(s);
        log("ROOM " + peer + (room == null ? "" : " question " + room) + " frame " + frame);
        if (frame.trim().equals("CHATInitialize")) {
            send(s, "{\"type\":\"handshake\"}");
            return;
        }
        if (frame.trim().equals("CHATHeartBeat")) {
            send(s, "CHATHeartBeatResponse");
            return;
        }
        if (!frame.trim().startsWith("{")) {
            return;
        }
        Matcher type = TYPE.matcher(frame);
        Matcher question = QUESTION_ID.matcher(frame);
        if (type.find() && type.group(1).equals("login") && question.find()) {
            room = question.group(1).trim();
            rooms.put(s, room);
        }
        if (room == null) {
            return;
        }
        for (Map.Entry<Socket, String> e : rooms.entrySet()) {
            if (e.getKey() != s && room.equals(e.getValue())) {
                try {
                    send(e.getKey(), frame);
                } catch (IOException ignored) {
                    // that client has gone; its own thread removes it
                }
            }
        }
    }

    private static void send(Socket s, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        OutputStream out = s.getOutputStream();
        synchronized (s) {
            if (Boolean.TRUE.equals(prefixed.get(s))) {
                out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
                out.write(data);
            } else {
                out.write(data);
                out.write('\n');
            }
            out.flush();
        }
    }
}
