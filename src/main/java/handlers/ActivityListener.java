package handlers;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanix.thailande.MainActivity;

import keyboard.KeyboardVisibility;

/**
 * Pull to refresh and the refresh icon reload the list; the keyboard showing or hiding redoes the
 * ad containers.
 */
public final class ActivityListener implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        KeyboardVisibility.Listener {
    public final MainActivity activity;

    public ActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.radioAdapter.load();
    }

    @Override
    public void onClick(View view) {
        activity.radioAdapter.load();
    }

    @Override
    public void onVisibilityChanged(boolean open) {
        activity.updateAdVisibility(activity.getResources().getConfiguration().orientation, open);
    }
}
