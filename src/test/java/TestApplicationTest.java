/*
 * Integration tests that start the application once on a free port, then send real HTTP requests
 * and check the status, media type and body returned for each path.
 */
import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

public class TestApplicationTest {

    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // Binding port 0 lets the operating system choose a free port, which is closed again so
        // the application can bind it.
        ServerSocket socket = new ServerSocket(0);
        port = socket.getLocalPort();
        socket.close();
        TestApplication.main(new String[] { String.valueOf(port) });
    }

    private static void assertServed(String path, String accept, String mediaType, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        if (accept != null) {
            connection.setRequestProperty("Accept", accept);
        }
        assertEquals(200, connection.getResponseCode());
        // Only the part before ';' is compared, so "text/plain; charset=UTF-8" counts as
        // "text/plain".
        assertEquals(mediaType, connection.getContentType().split(";")[0]);
        InputStream in = connection.getInputStream();
        // Splitting on \A, the start of input, yields the whole stream as one token from next().
        assertEquals(body, new Scanner(in, "ISO-8859-1").useDelimiter("\\A").next());
        in.close();
    }

    @Test
    public void jsServesJsonWhateverTheAcceptHeader() throws Exception {
        // The .js paths must yield JSON both with a conflicting Accept header and with a query
        // string.
        assertServed("/items.js", "text/html", "application/json", "test JSON");
        assertServed("/items.js?x=1", null, "application/json", "test JSON");
    }

    @Test
    public void xmlServesAtom() throws Exception {
        assertServed("/feed.xml", null, "application/atom+xml", "testapplication/atom+xml");
    }

    @Test
    public void otherPathsFallBackToPlainText() throws Exception {
        assertServed("/items", null, "text/plain", "testtext/plain");
        assertServed("/items.en", null, "text/plain", "testtext/plain");
    }
}
