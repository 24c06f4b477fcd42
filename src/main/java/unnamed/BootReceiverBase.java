package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On BOOT_COMPLETED (AlarmManager forgets its alarms on reboot), sets again what is pending.
 */
public abstract class BootReceiverBase extends BroadcastReceiver {

    public abstract void onBootCompleted(Context context);

    public abstract boolean hasPendingAlarm(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (hasPendingAlarm(context)) {
            onBootCompleted(context);
        }
    }
}
