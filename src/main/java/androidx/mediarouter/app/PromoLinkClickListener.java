/*
 * Handles the promotion dialog's "yes": first must be the MainActivity and second the Campagne,
 * both cast on each click. The dialog is dismissed, then the campaign's interstitial link is
 * opened with a view intent; kind is stored but onClick does not read it.
 */
package androidx.mediarouter.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milanix.thailande.MainActivity;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

/**
 * Kind 4: the promotion's "yes" opens the campaign's link.
 */
public final class PromoLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PromoLinkClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) first;
        Campagne campagne = (Campagne) second;
        activity.promoDialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(campagne.promo_inter.link)));
    }
}
