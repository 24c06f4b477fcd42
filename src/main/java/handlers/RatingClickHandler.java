package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milanix.thailande.MainActivity;

import core.GestionApp;

/**
 * "Satisfied: yes" opens the app's store page to rate it; from a prompt that may be turned off, it
 * also stops that prompt.
 */
public final class RatingClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final boolean displayDoNotDisplay;

    public RatingClickHandler(MainActivity activity, boolean displayDoNotDisplay) {
        this.activity = activity;
        this.displayDoNotDisplay = displayDoNotDisplay;
    }

    @Override
    public void onClick(View view) {
        activity.satisfiedDialog.dismiss();
        if (displayDoNotDisplay) {
            activity.settings.set(GestionApp.KEY_RATED, "1");
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
