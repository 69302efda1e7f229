package belnolix.com.myradio.constant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP GET for the feeds.
 */
public class HttpHandler {

    /**
     * Returns the body of a GET on url, or null when the server can't be reached or answers an
     * error status.
     */
    public InputStream CallServer(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return connection.getInputStream();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads the whole stream as UTF-8 and closes it; what was read before an error is returned.
     */
    public String StreamToString(InputStream is) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
