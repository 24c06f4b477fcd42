/*
 * Fills a generic banner view with a campaign's promo banner. The HTML title and message are
 * rendered into two text views, and tapping the view opens the promo link with an ACTION_VIEW
 * intent from the given activity.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import autopromo.CampagneBinder;

import com.milanix.thailande.R;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

import core.Settings;

/**
 * Shows a self-promotion campaign in the generic banner (R.layout.banner_generique): its title and
 * message; a tap opens its link.
 */
public final class GenericBannerBinder implements CampagneBinder {
    private final Activity activity;

    public GenericBannerBinder(Activity activity, Settings settings) {
        this.activity = activity;
    }

    @Override
    public void bind(View view, Campagne campagne) {
        Campagne.Promo promo = campagne.promo_banner;
        ((TextView) view.findViewById(R.id.tv_title)).setText(Html.fromHtml(promo.titre, Html.FROM_HTML_MODE_LEGACY));
        ((TextView) view.findViewById(R.id.tv_text)).setText(Html.fromHtml(promo.message, Html.FROM_HTML_MODE_LEGACY));
        // The link is parsed only when tapped, and whichever app handles its scheme opens it.
        view.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(promo.link))));
    }
}
