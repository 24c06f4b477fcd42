/*
 * Turns each player-service event into the controller's state code (1 playing, 2 stopped, 3
 * failed) before redrawing the player bar, so updatePlayerBar sees the new state.
 */
package handlers;

import com.milanix.thailande.MainActivity;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.utils.MyPlayerServiceAbstract;

/**
 * Shows on the main screen what the player service reports.
 */
public final class PlayerListener implements MyPlayerServiceAbstract.Listener {
    public final MainActivity activity;

    public PlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlay(UneRadio radio) {
        activity.playerController.state = 1;
        // A play also makes that radio the adapter's current one and shows the bar with its
        // equalizer running; an error stops the equalizer, a stop leaves it as is.
        activity.radioAdapter.currentRadio = radio;
        activity.playerBar.show(true);
        activity.playerBar.equalizer.start();
        activity.updatePlayerBar();
    }

    @Override
    public void onStop() {
        activity.playerController.state = 2;
        activity.updatePlayerBar();
    }

    @Override
    public void onError() {
        activity.playerController.state = 3;
        activity.playerBar.equalizer.stop();
        activity.updatePlayerBar();
    }
}
