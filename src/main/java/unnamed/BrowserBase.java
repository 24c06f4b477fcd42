package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.radios.radiolib.objet.UneRadio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Android Auto browse logic: the radio lists a host browses, built as playable media items.
 */
public abstract class BrowserBase {
    public final Context context;
    /**
     * Results reach the host on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String typeList = "";
    /**
     * True when the last list load failed, so the lists need loading again.
     */
    public boolean loading;
    /**
     * The radios of each list loaded, by list id.
     */
    public final Map<String, List<UneRadio>> radios = new HashMap<>();

    public BrowserBase(Context context) {
        this.context = context;
    }

    /**
     * Makes the hosts load the root and its lists again.
     */
    public abstract void loadRootItems();

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void publishItems(String listId, List<UneRadio> radios) {
        this.radios.put(listId, radios);
    }

    /**
     * Prefix of the media ids of a list's items.
     */
    public static String parentId(String listId) {
        return listId + "/";
    }

    /**
     * Playable items: media id parentId + radio id, the radio's name, logo (under urlApi) and stream.
     */
    public static ArrayList buildItems(String parentId, String urlApi, List<UneRadio> radios) {
        ArrayList<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        for (UneRadio radio : radios) {
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(parentId + radio.ID)
                    .setTitle(radio.NOM)
                    .setSubtitle(radio.CATEG)
                    .setIconUri(Uri.parse(urlApi + "logo/" + radio.LOGO))
                    .setMediaUri(Uri.parse(radio.STREAM))
                    .build();
            items.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        return items;
    }
}
