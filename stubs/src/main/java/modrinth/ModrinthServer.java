// Stand-in for the Modrinth API on 127.0.0.1: GET /v2/project/{id}/version from the versions added, newest first.
package modrinth;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModrinthServer {
    private final Map<String, List<JsonObject>> projects = new HashMap<>();
    public final HttpServer server;

    public ModrinthServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/project/", this::answer);
        server.start();
    }

    public String api() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/"; }

    public void add(String project, String version) {
        // Order here comes only from the order of add calls, with the last added first, whereas
        // Modrinth sorts versions by publish date.
        projects.computeIfAbsent(project, id -> new ArrayList<>()).add(0, JsonParser.parseString(version).getAsJsonObject());
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, JsonElement> query = new HashMap<>();
        for (String parameter : exchange.getRequestURI().getQuery().split("&")) {
            query.put(parameter.split("=")[0], JsonParser.parseString(parameter.split("=")[1]));
        }
        List<JsonObject> versions = projects.getOrDefault(exchange.getRequestURI().getPath().split("/")[3], List.of());
        JsonArray answer = new JsonArray();
        versions.stream().filter(version -> query.keySet().stream().allMatch(key -> fits(version.get(key), query.get(key)))).forEach(answer::add);
        byte[] body = answer.toString().getBytes();
        exchange.sendResponseHeaders(versions.isEmpty() ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static boolean fits(JsonElement value, JsonElement wanted) {
        return wanted.isJsonArray() ? wanted.getAsJsonArray().asList().stream().anyMatch(value.getAsJsonArray()::contains) : wanted.equals(value);
    }
}
