/*
 * Looks up a native-ad banner's views once, so that binding an ad only has to hand it the root
 * view, while the fields give direct access to the separators, call-to-action button and texts.
 */
package gestion;

import android.view.View;
import android.widget.TextView;

import com.milanix.thailande.R;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

/**
 * The views of a native ad banner (R.layout.native_banner_ads_admob).
 */
public class NativeAdHolder {
    public final View rootView;
    public final View separatorTop;
    public final View separatorBottom;
    public final View ctaButton;
    public final TextView titleView;
    public final TextView textView;
    public final TextView sponsorView;

    /**
     * itemType is the ad's row type (110 AdMob, 120 Appodeal).
     */
    public NativeAdHolder(View rootView, int itemType) {
        this.rootView = rootView;
        // findViewById returns null for an id the inflated layout lacks, so a layout without one
        // of these views leaves that field null instead of failing here.
        separatorTop = rootView.findViewById(R.id.separator_top);
        separatorBottom = rootView.findViewById(R.id.separator_bottom);
        ctaButton = rootView.findViewById(R.id.bt_cta);
        titleView = rootView.findViewById(R.id.tv_title);
        textView = rootView.findViewById(R.id.tv_text);
        sponsorView = rootView.findViewById(R.id.tv_sponsor);
    }

    /**
     * Binding only attaches this banner's root to the ad object; filling the views is left to
     * whatever reads ad.view.
     */
    public void bind(ObjRecyclerViewAbstract ad) {
        ad.view = rootView;
    }
}
