package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * 替身：代替应用的配置与注册服务器，只听本机。
 * GET /config 返回 config.json 的内容（AppConfig）；POST /register 接收表单 username、nickname、password，
 * 用户只存在内存中，缺少字段或手机号已被注册时回答 400。
 * 启动：java stubs/server/StubServer.java [端口] [配置文件]
 */
public class StubServer {
    private static final Map<String, String> users = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port, args.length > 1 ? args[1] : "stubs/server/config.json");
        System.out.println("stub server on http://127.0.0.1:" + port);
    }

    public static HttpServer start(int port, String configFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config", exchange ->
                answer(exchange, 200, new String(Files.readAllBytes(Paths.get(configFile)), StandardCharsets.UTF_8)));
        server.createContext("/register", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && !kv[1].isEmpty()) {
                    form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            String phone = form.get("username");
            synchronized (users) {
                if (phone == null || !form.containsKey("nickname") || !form.containsKey("password")
                        || users.containsKey(phone)) {
                    answer(exchange, 400, "{\"status\":\"0\"}");
                    return;
                }
                users.put(phone, form.get("nickname"));
            }
            answer(exchange, 200, "{\"status\":\"1\"}");
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
