// Stand-in for the promotion catalog server that l5.HttpRequest talks to: a small local HTTP server on
// 127.0.0.1 that answers each path with the file of that name (or that name + ".json") under
// stubs/catalog/www (relative to the working directory, the project root), e.g. "splash_18/320" and
// "exit_18/320", and takes the install ping on "install".
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CatalogServer {

    public static final String INSTALL_PATH = "install";

    private final HttpServer server;
    private final File root = new File("stubs/catalog/www");

    private CatalogServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    public static CatalogServer start(int port) throws IOException {
        CatalogServer catalogServer = new CatalogServer(port);
        catalogServer.server.start();
        return catalogServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** The port it listens on (start(0) picks a free one). */
    public int port() {
        return server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.equals(INSTALL_PATH)) {
            send(exchange, 200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
            return;
        }
        File file = new File(root, path);
        if (!file.isFile()) {
            file = new File(root, path + ".json");
        }
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = file.getName().endsWith(".html") ? "text/html" : "application/json";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
