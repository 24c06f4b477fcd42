/*
 * Stand-in for the maker's app-management API (R.string.link_api_gestion_app), which can't be had
 * here. Plain Java on 127.0.0.1: it reads each app's parameters and the promotion campaigns from
 * stubs/data/gestion.json; an app gets its parameters and a campaign for another of the maker's
 * apps, picked in turn by device, with its store link and impression link.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GestionServer extends JsonServer {
    public static final int PORT = 18081;

    /**
     * The impressions counted, by campaign app.
     */
    public final Map<String, Integer> impressions = new HashMap<>();

    public GestionServer(int port, String dataFile) throws IOException {
        super(port, dataFile);
    }

    public static GestionServer start() throws IOException {
        return new GestionServer(PORT, "stubs/data/gestion.json");
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        String app = q.getOrDefault("app", "");
        switch (exchange.getRequestURI().getPath()) {
            case "/gestion":
                JsonObject apps = data.getAsJsonObject("APPS");
                answer.add("PARAM", apps.has(app) ? apps.get(app) : new JsonObject());
                answer.add("CAMPAGNE", campagne(app, q.getOrDefault("device", ""), exchange.getRequestHeaders().getFirst("Host")));
                break;
            case "/impression":
                impressions.merge(q.getOrDefault("campagne", ""), 1, Integer::sum);
                answer.addProperty("ok", true);
                break;
            default:
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A campaign for another app than the one asking, picked by the device; has is false when there
     * is none.
     */
    private JsonObject campagne(String app, String device, String host) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("CAMPAGNES")) {
            if (!e.getAsJsonObject().get("app").getAsString().equals(app)) {
                others.add(e.getAsJsonObject());
            }
        }
        JsonObject campagne = new JsonObject();
        campagne.addProperty("has", !others.isEmpty());
        if (!others.isEmpty()) {
            JsonObject picked = others.get(Math.floorMod(device.hashCode(), others.size()));
            String target = picked.get("app").getAsString();
            JsonObject inter = picked.getAsJsonObject("promo_inter").deepCopy();
            inter.addProperty("link", "https://play.google.com/store/apps/details?id=" + target);
            campagne.add("promo_inter", inter);
            campagne.add("promo_banner", picked.get("promo_banner"));
            campagne.addProperty("link_impression", "http://" + host + "/impression?campagne=" + target);
        }
        return campagne;
    }
}
