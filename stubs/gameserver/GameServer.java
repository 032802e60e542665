package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sybevio.app.sdk.framework.PoolSdkConfig;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** Stand-in for the game's server on 127.0.0.1: login checks at their path, orders at any other. */
public class GameServer {
	private static HttpServer server;
	private static int orders;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		final URL login = new URL(PoolSdkConfig.getConfigByKey("loginCheckUrl"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", login.getPort()), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> form = new HashMap<String, String>();
				Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
				while (body.hasNext()) {
					String[] field = body.next().split("=", 2);
					form.put(field[0], URLDecoder.decode(field[1], "UTF-8"));
				}
				String key = "msg";
				String value;
				if (exchange.getRequestURI().getPath().equals(login.getPath())) {
					value = "openId and token are required";
					if (!"".equals(form.get("openId")) && !"".equals(form.get("token"))) {
						key = "userId";
						value = "u" + form.get("openId");
					}
				} else if ("".equals(form.get("userId"))) {
					value = "no user id: log in first";
				} else if (!String.valueOf(form.get("amount")).matches("0*[1-9][0-9]{0,8}")) {
					value = "amount must be a positive integer";
				} else {
					key = "queryId";
					value = "Q" + System.currentTimeMillis() + "-" + ++orders;
				}
				byte[] answer = ("{\"code\":" + (key.equals("msg") ? 1 : 0) + ",\"" + key + "\":" + JSONObject.quote(value) + "}").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
				exchange.close();
			}
		});
		server.start();
	}
}
