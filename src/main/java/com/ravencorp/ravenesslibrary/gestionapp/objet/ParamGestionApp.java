package com.ravencorp.ravenesslibrary.gestionapp.objet;

/**
 * The app's remote parameters, as the app-management API sends them (Gson fields). A new one holds
 * the defaults used until they are loaded.
 */
public class ParamGestionApp {
    /**
     * Banners show under the list even in portrait with the player bar hidden.
     */
    public boolean BANNER_SOUS_LIST = false;
    public boolean NATIVE_ACTIVATE = false;
    public boolean NATIVE_INTER_ACTIVATE = false;
    public boolean MULTIPLE_NATIVE = false;
    public int ADMOB_MAX_NATIVE = 0;
    /**
     * Plays before the first interstitial, then between two.
     */
    public int INTER_FIRST = 0;
    public int INTER_RECURRENT = 0;
    public String REGIE_INTER = "";
    /**
     * Remove-ads is sold as a subscription (else as a one-time product).
     */
    public boolean SUB_ADS = false;
    public boolean SEARCH_DISABLED = false;
    /**
     * Ask for consent to the use of data for ads.
     */
    public boolean CONSENT_REQUIRED = false;
    /**
     * Plays after which the satisfaction prompt, and the remove-ads offer, show (0: never).
     */
    public int RATING_PLAYS = 0;
    public int REMOVE_ADS_PLAYS = 0;

    public String getRegieInter() {
        return REGIE_INTER;
    }
}
