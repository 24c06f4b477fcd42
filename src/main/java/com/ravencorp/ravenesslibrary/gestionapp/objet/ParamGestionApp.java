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

    public String getRegieInter() {
        return REGIE_INTER;
    }
}
