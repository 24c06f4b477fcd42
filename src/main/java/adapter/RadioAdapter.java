/*
 * Lists the directory's radios in a RecyclerView for the adapter's search text, category and city
 * and the activity's sort. Bars change the public filter fields and then call load, which fetches
 * page 1 in the background; only the answer to the latest load goes through loaded, which stores
 * the data through settings, replaces the rows and sets the progress, empty and refresh views. A
 * bound row's tap hands its radio to callback.play, and currentRadio decides which row shows as
 * selected.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;
import com.radios.radiolib.objet.JsonData;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.objet.Ville;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import core.Settings;

import handlers.ActivityCallback;
import handlers.ActivityListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.FilterDefaults;
import unnamed.RadioApi;

/**
 * The radio list: the directory's radios for the search text, category and city, in the sort
 * order; a tap plays the radio.
 */
public final class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.Holder> {
    public final MainActivity activity;
    public final Settings settings;
    public final ParamGestionApp param;
    public final String typeRadio;
    public final String codePays;
    public final SwipeRefreshLayout swipe;
    public final View progressFirstLoad;
    public final View refresh;
    public final RecyclerView recyclerView;
    public final View noRadios;
    /**
     * Not set by the constructor: it must be assigned before a row is tapped, since each bound
     * row's click calls it.
     */
    public ActivityCallback callback;
    /**
     * onBindViewHolder casts every entry to UneRadio, so only radios may be put here.
     */
    public final List<ObjRecyclerViewAbstract> items = new ArrayList<>();
    /**
     * The radio playing (or last played); id -1 for none.
     */
    public UneRadio currentRadio = new UneRadio();
    /**
     * Read only when a row is bound; rows already on screen keep their orientation until they are
     * rebound.
     */
    public boolean portrait = true;
    /**
     * The filters sent with each fetch; ville is a city id, and "" asks for all cities.
     */
    public String search = "";
    public String categ = FilterDefaults.DEFAULT;
    public String ville;
    /**
     * The number of the latest load: only its answer fills the list.
     */
    private int loads;

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public RadioAdapter(MainActivity activity, Settings settings, ParamGestionApp param, String typeRadio, String codePays,
                        SwipeRefreshLayout swipe, View progressFirstLoad, View refresh, RecyclerView recyclerView, View noRadios) {
        this.activity = activity;
        this.settings = settings;
        this.param = param;
        this.typeRadio = typeRadio;
        this.codePays = codePays;
        this.swipe = swipe;
        this.progressFirstLoad = progressFirstLoad;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
        this.noRadios = noRadios;
        // The starting city is the stored selection; with none saved, ville is "" and all cities
        // are listed.
        Ville selected = (Ville) settings.selectedVille.getValue();
        this.ville = selected == null ? "" : selected.getID();
        refresh.setOnClickListener(new ActivityListener(activity));
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    /**
     * Loads the first page of radios off the main thread; the first load shows its progress bar,
     * a failure the refresh icon (tap to retry). An answer to an earlier load is dropped.
     */
    public void load() {
        // Only a load into an empty list shows the full progress bar; later reloads leave the
        // current rows on screen.
        if (items.isEmpty()) {
            progressFirstLoad.setVisibility(View.VISIBLE);
        }
        refresh.setVisibility(View.GONE);
        // Each load takes the next number: if loads 1 and 2 start and load 1 answers last, its
        // check 1 == 2 fails and its answer is dropped.
        int load = ++loads;
        RadioApi.load(() -> RadioApi.fetchRadios(activity.radioProvider, codePays, 1, search, false, categ, null, ville,
                activity.sortBy, activity.sortOrder, 0), jsonData -> {
            if (load == loads) {
                loaded(jsonData);
            }
        }, () -> {
            swipe.setRefreshing(false);
            progressFirstLoad.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
        });
    }

    private void loaded(JsonData jsonData) {
        // The answer is saved through settings before the rows are replaced.
        settings.saveJsonData(jsonData);
        items.clear();
        items.addAll(jsonData.getRADIOS());
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
        swipe.setRefreshing(false);
        progressFirstLoad.setVisibility(View.GONE);
        // The empty view shows only when the answer held no radios.
        noRadios.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_radio, parent, false));
    }

    /**
     * In portrait the name sits under the favourite mark; in landscape beside it.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UneRadio radio = (UneRadio) items.get(position);
        // The radio keeps the row view it was last bound to; a recycled view can later be bound to
        // another radio.
        radio.view = holder.itemView;
        ((LinearLayout) holder.itemView).setOrientation(portrait ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        ((TextView) holder.itemView.findViewById(R.id.tv_radio_nom)).setText(radio.NOM);
        ((TextView) holder.itemView.findViewById(R.id.tv_radio_categ)).setText(radio.CATEG);
        ((ImageView) holder.itemView.findViewById(R.id.iv_radio_fav)).setImageResource(radio.FAV ? R.mipmap.like_on : R.mipmap.like_off);
        // Compares ids, not objects, so a radio from a fresh load still shows as playing.
        holder.itemView.setSelected(radio.getId() == currentRadio.getId());
        holder.itemView.setOnClickListener(view -> callback.play(radio));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
