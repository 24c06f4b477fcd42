package com.radios.radiolib.utils;

import android.app.Dialog;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.mediarouter.app.MediaRouteButton;

import cast.MyCast;

import com.radios.radiolib.objet.EmissionOuRadio;

import adapter.RadioAdapter;

import core.GestionApp;
import core.PlayerConnection;

import popup.BatteryPopup;

import util.BillingManager;

/**
 * Base of the radio app's main screen: the player connection, billing, the battery popup and the
 * dialogs it shows, and what the radio library asks of the screen.
 */
public abstract class MyMainActivity extends ComponentActivity {
    /**
     * Cast sessions started while the app runs.
     */
    public static int sessionCount;

    public PlayerConnection playerConnection;
    public BatteryPopup batteryPopup;
    public BillingManager billing;
    public Dialog satisfiedDialog;
    public Dialog promoDialog;
    public Dialog removeAdsDialog;

    public abstract int getLaunchCount();

    public abstract RadioAdapter getRadioAdapter();

    public abstract GestionApp getGestionApp();

    public abstract void refreshBanner();

    public abstract void hideBatteryOptimizationPrompt();

    public abstract void playEmission(EmissionOuRadio emission);

    /**
     * The cast buttons show while cast devices are around.
     */
    public void refreshCastButton() {
        MyCast cast = MyCast.instance;
        if (cast != null) {
            for (MediaRouteButton button : cast.buttons) {
                button.setVisibility(cast.devicesAvailable ? View.VISIBLE : View.GONE);
            }
        }
    }
}
