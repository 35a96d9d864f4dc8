/*
 * Stand-in for the app's patch server: GET /downloadFile/patch?code=<versionCode> answers the
 * bsdiff patch that updates that version, or an empty body when there is none.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class PatchServer implements HttpHandler {
    /** Patches by the version code they update. */
    public final Map<String, byte[]> patches = new HashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] patch = patches.get(ApiServer.query(exchange).get("code"));
        if (patch == null) patch = new byte[0];
        exchange.sendResponseHeaders(200, patch.length == 0 ? -1 : patch.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(patch);
        }
    }
}
