package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Calendar;

/**
 * Sets the alarm in its one AlarmManager slot (the alarm and a snooze share it) and shows the
 * ring notification.
 */
public final class AlarmScheduler {
    public static final int NOTIFICATION_ID = 7001;
    public static final String EXTRA_TRIGGERED_BY_ALARM = "com.radios.radiolib.alarm.extra.TRIGGERED_BY_ALARM";
    public static final String EXTRA_DISMISS_NOTIFICATION_ON_OPEN = "com.radios.radiolib.alarm.extra.DISMISS_NOTIFICATION_ON_OPEN";

    /**
     * True when the alarm was set. A time already past is not set unless ignoreElapsed, nor any
     * when exact alarms are not allowed.
     */
    public static boolean scheduleExact(Context context, AlarmConfig config, Calendar calendar, boolean ignoreElapsed) {
        return schedule(context, config.receiverClass, calendar, ignoreElapsed);
    }

    /**
     * Also AlarmReceiverBase's way in: it knows its own class, not the config.
     */
    static boolean schedule(Context context, Class receiverClass, Calendar calendar, boolean ignoreElapsed) {
        AlarmManager manager = context.getSystemService(AlarmManager.class);
        long time = calendar.getTimeInMillis();
        if (!ignoreElapsed && time <= System.currentTimeMillis()
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !manager.canScheduleExactAlarms()) {
            return false;
        }
        manager.setAlarmClock(new AlarmManager.AlarmClockInfo(time, null), slot(context, receiverClass));
        return true;
    }

    /**
     * Replaces what the slot holds by the stored alarm's next time, or clears it.
     */
    public static void rescheduleAlarm(Context context, AlarmConfig config) {
        context.getSystemService(AlarmManager.class).cancel(slot(context, config.receiverClass));
        Calendar next = (Calendar) config.nextAlarm.invoke(context);
        if (next != null) {
            scheduleExact(context, config, next, false);
        }
    }

    public static void openExactAlarmSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The ring notification (its full-screen intent brings up the ring screen, a tap opens that
     * screen, stop and snooze go to the player service), then the alarm's radio. The radio starts
     * here because the receiver has already consumed a one-shot alarm and cleared a due snooze, so
     * the ring screen's own check finds the alarm enabled only on a repeating alarm's day.
     */
    public static void showAlarmScreen(Context context, AlarmConfig config) {
        String channel = (String) config.channelId.invoke(context);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(channel,
                NotificationManagerCompat.IMPORTANCE_HIGH).setName((String) config.channelName.invoke(context)).build());
        Intent ring = new Intent(context, config.activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(config.smallIcon)
                .setContentTitle((String) config.title.invoke(context))
                .setContentText((String) config.text.invoke(context))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setFullScreenIntent(PendingIntent.getActivity(context, 1,
                        new Intent(ring).putExtra(EXTRA_TRIGGERED_BY_ALARM, true), PendingIntent.FLAG_IMMUTABLE), true)
                .setContentIntent(PendingIntent.getActivity(context, 2,
                        new Intent(ring).putExtra(EXTRA_DISMISS_NOTIFICATION_ON_OPEN, true), PendingIntent.FLAG_IMMUTABLE))
                .addAction(0, (String) config.stopLabel.invoke(context), service(context, config, config.stopAction))
                .addAction(0, (String) config.snoozeLabel.invoke(context), service(context, config, config.snoozeAction));
        manager.notify(NOTIFICATION_ID, notification.build());
        ContextHelper.startServiceCompat(context,
                new Intent(context, config.serviceClass).setAction(new AlarmActionBuilder(context).buildAction()));
    }

    private static PendingIntent slot(Context context, Class receiverClass) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, receiverClass),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static PendingIntent service(Context context, AlarmConfig config, String action) {
        return PendingIntent.getService(context, 0, new Intent(context, config.serviceClass).setAction(action),
                PendingIntent.FLAG_IMMUTABLE);
    }
}
