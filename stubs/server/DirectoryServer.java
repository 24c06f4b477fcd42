/*
 * Stand-in for the maker's radio directory API (R.string.url_api_full), its notification API and
 * its audio streams, which can't be had here. Plain Java on 127.0.0.1: it reads its radios and
 * cities from stubs/data/radios.json and computes each answer from the request (country, type,
 * search, category, city, filter tab, sort; a page holds every radio that matches, as the app asks
 * page 1 only), keeping each device's favourites, plays and push token in memory.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class DirectoryServer extends JsonServer {
    public static final int PORT = 18080;

    public final Map<String, Set<Integer>> favourites = new HashMap<>();
    /**
     * Each device's plays, most recent last.
     */
    public final Map<String, List<Integer>> plays = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();

    public DirectoryServer(int port, String dataFile) throws IOException {
        super(port, dataFile);
    }

    public static DirectoryServer start() throws IOException {
        return new DirectoryServer(PORT, "stubs/data/radios.json");
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        String device = q.getOrDefault("device", "");
        JsonObject answer = new JsonObject();
        if (path.startsWith("/stream/")) {
            send(exchange, 200, "audio/wav", tone(Integer.parseInt(path.substring(8))));
            return;
        }
        switch (path) {
            case "/api/radios":
                answer.add("RADIOS", radios(q, device, exchange.getRequestHeaders().getFirst("Host")));
                break;
            case "/api/fav":
                Set<Integer> favs = favourites.computeIfAbsent(device, d -> new LinkedHashSet<>());
                Integer id = Integer.valueOf(q.get("id"));
                if ("1".equals(q.get("fav"))) {
                    favs.add(id);
                } else {
                    favs.remove(id);
                }
                answer.addProperty("ok", true);
                break;
            case "/api/played":
                List<Integer> played = plays.computeIfAbsent(device, d -> new ArrayList<>());
                played.remove(Integer.valueOf(q.get("id")));
                played.add(Integer.valueOf(q.get("id")));
                answer.addProperty("ok", true);
                break;
            case "/api/token":
                tokens.put(device, q.get("token"));
                answer.addProperty("ok", true);
                break;
            case "/api/forget":
                favourites.remove(device);
                plays.remove(device);
                tokens.remove(device);
                answer.addProperty("ok", true);
                break;
            case "/api/villes":
                answer.add("VILLES", data.get("VILLES"));
                break;
            case "/api/categories":
                JsonArray categories = new JsonArray();
                radiosOf(q).stream().map(r -> r.get("CATEG").getAsString()).distinct().sorted().forEach(categories::add);
                answer.add("CATEGORIES", categories);
                break;
            default:
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The radios of the country and type asked.
     */
    private List<JsonObject> radiosOf(Map<String, String> q) {
        List<JsonObject> radios = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("RADIOS")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("PAYS").getAsString().equals(q.get("pays")) && r.get("TYPE").getAsString().equals(q.get("type"))) {
                radios.add(r);
            }
        }
        return radios;
    }

    private JsonArray radios(Map<String, String> q, String device, String host) {
        Set<Integer> favs = favourites.getOrDefault(device, Set.of());
        List<Integer> played = plays.getOrDefault(device, List.of());
        String search = q.getOrDefault("search", "").toLowerCase();
        String categ = q.getOrDefault("categ", "");
        String ville = q.getOrDefault("ville", "");
        String filtre = q.getOrDefault("filtre", "");
        Comparator<JsonObject> order = Comparator.comparing(r -> r.get("DATE").getAsString());
        if ("SORT_BY_NAME".equals(q.get("sort"))) {
            order = Comparator.comparing(r -> r.get("NOM").getAsString());
        } else if ("SORT_BY_POPULARITY".equals(q.get("sort"))) {
            order = Comparator.comparingInt(r -> r.get("CLICS").getAsInt());
        }
        if (!"asc".equals(q.get("order"))) {
            order = order.reversed();
        }
        Set<String> likedCategories = new LinkedHashSet<>();
        for (JsonObject r : radiosOf(q)) {
            if (favs.contains(id(r)) || played.contains(id(r))) {
                likedCategories.add(r.get("CATEG").getAsString());
            }
        }
        List<JsonObject> radios = radiosOf(q).stream()
                .filter(r -> r.get("NOM").getAsString().toLowerCase().contains(search)
                        || r.get("CATEG").getAsString().toLowerCase().contains(search))
                .filter(r -> categ.isEmpty() || r.get("CATEG").getAsString().equals(categ))
                .filter(r -> ville.isEmpty() || r.get("VILLE").getAsString().equals(ville))
                .filter(r -> !filtre.equals("LOCAL") || !ville.isEmpty())
                .filter(r -> !filtre.equals("FAVORIS") || favs.contains(id(r)))
                .filter(r -> !filtre.equals("RECENT") || played.contains(id(r)))
                // for you: unplayed radios of the categories the device likes or played
                .filter(r -> !filtre.equals("FOR_YOU") || likedCategories.contains(r.get("CATEG").getAsString())
                        && !played.contains(id(r)))
                .sorted(filtre.equals("POPULAR") ? Comparator.comparingInt((JsonObject r) -> r.get("CLICS").getAsInt()).reversed()
                        : filtre.equals("RECENT") ? Comparator.comparingInt((JsonObject r) -> -played.indexOf(id(r)))
                        : order)
                .collect(Collectors.toList());
        JsonArray answer = new JsonArray();
        for (JsonObject r : radios) {
            JsonObject radio = r.deepCopy();
            radio.addProperty("FAV", favs.contains(id(r)));
            radio.addProperty("STREAM", "http://" + host + "/stream/" + id(r));
            answer.add(radio);
        }
        return answer;
    }

    private static int id(JsonObject radio) {
        return radio.get("ID").getAsInt();
    }

    /**
     * A radio's stream: three seconds of its own tone, as a WAV file (8 kHz, 16 bits, mono).
     */
    private static byte[] tone(int id) {
        int samples = 8000 * 3;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * (200 + 40 * id) * i / 8000)));
        }
        return wav.array();
    }
}
