package media;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the media host media.example, which can't be reached here: serves the files under
 * a folder over HTTP on 127.0.0.1. GET /images/<folder>/designN.jpg answers that file, 404 when it
 * is missing; repeated slashes are merged, as a web server does. The app's URLs reach it through
 * the JDK's http.proxyHost and http.proxyPort settings.
 */
public class MediaHost {

	final HttpServer server;

	public MediaHost(final File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/images/", exchange -> {
			String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
			File file = new File(folder, path.substring("/images/".length()));
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

}
