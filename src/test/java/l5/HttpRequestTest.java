/*
 * Runs HttpRequest.send against a CatalogServer on a free local port, with the static baseUrl
 * pointed at it. The tests expect 200 and the file's text for a catalog GET, success for a POST,
 * 404 for an unknown path, and -1 when nothing listens. The assertions follow send directly, so
 * the callback must already have run when send returns.
 */
package l5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import catalog.CatalogServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /** Records the one answer a request gives. */
    static class Answer implements HttpRequest.HttpCallback {
        boolean success;
        int code;
        String body;

        @Override
        public void onSuccess(int responseCode, String responseDetails) {
            success = true;
            code = responseCode;
            body = responseDetails;
        }

        @Override
        public void onFailure(int responseCode, String responseDetails) {
            code = responseCode;
            body = responseDetails;
        }
    }

    private CatalogServer server;

    /**
     * Binds port 0 so the system picks a free port, then closes the socket and returns the number.
     * The number is used either for the server or, in the last test, as a port nobody listens on.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static Answer send(String body, String path, boolean post) {
        Answer answer = new Answer();
        HttpRequest.send(body, path, post, answer);
        return answer;
    }

    @After
    public void stop() {
        // The closed-port test never starts a server, so this can be null.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void getsTheSplashCatalogJson() throws Exception {
        int port = freePort();
        server = CatalogServer.start(port);
        HttpRequest.baseUrl = "http://127.0.0.1:" + port + "/";

        Answer answer = send("", "splash_18/320", false);

        assertTrue(answer.success);
        assertEquals(200, answer.code);
        // The body for "splash_18/320" must equal the text of splash_18/320.json, decoded as
        // UTF-8.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/catalog/www/splash_18/320.json")),
                StandardCharsets.UTF_8), answer.body);
    }

    @Test
    public void postsTheBodyAndReportsAMissingPath() throws Exception {
        int port = freePort();
        server = CatalogServer.start(port);
        HttpRequest.baseUrl = "http://127.0.0.1:" + port + "/";

        assertTrue(send("app=Touch Lock", CatalogServer.INSTALL_PATH, true).success);

        Answer missing = send("", "nothing_here", false);
        assertEquals(false, missing.success);
        assertEquals(404, missing.code);
    }

    @Test
    public void failsOnAClosedPort() throws Exception {
        HttpRequest.baseUrl = "http://127.0.0.1:" + freePort() + "/";

        Answer answer = send("", "splash_18/320", false);

        assertEquals(false, answer.success);
        assertEquals(-1, answer.code);
    }
}
