package bars;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

import handlers.ActivityCallback;

/**
 * The search bar: typing lists the radios whose name or category matches. Its container is the
 * search alone; the side menu's button beside it stays when the search is off.
 */
public final class SearchBar {
    public final View container;
    public final MainActivity activity;
    public final EditText query;
    public ActivityCallback callback;

    public SearchBar(View container, MainActivity activity, Typeface typeface, InputMethodManager inputMethodManager,
                     CategoryBar categoryBar) {
        this.container = container.findViewById(R.id.ll_search);
        this.activity = activity;
        query = container.findViewById(R.id.et_search);
        query.setTypeface(typeface);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // a search runs over all categories
                activity.radioAdapter.search = s.toString();
                categoryBar.setFilter("");
                callback.reload();
            }
        });
        container.findViewById(R.id.bt_search_clear).setOnClickListener(view -> {
            query.setText("");
            inputMethodManager.hideSoftInputFromWindow(query.getWindowToken(), 0);
        });
    }
}
