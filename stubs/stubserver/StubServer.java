// Stand-in for the app's REST server (network/ApiService.java), for local runs and tests; not the real server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's REST server: routes the app's api/1 requests to an in-memory Store and
 * serves the uploaded files. Run: java stubserver.StubServer PORT
 */
public class StubServer {

    /**
     * Path segments followed by an id, a date or a name; the router matches those as "*".
     */
    private static final List<String> ARG_AFTER = Arrays.asList("kids", "histories", "menus", "sidos", "guguns");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Store store;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    public static void main(String[] args) {
        System.out.println("stand-in REST server at " + start(Integer.parseInt(args[0])).url());
    }

    /**
     * Starts a server with fresh seed data on 127.0.0.1; port 0 takes a free port.
     */
    public static StubServer start(int port) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Store store = new Store(seed);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            final StubServer server = new StubServer(http, store);
            http.createContext("/", server::handle);
            http.start();
            // each catalogue food gets a picture (a square of its own colour) served under files/
            for (JsonElement food : seed.getAsJsonArray("foods")) {
                BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), food.getAsJsonObject().get("name").hashCode());
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                food.getAsJsonObject().addProperty("image", server.url() + "files/" + store.saveFile(png.toByteArray(), "image/png"));
            }
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            byte[] in = read(ex.getRequestBody());
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/") && store.file(path.substring(7)) != null) {
                status = 200;
                body = store.file(path.substring(7));
                type = store.fileType(path.substring(7));
            } else if (path.startsWith("/api/1/")) {
                Object reply;
                synchronized (store) {
                    reply = route(ex, path.substring(7).split("/"), in);
                }
                status = ex.getRequestMethod().equals("POST") && !path.equals("/api/1/login") && !path.equals("/api/1/foods/search") ? 201 : 200;
                body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            } else {
                throw new Store.HttpError(404, "not found");
            }
        } catch (Store.HttpError e) {
            status = e.status;
            body = error(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = e instanceof IllegalStateException || e instanceof com.google.gson.JsonParseException ? 400 : 500;
            body = error(String.valueOf(e));
        }
        System.out.println(ex.getRequestMethod() + " " + path + " " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(HttpExchange ex, String[] p, byte[] in) throws IOException {
        StringBuilder shape = new StringBuilder(ex.getRequestMethod());
        for (int i = 0; i < p.length; i++) {
            shape.append(i == 0 ? " " : "/").append(i > 0 && ARG_AFTER.contains(p[i - 1]) ? "*" : p[i]);
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        switch (shape.toString()) {
            case "POST app-codes":
                return store.appCode(Store.str(body(contentType, in), "nonce"));
            case "POST login":
                return store.login(body(contentType, in));
            case "POST pin-codes":
                return store.sendPinCode(Store.str(body(contentType, in), "phoneNumber"));
            case "POST users":
                return store.postUser(Store.str(body(contentType, in), "name"));
            case "GET sidos":
                return store.addresses();
            case "GET sidos/*/guguns":
                return store.addresses(p[1]);
            case "GET sidos/*/guguns/*/dongs":
                return store.addresses(p[1], p[3]);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String user = store.userOf(auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : auth);
        switch (shape.toString()) {
            case "GET users/me":
                return store.user(user);
            case "PUT users/me":
                return store.putUser(user, body(contentType, in));
            case "GET kids":
                return store.kids(user);
            case "POST kids":
                return store.postKid(user, body(contentType, in));
            case "PUT kids/*":
                return store.putKid(user, p[1], body(contentType, in));
            case "DELETE kids/*":
                store.deleteKid(user, p[1]);
                return new JsonObject();
            case "GET kids/*/histories/*":
                return store.getHistory(user, p[1], p[3]);
            case "PUT kids/*/histories/*":
                return store.putHistory(user, p[1], p[3], body(contentType, in));
            case "GET kids/*/menus":
                Map<String, String> query = form(ex.getRequestURI().getRawQuery());
                return store.menus(user, p[1], query.get("since"), query.get("until"));
            case "GET menus/*":
                return store.menu(user, p[1]);
            case "POST files":
                return upload(contentType, in);
            case "POST foods/search":
                return store.searchFoods(Store.str(body(contentType, in), "q"));
            case "POST nutrition-questions":
                return store.postQuestion(user, body(contentType, in));
            case "POST feedbacks":
                return store.postFeedback(user, body(contentType, in));
            case "GET kids/*/nutrition-talks":
                return store.talks(user, p[1]);
            case "POST nutrition-talks":
                return store.postTalk(user, body(contentType, in));
            case "GET kids/*/nutrition-talks/unread-count":
                JsonObject count = new JsonObject();
                count.addProperty("count", store.unreadTalks(user, p[1]));
                return count;
            case "PUT kids/*/last-nutrition-talk-read-at":
                store.readTalks(user, p[1]);
                return new JsonObject();
        }
        throw new Store.HttpError(404, "not found");
    }

    /**
     * A form-encoded or JSON request body as a JSON object.
     */
    private JsonObject body(String contentType, byte[] in) throws IOException {
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            return gson.toJsonTree(form(new String(in, StandardCharsets.UTF_8))).getAsJsonObject();
        }
        JsonElement json = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (s == null || s.isEmpty()) return fields;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    /**
     * Stores the multipart part named "file" and answers its absolute URL.
     */
    private JsonObject upload(String contentType, byte[] in) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so indexes in s are indexes in the body.
        String s = new String(in, StandardCharsets.ISO_8859_1);
        for (int start = s.indexOf(boundary); start >= 0; ) {
            int next = s.indexOf("\r\n" + boundary, start + boundary.length());
            if (next < 0) break;
            int head = start + boundary.length() + 2;
            int data = s.indexOf("\r\n\r\n", head);
            String headers = new String(in, head, data - head, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                String id = store.saveFile(Arrays.copyOfRange(in, data + 4, next), type);
                JsonObject reply = new JsonObject();
                reply.addProperty("location", url() + "files/" + id);
                return reply;
            }
            start = next + 2;
        }
        throw new Store.HttpError(400, "no part named file");
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private byte[] error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        return gson.toJson(e).getBytes(StandardCharsets.UTF_8);
    }
}
