// Stand-in for the app's web API server, which cannot be had. A small HTTP server on a free
// loopback port answers the requests ApiService declares, computed from each request body and the
// data file beside it (stubs/standin/data.json: posts of every kind, channels, a profile), and
// serves the files under stubs/standin/www: the media (images, a PDF) and one news page with
// title, description and image meta tags for the rich-link preview.
//   POST /feeds    {"_id": last post id or "0", "channels": [ids] (optional)} -> one page, newest first
//   POST /queue    {"_id": id}      -> that post, or 404
//   POST /channels {"userId": ...}  -> the channels list
//   GET  /media/..., /news/...      -> files; "{base}" in data and pages becomes this server's address
// Start it with StandInApiServer.start(), then point the app at it with AppConfig's settings
// (api_base_url = start(), media_base_url = start() + "media").
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInApiServer {
    /** Posts per feed page, as the app's paged list asks for them (AppConfig.PAGE_SIZE). */
    public static final int PAGE_SIZE = 10;

    private static HttpServer server;
    private static String baseUrl;

    private final File root;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> data;

    private StandInApiServer(File root, String base) throws IOException {
        this.root = root;
        String text = new String(Files.readAllBytes(new File(root, "data.json").toPath()), StandardCharsets.UTF_8);
        @SuppressWarnings("unchecked")
        Map<String, Object> parsed = (Map<String, Object>) normalise(json.fromJson(text.replace("{base}", base)));
        this.data = parsed;
    }

    /** Starts the server once, from stubs/standin under the working directory; returns its base address ("http://localhost:PORT/"). */
    public static synchronized String start() {
        return start(new File(System.getProperty("standin.dir", "stubs/standin")));
    }

    /** Starts the server once with the data and files under root; returns its base address. */
    public static synchronized String start(File root) {
        if (server != null) {
            return baseUrl;
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String base = "http://localhost:" + http.getAddress().getPort() + "/";
            StandInApiServer api = new StandInApiServer(root, base);
            http.createContext("/", api::handle);
            http.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in-api");
                thread.setDaemon(true);
                return thread;
            }));
            http.start();
            server = http;
            baseUrl = base;
            return base;
        } catch (IOException e) {
            throw new IllegalStateException("The stand-in API server did not start", e);
        }
    }

    /** Stops the server; a later start() opens a new one on a new port. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, Object> request = readBody(exchange);
                switch (path) {
                    case "/feeds":
                        sendJson(exchange, 200, answer("Feeds fetched", feeds(request)));
                        return;
                    case "/queue":
                        Map<String, Object> post = findPost(String.valueOf(request.get("_id")));
                        if (post == null) {
                            sendJson(exchange, 404, failure("Post not found"));
                        } else {
                            sendJson(exchange, 200, answer("Post fetched", post));
                        }
                        return;
                    case "/channels":
                        sendJson(exchange, 200, answer("Channels fetched", data.get("channels")));
                        return;
                    default:
                        sendJson(exchange, 404, failure("No such call"));
                        return;
                }
            }
            sendFile(exchange, path);
        } catch (RuntimeException e) {
            sendJson(exchange, 400, failure("Bad request: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /** One page of posts newest first: after the post whose id the request holds ("0" = from the top), from the requested channels if any. */
    private Map<String, Object> feeds(Map<String, Object> request) {
        Object channels = request.get("channels");
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> post : posts()) {
            if (channels instanceof List && !((List<?>) channels).isEmpty()) {
                Object postChannels = post.get("channelList");
                if (!(postChannels instanceof List) || Collections.disjoint((List<?>) postChannels, (List<?>) channels)) {
                    continue;
                }
            }
            posts.add(post);
        }
        posts.sort((a, b) -> String.valueOf(b.get("post_time")).compareTo(String.valueOf(a.get("post_time"))));
        String last = request.get("_id") == null ? "0" : String.valueOf(request.get("_id"));
        int from = 0;
        if (!"0".equals(last)) {
            from = posts.size();
            for (int i = 0; i < posts.size(); i++) {
                if (last.equals(posts.get(i).get("_id"))) {
                    from = i + 1;
                    break;
                }
            }
        }
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("feeds", posts.subList(from, Math.min(from + PAGE_SIZE, posts.size())));
        value.put("userDetails", data.get("profile"));
        return value;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> posts() {
        return (List<Map<String, Object>>) data.get("posts");
    }

    private Map<String, Object> findPost(String id) {
        for (Map<String, Object> post : posts()) {
            if (id.equals(post.get("_id"))) {
                return post;
            }
        }
        return null;
    }

    private static Map<String, Object> answer(String message, Object value) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200L);
        body.put("value", value);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("message", message);
        response.put("data", body);
        response.put("status", "success");
        return response;
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("message", message);
        response.put("data", null);
        response.put("status", "failure");
        return response;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        Object parsed = body.isEmpty() ? null : json.fromJson(body);
        return parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8",
                json.serializeNulls().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange exchange, String path) throws IOException {
        File www = new File(root, "www").getCanonicalFile();
        File file = new File(www, path).getCanonicalFile();
        if (!file.getPath().startsWith(www.getPath() + File.separator) || !file.isFile()) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        if (name.endsWith(".html")) {
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, type, bytes);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Whole numbers read from the data file as doubles are written back as integers. */
    private static Object normalise(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), normalise(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(normalise(item));
            }
            return list;
        }
        return value;
    }
}
