// Stand-in for the hosts no machine here reaches (update check, reciter audio): a small HTTP file
// server on 127.0.0.1. Point the JVM's http.proxyHost/http.proxyPort at it; a request for
// http://<host>/<path> is answered with the file root/<host>/<path>, or 404.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileServer {
	private final HttpServer server;
	private final ExecutorService pool;
	private final File root;

	private FileServer(File root) throws IOException {
		this.root = root;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stub-file-server");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(pool);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Serves root on a free port of 127.0.0.1. */
	public static FileServer start(File root) throws IOException {
		return new FileServer(root);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		pool.shutdownNow();
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			URI uri = ex.getRequestURI();
			// a proxy request carries the absolute URI; a direct one names the host in its header
			String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
			if (host != null && host.contains(":"))
				host = host.substring(0, host.indexOf(':'));
			File file = host == null ? null : new File(new File(root, host), uri.getPath());
			if (file == null || !file.isFile()) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			// the length is sent so clients can tell progress (-1 = no body, as 0 would mean chunked)
			ex.sendResponseHeaders(200, file.length() == 0 ? -1 : file.length());
			try (OutputStream out = ex.getResponseBody()) {
				Files.copy(file.toPath(), out);
			}
		} finally {
			ex.close();
		}
	}
}
