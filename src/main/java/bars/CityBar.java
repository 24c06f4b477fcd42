/*
 * Picks the city filter, either from a popup list or as the city nearest the device. Both paths
 * fetch the country's cities in the background through loadVilles, with the code_pays string, and
 * end in select, which stores the city, updates the label, closes the popup, writes the city id
 * into the radio adapter and reloads it. The locate button runs onLocationPermissionGranted at
 * once when fine location is already granted; otherwise it only makes the request with code 1.
 */
package bars;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;
import com.radios.radiolib.objet.Ville;

import java.util.List;
import java.util.function.Consumer;

import unnamed.RadioApi;
import unnamed.WidgetDataStore;

/**
 * The city filter: the city picked in its popup list (or the nearest one, located with the
 * location permission, request code 1) lists the radios of that city. The city is kept in the app's
 * store, where the Android Auto browser reads it too.
 */
public final class CityBar {
    public final View root;
    public final MainActivity activity;
    public final RelativeLayout popup;
    public final RelativeLayout popupTop;
    public final TextView ville;

    public CityBar(View root, MainActivity activity, RelativeLayout popup, RelativeLayout popupTop) {
        this.root = root;
        this.activity = activity;
        this.popup = popup;
        this.popupTop = popupTop;
        ville = root.findViewById(R.id.tv_ville);
        ville.setOnClickListener(view -> showPopup(true));
        popup.setOnClickListener(view -> showPopup(false));
        root.findViewById(R.id.bt_locate).setOnClickListener(view -> {
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                onLocationPermissionGranted();
            } else {
                // The request's answer goes to the activity with code 1; no lookup runs from this
                // click.
                activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        });
        // At start the label shows the stored city, or the all-cities label when none is stored.
        showVille((Ville) activity.settings.selectedVille.getValue());
    }

    public boolean isPopupShown() {
        return popup.getVisibility() == View.VISIBLE;
    }

    /**
     * The popup lists the cities of the directory, and "all cities".
     */
    public void showPopup(boolean shown) {
        popup.setVisibility(shown ? View.VISIBLE : View.GONE);
        popupTop.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            // Each opening fetches the cities again and rebuilds the rows, so removeAllViews keeps
            // a reopened popup from listing them twice.
            loadVilles(villes -> {
                LinearLayout list = popupTop.findViewById(R.id.ll_villes);
                list.removeAllViews();
                // The first row is the all-cities choice, which selects null.
                list.addView(item(null));
                for (Ville v : villes) {
                    list.addView(item(v));
                }
            });
        }
    }

    /**
     * Picks the city nearest to the device's last known location.
     */
    public void onLocationPermissionGranted() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The last GPS fix comes first and the network fix is the fallback; with neither known,
        // nothing is selected and no new fix is asked for.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return;
        }
        Location here = location;
        loadVilles(villes -> {
            Ville nearest = null;
            // Keeps the smallest distance: with cities at 12 km then 5 km the second wins; the
            // test is strict, so on a tie the earlier city stays.
            float best = Float.MAX_VALUE;
            float[] distance = new float[1];
            for (Ville v : villes) {
                // distanceBetween writes the distance in metres into distance[0].
                Location.distanceBetween(here.getLatitude(), here.getLongitude(), v.LAT, v.LON, distance);
                if (distance[0] < best) {
                    best = distance[0];
                    nearest = v;
                }
            }
            // nearest stays null only when the city list is empty.
            if (nearest != null) {
                select(nearest);
            }
        });
    }

    /**
     * Lists the radios of the city (null: all cities).
     */
    public void select(Ville v) {
        activity.settings.save(WidgetDataStore.KEY_VILLE, v);
        showVille(v);
        showPopup(false);
        // A null city maps to "", the same all-cities value the adapter's constructor uses.
        activity.radioAdapter.ville = v == null ? "" : v.getID();
        activity.radioAdapter.load();
    }

    private void showVille(Ville v) {
        ville.setText(v == null ? activity.getString(R.string.all_villes) : v.NOM);
    }

    private TextView item(Ville v) {
        TextView item = (TextView) View.inflate(activity, R.layout.item_ville, null);
        item.setText(v == null ? activity.getString(R.string.all_villes) : v.NOM);
        item.setOnClickListener(view -> select(v));
        return item;
    }

    public void loadVilles(Consumer<List<Ville>> then) {
        String codePays = activity.getString(R.string.code_pays);
        RadioApi.load(() -> activity.radioProvider.villes(codePays).VILLES, then, null);
    }
}
