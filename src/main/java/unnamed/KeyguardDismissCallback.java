package unnamed;

import android.app.KeyguardManager;

import com.milanix.thailande.screen.AlarmRingActivity;

/**
 * Opens the app once the user has unlocked the keyguard from the ring screen; otherwise the ring
 * screen stays.
 */
public final class KeyguardDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final AlarmRingActivity activity;

    public KeyguardDismissCallback(AlarmRingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissSucceeded() {
        activity.openMainActivity();
    }
}
