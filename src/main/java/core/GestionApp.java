package core;

import android.app.Application;
import android.net.Uri;

import callbacks.IndexedCallback;

import com.milanix.thailande.MainActivity;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import consent.ConsentManager;
import consent.ConsentTask;

import handlers.ActivityCallback;

import pages.RewardPage;

import unnamed.RadioApi;

import util.BillingManager;
import util.FontManager;

/**
 * The app management: loads the app's parameters and its promotion campaign from the
 * app-management API, and after radio plays asks for a rating, shows the campaign at the
 * interstitial pace or offers to remove the ads.
 */
public final class GestionApp extends gestion.GestionApp {
    public static final int KEY_PLAYS = 46;
    public static final int KEY_REMOVE_ADS_NEVER = 51;
    public static final int KEY_CAMPAGNE_HIDDEN = 52;
    public static final int KEY_RATED = 53;

    public final Application application;
    public final MainActivity activity;
    public final String deviceId;
    public final boolean testMode;
    public final String linkApi;
    public final Settings settings;
    public final FontManager fonts;
    public final ActivityCallback callback;
    public final IndexedCallback onParamsLoaded;
    public final IndexedCallback onCampagneLoaded;
    public final ConsentManager consentManager;
    /**
     * Null until loaded.
     */
    public ParamGestionApp params;
    public Campagne campagne;

    /**
     * The reply of the app-management API.
     */
    public static final class Reply {
        public ParamGestionApp PARAM;
        public Campagne CAMPAGNE;
    }

    public GestionApp(Application application, MainActivity activity, String deviceId, boolean testMode, String linkApi,
                      Settings settings, FontManager fonts, ActivityCallback callback, IndexedCallback onParamsLoaded,
                      IndexedCallback onCampagneLoaded) {
        this.application = application;
        this.activity = activity;
        this.deviceId = deviceId;
        this.testMode = testMode;
        this.linkApi = linkApi;
        this.settings = settings;
        this.fonts = fonts;
        this.callback = callback;
        this.callbacks = callback;
        this.onParamsLoaded = onParamsLoaded;
        this.onCampagneLoaded = onCampagneLoaded;
        this.consentManager = new ConsentManager(activity, settings);
        load();
    }

    /**
     * Loads the parameters and campaign off the main thread, then keeps them and redoes the ads.
     */
    public void load() {
        Uri.Builder uri = Uri.parse(linkApi).buildUpon().appendQueryParameter("app", application.getPackageName())
                .appendQueryParameter("device", deviceId).appendQueryParameter("test", testMode ? "1" : "0");
        RadioApi.load(() -> RadioApi.get(uri, Reply.class), this::loaded, null);
    }

    private void loaded(Reply reply) {
        params = reply.PARAM;
        campagne = reply.CAMPAGNE;
        // the start asked with the parameters stored before; fresh ones that require consent ask now
        boolean askedAtStart = consentManager.isRequired();
        // billing asked for the product the stored parameters named; another kind is asked for now
        boolean otherProduct = activity.billing.isSubscription() != params.SUB_ADS;
        settings.save(Settings.KEY_PARAM_GESTION_APP, params);
        if (otherProduct) {
            activity.billing.getPrice("", true);
        }
        if (!askedAtStart) {
            new ConsentTask(consentManager);
        }
        onParamsLoaded.invoke(params);
        onCampagneLoaded.invoke(campagne);
        callback.refreshBanner();
    }

    /**
     * Counts the plays: at RATING_PLAYS the satisfaction prompt (until rated), at the interstitial
     * pace (INTER_FIRST, then every INTER_RECURRENT) the campaign (unless hidden), at
     * REMOVE_ADS_PLAYS the remove-ads offer (unless bought, refused for good or rewarded away).
     */
    public void onRadioPlayed() {
        String count = settings.get(KEY_PLAYS);
        int plays = (count.isEmpty() ? 0 : Integer.parseInt(count)) + 1;
        settings.set(KEY_PLAYS, String.valueOf(plays));
        ParamGestionApp param = settings.getParamGestionApp();
        if (plays == param.RATING_PLAYS && settings.get(KEY_RATED).isEmpty()) {
            callback.showSatisfiedDialog(true);
        } else if (campagne != null && campagne.has && !campagne.promo_inter.link.equals(settings.get(KEY_CAMPAGNE_HIDDEN))
                && param.INTER_FIRST > 0 && plays >= param.INTER_FIRST
                && (plays - param.INTER_FIRST) % Math.max(1, param.INTER_RECURRENT) == 0) {
            callback.showRatingDialog(campagne);
        } else if (plays == param.REMOVE_ADS_PLAYS && settings.get(KEY_REMOVE_ADS_NEVER).isEmpty()
                && settings.get(BillingManager.KEY_ADS_REMOVED).isEmpty()
                && System.currentTimeMillis() >= Long.parseLong(settings.get(RewardPage.KEY_REWARD_UNTIL, "0"))) {
            callback.showRemoveAdsDialog(true);
        }
    }

    /**
     * The campaign shown is not to be shown again.
     */
    public void hideCampagne() {
        settings.set(KEY_CAMPAGNE_HIDDEN, campagne.promo_inter.link);
    }
}
