/*
 * Each of the dialogs' secondary buttons dismisses its dialog, and the do-not-display ones first
 * record that choice, either in settings or through the app management. kind picks the button at
 * construction, numbered as in the class comment.
 */
package handlers;

import android.view.View;

import com.milanix.thailande.MainActivity;

import core.GestionApp;

/**
 * The dialogs' other buttons: 0 remove-ads "no", 1 remove-ads "do not display", 2 promotion "no",
 * 3 promotion "do not display", 4 satisfied "no".
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DialogClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.removeAdsDialog.dismiss();
                break;
            case 1:
                // Stored as the string "1" under GestionApp's key before dismissing, so the choice
                // is saved even though the dialog closes.
                activity.settings.set(GestionApp.KEY_REMOVE_ADS_NEVER, "1");
                activity.removeAdsDialog.dismiss();
                break;
            case 2:
                activity.promoDialog.dismiss();
                break;
            case 3:
                activity.gestionApp.hideCampagne();
                activity.promoDialog.dismiss();
                break;
            // Kind 4, and any value not listed above, closes the satisfied dialog.
            default:
                activity.satisfiedDialog.dismiss();
                break;
        }
    }
}
