package autopromo;

import android.app.Activity;
import android.content.Context;

import app.dispatch2.TaggedDelegate;

import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

/**
 * The app's self-promotion: the campaigns loaded for the interstitial and the banner, and the ad
 * rotation it falls back to when there is none.
 */
public final class AutoPromo {
    public Campagne interCampagne;
    public Campagne bannerCampagne;
    public TaggedDelegate delegate;
    public boolean launchInterAtLaunch;
    public Activity activity;
    public BannerFactory bannerFactory;
    public Config config;

    public boolean canShowInter() {
        return interCampagne != null && interCampagne.has;
    }

    public static final class Config {
        public Context context;
    }
}
