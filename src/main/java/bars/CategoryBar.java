/*
 * Shows the category filter's label and writes the category into the radio adapter's filter.
 * Tapping the label opens page 1 of the page switcher, and the clear button selects "". setFilter
 * changes only the label and the filter, while select also asks the callback to reload, so the
 * search bar uses setFilter before its own reload.
 */
package bars;

import android.view.View;
import android.widget.TextView;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

import handlers.ActivityCallback;

/**
 * The category filter: shows the category picked (on the categories page), clears it.
 */
public final class CategoryBar {
    public final View root;
    public final MainActivity activity;
    public final ActivityCallback callback;
    public final TextView categorie;

    public CategoryBar(View root, MainActivity activity, ActivityCallback callback) {
        this.root = root;
        this.activity = activity;
        this.callback = callback;
        categorie = root.findViewById(R.id.tv_categorie);
        categorie.setOnClickListener(view -> activity.pageSwitcher.show(1));
        root.findViewById(R.id.bt_categorie_clear).setOnClickListener(view -> select(""));
    }

    /**
     * Lists the radios of the category ("": all).
     */
    public void select(String categ) {
        setFilter(categ);
        callback.reload();
    }

    public void setFilter(String categ) {
        // The empty category is the all-categories label, not an empty text.
        categorie.setText(categ.isEmpty() ? activity.getString(R.string.all_categories) : categ);
        activity.radioAdapter.categ = categ;
    }
}
