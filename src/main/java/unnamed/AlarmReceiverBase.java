package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Calendar;

/**
 * Receives the alarm from AlarmManager. Its subclass decides whether it rings today and consumes
 * a one-shot alarm; this sets a repeating alarm again for its next time.
 */
public abstract class AlarmReceiverBase extends BroadcastReceiver {
    public static final Helper HELPER = new Helper();

    public abstract Calendar getAlarmCalendar(Context context);

    public abstract boolean isEnabledForToday(Context context);

    /**
     * True when the alarm repeats; a one-shot alarm is switched off and rescheduled here.
     */
    public abstract boolean consumeAfterRing(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (consumeAfterRing(context)) {
            AlarmScheduler.schedule(context, getClass(), getAlarmCalendar(context), false);
        }
    }

    public static final class Helper {

        public static void enableReceiver(Context context, Class receiverClass) {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, receiverClass),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
