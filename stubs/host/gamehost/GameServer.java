// Stand-in for the game server (/app/bblapp?): a small JDK HttpServer on 127.0.0.1 that prints
// each request and answers with what it was asked.
package gamehost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
	/** The query of each request, oldest first. */
	public static final List<String> asked = new CopyOnWriteArrayList<>();
	private static HttpServer server;

	/** Starts once on a free loopback port and points the app's setting bblapp.url at it. */
	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/app/bblapp", exchange -> {
				String query = String.valueOf(exchange.getRequestURI().getQuery());
				asked.add(query);
				System.out.println("server asked: " + exchange.getRequestMethod() + " " + query);
				byte[] answer = query.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, answer.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(answer);
				}
			});
			server.start();
		}
		System.setProperty("bblapp.url",
				"http://127.0.0.1:" + server.getAddress().getPort() + "/app/bblapp?");
	}

	public static String last() {
		return asked.isEmpty() ? null : asked.get(asked.size() - 1);
	}
}
