package gestion;

/**
 * Interstitial state of the ad management.
 */
public class AppState {
    public boolean interLoaded;
    public boolean interPending;
    public boolean interShown;
}
