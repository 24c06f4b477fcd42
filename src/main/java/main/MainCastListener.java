package main;

import com.milanix.thailande.MainActivity;

/**
 * The main screen the cast listener reports to (handlers.ActivityCallback is the app's one).
 */
public class MainCastListener {
    public final MainActivity activity;

    public MainCastListener(MainActivity activity) {
        this.activity = activity;
    }
}
