package sort;

import android.view.View;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

/**
 * The sort of the radio list: its button opens the options, a field (date added, name,
 * popularity) or an order (ascending, descending) picked is kept (settings keys 24 and 25) and the
 * list reloads.
 */
public final class SortBar {
    public final MainActivity activity;
    public final View button;
    public final View options;

    public SortBar(MainActivity activity, View button, View options) {
        this.activity = activity;
        this.button = button;
        this.options = options;
        button.setOnClickListener(view -> options.setVisibility(options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        option(R.id.tv_sort_date, 24, "SORT_BY_DATE");
        option(R.id.tv_sort_name, 24, "SORT_BY_NAME");
        option(R.id.tv_sort_popularity, 24, "SORT_BY_POPULARITY");
        option(R.id.tv_sort_asc, 25, "asc");
        option(R.id.tv_sort_desc, 25, "desc");
    }

    private void option(int id, int key, String value) {
        View view = options.findViewById(id);
        view.setTag(value);
        view.setSelected(value.equals(activity.sortBy) || value.equals(activity.sortOrder));
        view.setOnClickListener(v -> {
            // the highlight moves from the option in use to the one picked
            if (key == 24) {
                options.findViewWithTag(activity.sortBy).setSelected(false);
                activity.sortBy = value;
            } else {
                options.findViewWithTag(activity.sortOrder).setSelected(false);
                activity.sortOrder = value;
            }
            v.setSelected(true);
            activity.settings.set(key, value);
            options.setVisibility(View.GONE);
            activity.radioAdapter.load();
        });
    }
}
