package pub;

import android.app.Activity;
import android.view.View;

import app.dispatch2.TaggedCallback;

import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import gestion.NativeAdHolder;

import java.util.ArrayList;

/**
 * The ad rotation: which regie serves the next interstitial, banner or native ad, and the state
 * shared by its callbacks. Loading and showing ads is the ad SDKs' part, left to a subclass.
 */
public abstract class GestionPub {
    public final ArrayList<String> regieHistory = new ArrayList<>();
    public ParamGestionApp param;
    public TaggedCallback listener;
    public boolean admobNativeRequested;
    public boolean interShownAtLaunch;
    public boolean interDisabled;
    public boolean nativeReady;
    public BannerListener bannerListener;
    public final ArrayList<ObjRecyclerViewAbstract> nativeAds = new ArrayList<>();
    public final ArrayList<ObjRecyclerViewAbstract> nativeInterAds = new ArrayList<>();
    public ObjRecyclerViewAbstract nativeAdForBanner;
    public Activity activity;
    public NativeAdHolder nativeBannerHolder;
    /**
     * In seconds.
     */
    public long lastInterTime;
    public int interCountdown;

    /**
     * Records current as tried for type, then returns the first regie of all not tried yet for
     * it, or an empty regie once every one has been tried.
     */
    public static RegieList getNextRegie(ArrayList<String> history, String type, RegieList current,
            RegieList all) {
        if (current != null) {
            history.add(type + ":" + current.getRegie());
        }
        for (String regie : all.getRegie().split(",")) {
            if (!history.contains(type + ":" + regie)) {
                return new RegieList(regie);
            }
        }
        return new RegieList("");
    }

    public static void requestNative(GestionPub gestionPub, RegieList regie) {
        gestionPub.loadNative(regie);
    }

    public abstract void loadNative(RegieList regie);

    public abstract InterLoader createInterLoader(RegieList regie);

    public abstract void loadNextBanner(RegieList regie);

    public abstract void addNativeAd(ObjRecyclerViewAbstract ad);

    public abstract void onAdClicked();

    /**
     * Reads the day or night mode again before the ads are coloured.
     */
    public abstract void checkDarkMode();

    public abstract int getBannerContainerId();

    public interface InterLoader {
        void load();
    }

    public interface BannerListener {
        void onAdClicked();
    }

    public final class AdmobBannerHolder extends NativeAdHolder {
        public AdmobBannerHolder(View view, int itemType) {
            super(view, itemType);
        }
    }

    public final class AppodealBannerHolder extends NativeAdHolder {
        public AppodealBannerHolder(View view, int itemType) {
            super(view, itemType);
        }
    }
}
