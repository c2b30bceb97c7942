/*
 * Stand-in for the chat server, which can't be had here: a JDK HTTP server on 127.0.0.1 whose
 * in-memory store is seeded from stubs/server/data.json. It answers only the requests the app makes,
 * as {"ok": true, "data": ...} or {"ok": false, "msg": ...}, and serves the files under
 * stubs/server/files at /files/<name>.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ChatServer {

    /** One request: its parameters (query and form) and the caller's address. */
    public static class Req {
        public final HttpExchange exchange;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            parse(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, files);
            } else {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                throw new Refused(name + " is missing");
            }
            return v;
        }

        public int intParam(String name, int otherwise) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
        }

        public String callerAddress() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }
    }

    /** A request the server refuses; its message goes back as msg. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    public interface Handler {
        Object handle(Req req) throws IOException;
    }

    public static final Path HOME = Paths.get("stubs/server");
    private static final Gson GSON = new Gson();

    /** The store: each collection of data.json, by name. */
    public final JsonObject store;
    private final HttpServer http;
    /** Files stored by uploads, served at /files/<name> like the seeded ones. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public ChatServer(int port) throws IOException {
        store = JsonParser.parseString(Files.readString(HOME.resolve("data.json"))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/files/", this::serveFile);
        SessionRoutes.register(this);
        IpRoutes.register(this);
        DeviceRoutes.register(this);
        ContactRoutes.register(this);
        GroupSendRoutes.register(this);
        GifRoutes.register(this);
        CardRoutes.register(this);
    }

    public static ChatServer start(int port) throws IOException {
        ChatServer server = new ChatServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public JsonArray list(String name) {
        return store.getAsJsonArray(name);
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Answers requests for path with what handler returns. */
    public void route(String path, Handler handler) {
        http.createContext(path, exchange -> {
            Object answer;
            JsonObject out = new JsonObject();
            try {
                answer = handler.handle(new Req(exchange));
                out.addProperty("ok", true);
                out.add("data", answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer));
            } catch (Refused e) {
                out.addProperty("ok", false);
                out.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                out.addProperty("ok", false);
                out.addProperty("msg", String.valueOf(e));
            }
            send(exchange, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Answers requests for path with plain text. */
    public void text(String path, Handler handler) {
        http.createContext(path, exchange -> send(exchange, HttpURLConnection.HTTP_OK, "text/plain; charset=utf-8",
                String.valueOf(handler.handle(new Req(exchange))).getBytes(StandardCharsets.UTF_8)));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        if (uploads.containsKey(name)) {
            send(exchange, HttpURLConnection.HTTP_OK, "application/octet-stream", uploads.get(name));
            return;
        }
        Path file = HOME.resolve("files").resolve(name).normalize();
        if (!file.startsWith(HOME.resolve("files")) || !Files.isRegularFile(file)) {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, HttpURLConnection.HTTP_OK, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        try (InputStream ignored = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            out.write(body);
        }
    }
}
