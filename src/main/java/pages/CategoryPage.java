/*
 * Shows the country's radio categories in a grid whose column count comes from a string resource,
 * and tapping one hides the page and hands its name to the category bar. The list starts empty and
 * is only appended to, so the grid stays blank until RadioApi delivers the categories.
 */
package pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

import handlers.ActivityCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.RadioApi;

/**
 * The categories of the country's radios, from the directory; one picked filters the list.
 */
public final class CategoryPage extends Page {
    public ActivityCallback callback;
    public final Context context;
    public final GridLayoutManager layoutManager;
    public final List<String> categories = new ArrayList<>();

    public CategoryPage(View root, MainActivity activity) {
        super(root, activity);
        this.context = activity;
        // The resource must hold a whole number, such as "3" for three columns, because
        // Integer.parseInt throws on anything else.
        this.layoutManager = new GridLayoutManager(activity,
                Integer.parseInt(activity.getString(R.string.gridview_nb_case_categorie_selection)));
        RecyclerView list = root.findViewById(R.id.rv_categories);
        list.setLayoutManager(layoutManager);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_categorie, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String categ = categories.get(position);
                ((TextView) holder.itemView).setText(categ);
                holder.itemView.setOnClickListener(view -> {
                    // The page is hidden first, so the list is back in view when the category bar
                    // applies the filter.
                    show(false);
                    activity.categoryBar.select(categ);
                });
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        };
        list.setAdapter(adapter);
        String codePays = activity.getString(R.string.code_pays);
        // RadioApi.load gets a supplier asking the radio provider for this country code's
        // categories and a consumer that appends the returned CATEGORIES and refreshes the grid;
        // the third argument is null.
        RadioApi.load(() -> activity.radioProvider.categories(codePays), loaded -> {
            categories.addAll(loaded.CATEGORIES);
            adapter.notifyDataSetChanged();
        }, null);
    }
}
