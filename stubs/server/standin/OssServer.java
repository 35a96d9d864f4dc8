/*
 * Stand-in for Aliyun OSS, reached through the bucket's own domain: a PUT of /<key> stores the
 * object (answered with an ETag), and a GET of the same path serves it back.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OssServer implements HttpHandler {
    /** Stored objects by path ("/upload/business/..."). */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** The paths of the objects served, oldest first. */
    public final java.util.List<String> served = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] body = ApiServer.readAll(exchange.getRequestBody());
            objects.put(path, body);
            try {
                String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
                exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            } catch (Exception e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        byte[] object = objects.get(path);
        if (object == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        served.add(path);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, object.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(object);
        }
    }
}
