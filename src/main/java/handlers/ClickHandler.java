/*
 * One listener class serves six buttons, chosen by the kind fixed at construction. Each click
 * reads the adapter's current radio at click time rather than keeping one, so the bar follows
 * whichever radio was last played. Play/stop and like change playback or favourite state and
 * redraw the player bar; share and details build text from the radio's fields; the last two open
 * the consent form or start the purchase.
 */
package handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;
import com.radios.radiolib.objet.UneRadio;

/**
 * The player bar's buttons: 0 play/stop, 1 like, 2 share, 3 details; 4 the privacy settings
 * (grouped layout); 5 the remove-ads purchase.
 */
public final class ClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UneRadio radio = activity.radioAdapter.currentRadio;
        switch (kind) {
            case 0:
                // State 1 means playing, so the button toggles: it stops when playing, and
                // otherwise (stopped 2 or failed 3) plays the current radio again.
                if (activity.playerController.state == 1) {
                    activity.stopPlayback();
                } else {
                    activity.playRadio(radio);
                }
                break;
            case 1:
                // The flag flips in memory, is persisted under the radio's ID, then both the
                // player bar and the whole list redraw so they show the same favourite state.
                radio.FAV = !radio.FAV;
                activity.radioProvider.setFav(radio.ID, radio.FAV);
                activity.updatePlayerBar();
                activity.radioAdapter.notifyDataSetChanged();
                break;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.text_share_application_player_ligne1)
                                + " " + radio.NOM + "\n" + activity.getString(R.string.text_share_application_player_ligne2)
                                + " " + activity.getString(R.string.url_api));
                activity.startActivity(Intent.createChooser(share, radio.NOM));
                break;
            case 3:
                // the city by its name, from the cities the city bar lists
                activity.villeBar.loadVilles(villes -> new AlertDialog.Builder(activity).setTitle(radio.NOM)
                        .setMessage(activity.getString(R.string.radio_details, radio.CATEG, villes.stream()
                                .filter(v -> v.ID.equals(radio.VILLE)).map(v -> v.NOM).findFirst().orElse(""), radio.STREAM))
                        .setPositiveButton(android.R.string.ok, null).show());
                break;
            case 4:
                activity.gestionApp.consentManager.showForm(activity);
                break;
            // Kind 5, and any other value not listed, starts the remove-ads purchase and closes
            // the dialog that offered it.
            default:
                activity.billing.buy(activity);
                activity.removeAdsDialog.dismiss();
                break;
        }
    }
}
