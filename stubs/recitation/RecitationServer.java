package recitation;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the recitation server that DownloadService fetches each ayah's mp3 from, which
 * can't be reached here. A small file server on 127.0.0.1: a GET is answered with the file under
 * its folder at the request URL's path (for example {@code <folder>/data/Alafasy_128kbps/002005.mp3}),
 * and 404 when there is none. The app reaches it through Java's standard proxy settings
 * (http.proxyHost=127.0.0.1, http.proxyPort=its port), so its URLs stay as they are.
 *
 * <p>Run: {@code java stubs/recitation/RecitationServer.java <folder> <port>}
 */
public class RecitationServer {

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // Through a proxy the request line holds the absolute URL: only its path counts.
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on 127.0.0.1:" + server.getAddress().getPort());
    }
}
