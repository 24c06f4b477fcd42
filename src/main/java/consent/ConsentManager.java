package consent;

import android.app.Activity;
import android.app.AlertDialog;

import com.milanix.thailande.R;

import core.Settings;

/**
 * The user's consent to the use of their data for ads: asked where the app-management parameters
 * say it is required (CONSENT_REQUIRED), kept under KEY_CONSENT ("1" given, "0" refused).
 */
public final class ConsentManager {
    public static final int KEY_CONSENT = 47;

    public final Activity activity;
    public final Settings settings;

    public ConsentManager(Activity activity, Settings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    public boolean isRequired() {
        return settings.getParamGestionApp().CONSENT_REQUIRED;
    }

    public boolean isAnswered() {
        return !settings.get(KEY_CONSENT).isEmpty();
    }

    public void showForm(Activity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.consent_title).setMessage(R.string.consent_message)
                .setPositiveButton(R.string.consent_accept, (dialog, which) -> settings.set(KEY_CONSENT, "1"))
                .setNegativeButton(R.string.consent_refuse, (dialog, which) -> settings.set(KEY_CONSENT, "0"))
                .show();
    }
}
