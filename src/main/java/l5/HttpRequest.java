package l5;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking request to the catalog server; callers run it on a background thread. The base URL is
 * the string resource catalog_base_url, set by the application at start.
 */
public class HttpRequest {

    /**
     * Must be set before send. If it is null, the URL becomes "null" + path, which has no
     * protocol, so the call ends in onFailure(-1, ...).
     */
    public static String baseUrl;

    public interface HttpCallback {
        void onSuccess(int responseCode, String responseDetails);

        void onFailure(int responseCode, String responseDetails);
    }

    /** Sends body to baseUrl + path, as a POST when post is true and a GET otherwise. */
    public static void send(String body, String path, boolean post, HttpCallback callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            // Connect and read each time out after 15 s. A timeout ends up in onFailure with -1.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (post) {
                connection.setRequestMethod("POST");
                // Without post, the request is a GET and body is never sent.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // 4xx and 5xx bodies come from the error stream, which can be null. The response is
            // then empty.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    data.write(buffer, 0, n);
                }
                in.close();
            }
            String response = data.toString("UTF-8");
            // Only 200 counts as success. Any other code, such as 201, goes to onFailure.
            if (code == HttpURLConnection.HTTP_OK) {
                callback.onSuccess(code, response);
            } else {
                callback.onFailure(code, response);
            }
        } catch (Exception e) {
            // -1 marks a failure with no HTTP code. A null exception message arrives as "null".
            // Both callbacks run on the calling thread.
            callback.onFailure(-1, String.valueOf(e.getMessage()));
        }
    }
}
