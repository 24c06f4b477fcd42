/*
 * Relays focus changes to the SearchView's listener field L, if one is set. It reports the
 * SearchView itself as the source rather than the view whose focus changed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchView searchView = this.searchView;
        // L is read on every change, so a listener assigned after construction is still called.
        View.OnFocusChangeListener onFocusChangeListener = searchView.L;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(searchView, hasFocus);
        }
    }
}
