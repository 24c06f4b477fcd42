/*
 * Base of the pages shown over the radio list. Shown means the root view is VISIBLE, and hiding
 * uses GONE, so a hidden page takes no layout space.
 */
package pages;

import android.view.View;

import com.milanix.thailande.MainActivity;

/**
 * A page shown over the radio list.
 */
public abstract class Page {
    public final View root;
    public final MainActivity activity;

    protected Page(View root, MainActivity activity) {
        this.root = root;
        this.activity = activity;
    }

    public void show(boolean shown) {
        root.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public boolean isShown() {
        return root.getVisibility() == View.VISIBLE;
    }
}
