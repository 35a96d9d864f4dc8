/*
 * Stand-in for the shop back end (the app's HTTP API, which is not available here). One small
 * HTTP server on 127.0.0.1 keeps in-memory tables seeded from seed.json and answers the app's
 * endpoints in the envelope that BaseResult reads: {"code":200,"msg":"ok","data":...}. A failure
 * is answered with HTTP 400 and {"code":400,"msg":"<reason>"}. An endpoint it does not serve
 * answers 404.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    /** What a handler gets: the query, the JSON body and the account the request is signed by. */
    public static class Request {
        public final String method;
        public final Map<String, String> query;
        public final JsonObject body;
        public JsonObject account;

        Request(String method, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.query = query;
            this.body = body;
        }

        /** A value from the query or, failing that, from the body. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public String required(String name) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) throw new ApiError("缺少参数" + name);
            return value;
        }

        public int intParam(String name, int def) {
            String value = param(name);
            if (value == null || value.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError("参数错误" + name);
            }
        }

        /** The shop this request is about: its shop_id, checked against the signed account. */
        public int shopId() {
            return intParam("shop_id", account == null ? 0 : account.get("shop_id").getAsInt());
        }
    }

    public interface Handler {
        JsonElement handle(Request request);
    }

    /** A failure answered with the server's message. */
    public static class ApiError extends RuntimeException {
        public ApiError(String msg) {
            super(msg);
        }
    }

    private static ApiServer running;

    public final PatchServer patches = new PatchServer();
    public final OssServer oss = new OssServer();
    public final PrinterServer printer = new PrinterServer();

    public final Db db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private HttpServer server;

    public ApiServer(Db db) {
        this.db = db;
        new AccountApi(this).register();
        OrderApi orders = new OrderApi(this);
        orders.register();
        new ReportApi(this, orders).register();
        new GoodsApi(this).register();
        new RemarkApi(this).register();
        StockApi stock = new StockApi(this);
        stock.register();
        new TransferApi(this, stock).register();
        new MemberApi(this).register();
        new AdApi(this).register();
        new ShopApi(this).register();
        new StaffApi(this).register();
        extra.put("downloadFile", patches);
        extra.put("upload", oss);
    }

    /** The server every run shares, started on first use, with the app's address setting pointed at it. */
    public static synchronized ApiServer start() {
        if (running == null) {
            running = new ApiServer(Db.seeded());
            running.listen();
            System.setProperty("guanjia.api", running.baseUrl());
            System.setProperty("guanjia.patch", running.root() + "/downloadFile/patch");
            System.setProperty("guanjia.tracking", running.root() + "/tracking/result.html#no=");
            System.setProperty("guanjia.printer.port", String.valueOf(running.printer.port()));
            System.setProperty("guanjia.register", running.root() + "/register/#/public/mzuce?userfrom='androidApp'");
        }
        return running;
    }

    /** A fresh start for the next run: seeded tables, no calls, no stored objects. */
    public synchronized void reset() {
        db.reset();
        calls.clear();
        oss.objects.clear();
        oss.served.clear();
        printer.jobs.clear();
    }

    /** A route any caller may use; the others need a signed-in account. */
    public void route(String path, Handler handler, boolean needsLogin) {
        routes.put(path, handler);
        open.put(path, !needsLogin);
    }

    public void listen() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/public/index.php/";
    }

    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The bucket's own domain (as a CNAME is): a host name, since the OSS client needs one. */
    public String ossRoot() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The paths called so far, oldest first ("admin/goods_list.qdy"). */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String prefix = "/public/index.php/";
        Handler handler = path.startsWith(prefix) ? routes.get(path.substring(prefix.length())) : null;
        if (handler == null) {
            HttpHandler other = extra.get(path.split("/").length > 1 ? path.split("/")[1] : "");
            if (other != null) other.handle(exchange);
            else send(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
            return;
        }
        String endpoint = path.substring(prefix.length());
        synchronized (this) {
            calls.add(endpoint);
        }
        byte[] raw = readAll(exchange.getRequestBody());
        JsonObject body = new JsonObject();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) body = new JsonParser().parse(text).getAsJsonObject();
        Request request = new Request(exchange.getRequestMethod(), query(exchange), body);
        try {
            JsonElement data;
            synchronized (db) {
                request.account = db.signedIn(exchange.getRequestHeaders().getFirst("Authorizations"));
                if (request.account == null && !open.get(endpoint)) throw new ApiError("token非法");
                data = handler.handle(request);
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "ok");
            envelope.add("data", data);
            send(exchange, 200, new Gson().toJson(envelope));
        } catch (ApiError e) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 400);
            envelope.addProperty("msg", e.getMessage());
            send(exchange, 400, new Gson().toJson(envelope));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "{\"code\":500,\"msg\":\"服务器错误\"}");
        }
    }

    /** Servers that share the port under their own first path segment (the OSS, the patch server). */
    final Map<String, HttpHandler> extra = new LinkedHashMap<>();

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            try {
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
