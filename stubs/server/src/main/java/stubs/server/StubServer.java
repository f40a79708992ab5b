// The stand-in of the vendor's HTTP API (/appapi/*.do and /*.do) and of the map API
// (/geo/coord2addr.json, /maps/search.json), on one plain JDK HTTP server on 127.0.0.1. Every
// answer is computed from the shipped data set (Data) and the request. Tests call start(); run it
// alone with main.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {
    private StubServer() {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Api> ROUTES = new HashMap<>();
    private static String base;

    /** One endpoint: the request in, the JSON object to send back out. */
    interface Api {
        Map<String, Object> call(Req r);
    }

    static {
        PriceApi.register(ROUTES);
        StationApi.register(ROUTES);
        OwnerApi.register(ROUTES);
        ROUTES.put("coord2addr.json", MapApi::coord2addr);
        ROUTES.put("search.json", MapApi::search);
    }

    /** Starts the server once (per class loader) on a free port; returns http://127.0.0.1:port. */
    public static synchronized String start() {
        if (base == null) base = start(0);
        return base;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    private static String start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Req r = new Req(ex.getRequestURI().getRawQuery(), ex.getRequestBody().readAllBytes());
            if (name.equals("download.do") || name.equals("imgView.do")) {
                boolean pdf = name.equals("download.do");
                byte[] file = file(r.get(pdf ? "downPath" : "filePath"), r.get(pdf ? "downName" : "fileName"));
                send(ex, file == null ? 404 : 200, pdf ? "application/pdf" : "image/png", file == null ? new byte[0] : file);
                return;
            }
            Api api = path.equals("/geo/coord2addr.json") || path.equals("/maps/search.json") || name.endsWith(".do") ? ROUTES.get(name) : null;
            if (api == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> reply;
            synchronized (Data.class) {
                reply = api.call(r);
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A shipped file under files/, or null (also for paths that try to leave that folder). */
    static byte[] file(String dir, String name) {
        String p = dir + "/" + name;
        if (name.isEmpty() || p.contains("..") || p.contains("\\")) return null;
        try (InputStream in = StubServer.class.getResourceAsStream("files/" + p.replaceAll("^/+", "").replaceAll("/+", "/"))) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A request's parameters: the query string, then the body read by its shape (a JSON object,
     * or form fields), whatever Content-Type it claims. The app sends the text "null" for some
     * missing values; it reads as blank.
     */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(String query, byte[] body) {
            form(query);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet())
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            } else form(text);
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        /** The parameter, trimmed, or "" when absent. */
        String get(String k) {
            String v = p.getOrDefault(k, "").trim();
            return v.equals("null") ? "" : v;
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(get(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The parameter decrypted with the app's key, or null when blank or not decryptable. */
        String secret(String k) { return decrypt(get(k)); }
    }

    /**
     * The app's AES256Cipher.AES_Encode undone: Base64, then AES/CBC/PKCS5Padding with the key's
     * UTF-8 bytes as key and their first 16 as IV. The key comes from the system property
     * app.encryptKey, by default the app's placeholder.
     */
    static String decrypt(String v) {
        if (v == null || v.isBlank()) return null;
        try {
            byte[] key = System.getProperty("app.encryptKey", "YOUR_ENCRYPT_KEY").getBytes(StandardCharsets.UTF_8);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
            String b64 = v.replace(' ', '+').replaceAll("\\s", ""); // a '+' that arrived unencoded reads as a space
            return new String(c.doFinal(Base64.getDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = obj("result", true);
        m.putAll(obj(kv));
        return m;
    }

    static Map<String, Object> fail() { return obj("result", false); }

    static <T> List<T> list() { return new ArrayList<>(); }
}
