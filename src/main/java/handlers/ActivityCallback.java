/*
 * Gives the pages, bars, list adapter and app management one object to call the main screen
 * through: each method forwards unchanged to a MainActivity method, or, for reload, to the radio
 * adapter's load. The activity reference is inherited from MainCastListener, so the same object is
 * also what the cast listener reports to.
 */
package handlers;

import com.milanix.thailande.MainActivity;
import com.radios.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

import main.MainCastListener;

/**
 * What the pages, bars, adapter and app management ask of the main screen.
 */
public final class ActivityCallback extends MainCastListener {

    public ActivityCallback(MainActivity activity) {
        super(activity);
    }

    public void play(UneRadio radio) {
        activity.playRadio(radio);
    }

    public void stop() {
        activity.stopPlayback();
    }

    public void reload() {
        activity.radioAdapter.load();
    }

    public void refreshBanner() {
        activity.refreshBanner();
    }

    public void showRatingDialog(Campagne campagne) {
        activity.showRatingDialog(campagne);
    }

    public void showSatisfiedDialog(boolean displayDoNotDisplay) {
        activity.showSatisfiedDialog(displayDoNotDisplay);
    }

    public void showRemoveAdsDialog(boolean displayDoNotDisplay) {
        activity.showRemoveAdsDialog(displayDoNotDisplay);
    }
}
