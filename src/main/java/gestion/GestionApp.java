package gestion;

/**
 * The app management as the ad rotation sees it: its interstitial state and the callbacks it
 * reports to (core.GestionApp is the app's one).
 */
public class GestionApp {
    public final AppState state = new AppState();
    public Object callbacks;
}
