package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.milanix.thailande.R;
import com.radios.radiolib.objet.JsonCategories;
import com.radios.radiolib.objet.JsonData;
import com.radios.radiolib.objet.JsonVilles;
import com.radios.radiolib.objet.ObjOngletFiltreRadio;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Client of the radio directory API (R.string.url_api_full) for one radio type and device.
 */
public class RadioApi {
    public final String urlApi;
    public final String typeRadio;
    public final String deviceId;

    public RadioApi(Context context, String typeRadio, String deviceId) {
        this.urlApi = context.getString(R.string.url_api_full);
        this.typeRadio = typeRadio;
        this.deviceId = deviceId;
    }

    /**
     * One page of the radios of a country, filtered by search text, category, filter tab and city,
     * in the given order. Bits 7 and 8 of defaults take the default sort field and order. Blocks;
     * throws when the server can't be read.
     */
    public static JsonData fetchRadios(RadioApi api, String codePays, int page, String search, boolean refresh,
                                       String categ, ObjOngletFiltreRadio onglet, String villeId, String sortBy,
                                       String sortOrder, int defaults) throws IOException {
        if ((defaults & 128) != 0) {
            sortBy = "SORT_BY_DATE";
        }
        if ((defaults & 256) != 0) {
            sortOrder = "desc";
        }
        Uri.Builder uri = api.request("radios")
                .appendQueryParameter("pays", codePays)
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("search", search)
                .appendQueryParameter("refresh", refresh ? "1" : "0")
                .appendQueryParameter("categ", categ)
                .appendQueryParameter("filtre", onglet == null ? "" : onglet.getFiltreId())
                .appendQueryParameter("ville", villeId)
                .appendQueryParameter("sort", sortBy)
                .appendQueryParameter("order", sortOrder);
        return get(uri, JsonData.class);
    }

    public void setFav(int radioId, boolean fav) {
        send(request("fav").appendQueryParameter("id", String.valueOf(radioId)).appendQueryParameter("fav", fav ? "1" : "0"));
    }

    /**
     * Tells the directory the device played the radio (its recent and for-you lists).
     */
    public void played(int radioId) {
        send(request("played").appendQueryParameter("id", String.valueOf(radioId)));
    }

    /**
     * Asks the directory to forget this device: its favourites, plays and push token; then runs
     * once the directory has confirmed (on the main thread).
     */
    public void forget(Runnable then) {
        load(() -> get(request("forget"), Map.class), answer -> then.run(), null);
    }

    public JsonCategories categories(String codePays) throws IOException {
        return get(request("categories").appendQueryParameter("pays", codePays), JsonCategories.class);
    }

    public JsonVilles villes(String codePays) throws IOException {
        return get(request("villes").appendQueryParameter("pays", codePays), JsonVilles.class);
    }

    /**
     * A request to the API: its path, with the radio type and device of this client.
     */
    public Uri.Builder request(String path) {
        return Uri.parse(urlApi + path).buildUpon()
                .appendQueryParameter("type", typeRadio)
                .appendQueryParameter("device", deviceId);
    }

    /**
     * Sends a request off the main thread, without waiting for its answer.
     */
    public void send(Uri.Builder uri) {
        load(() -> get(uri, Map.class), answer -> { }, null);
    }

    /**
     * Runs the request off the main thread and hands its answer to then on the main thread; a
     * failure is logged, and onError (if any) runs on the main thread.
     */
    public static <T> void load(Callable<T> request, Consumer<T> then, Runnable onError) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T answer = request.call();
                main.post(() -> then.accept(answer));
            } catch (Exception e) {
                Log.e("MY_DEBUG", "Request failed", e);
                if (onError != null) {
                    main.post(onError);
                }
            }
        }).start();
    }

    /**
     * GETs the JSON answer as the type; throws when the server can't be read.
     */
    public static <T> T get(Uri.Builder uri, Class<T> type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            }
        } finally {
            connection.disconnect();
        }
    }
}
