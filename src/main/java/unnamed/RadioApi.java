package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.milanix.thailande.R;
import com.radios.radiolib.objet.JsonData;
import com.radios.radiolib.objet.ObjOngletFiltreRadio;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        return api.get(uri, JsonData.class);
    }

    /**
     * A request to the API: its path, with the radio type and device of this client.
     */
    public Uri.Builder request(String path) {
        return Uri.parse(urlApi + path).buildUpon()
                .appendQueryParameter("type", typeRadio)
                .appendQueryParameter("device", deviceId);
    }

    public <T> T get(Uri.Builder uri, Class<T> type) throws IOException {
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
