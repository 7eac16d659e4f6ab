// Stand-in for Twitter's API and, plainly, its sign-in, on 127.0.0.1. Tokens: "r" request, "" access.
package twitter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.Vector;

public class TwitterStandIn implements HttpHandler {
	public static final Hashtable<String, String> tokens = new Hashtable<>();
	public static final Vector<String> tweets = new Vector<>();

	public static void start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new TwitterStandIn());
		server.start();
		for(String name : new String[] {"restBaseURL", "oauth.requestTokenURL", "oauth.accessTokenURL"}) {
			System.setProperty("twitter4j." + name, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name + "/");
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String body = new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1");
		// Only oauth_token is read from the Authorization header, and the signature and consumer
		// key go unchecked, whereas Twitter verifies the OAuth signature.
		String token = (exchange.getRequestHeaders().getFirst("Authorization") + "oauth_token=\"\"").split("oauth_token=\"")[1].split("\"", 2)[0];
		String key = "t" + Math.random();
		String answer = "oauth_token=" + key + "&oauth_token_secret=" + Math.random();
		if(path.startsWith("/oauth.request")) {
			tokens.put(key, "r");
		} else if(path.startsWith("/oauth.access") && "r".equals(tokens.remove(token))) {
			tokens.put(key, "");
		} else if("".equals(tokens.get(token))) {
			String text = URLDecoder.decode((body + "&status=").split("status=", 2)[1].split("&")[0], "UTF-8");
			if(path.endsWith("media.json")) {
				String[] parts = body.split("\r\n\r\n|\r\n--" + exchange.getRequestHeaders().getFirst("Content-Type").split("=")[1]);
				text = new String(parts[1].getBytes("ISO-8859-1"), "UTF-8") + " +media " + parts[3].length() + " bytes";
			}
			tweets.add(text);
			answer = "{\"id\":" + tweets.size() + ",\"text\":\"\"}";
		} else {
			answer = null;
		}
		exchange.sendResponseHeaders(answer == null ? 401 : 200, 0);
		exchange.getResponseBody().write(String.valueOf(answer).getBytes());
		exchange.close();
	}

}
