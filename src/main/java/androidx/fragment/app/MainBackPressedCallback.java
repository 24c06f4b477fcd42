package androidx.fragment.app;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.milanix.thailande.MainActivity;

/**
 * Kind 2: the main screen's back press closes what is open over the list (the battery popup, the
 * city list, the side menu, a page); with nothing open, the app goes to the background and the
 * radio plays on.
 */
public final class MainBackPressedCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public MainBackPressedCallback(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        MainActivity activity = (MainActivity) target;
        if (activity.batteryPopup != null && activity.batteryPopup.container.getVisibility() == View.VISIBLE) {
            activity.batteryPopup.show(false);
        } else if (activity.villeBar.isPopupShown()) {
            activity.villeBar.showPopup(false);
        } else if (activity.sideMenu.isShown()) {
            activity.sideMenu.show(false);
        } else if (!activity.pageSwitcher.hideAll()) {
            activity.moveTaskToBack(true);
        }
    }
}
