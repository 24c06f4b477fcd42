/*
 * Static entry points for the radio alarm, all driven by ALARM_CONFIG, which names the ring
 * activity, player service and receiver classes, the stop and snooze actions and the callbacks.
 * Scheduling goes through AlarmScheduler. A snooze is recorded as an absolute time under
 * "snooze_until_millis" in the "alarm_ring_state" preferences, and the ring screen, alarm receiver
 * and boot receiver read and clear it there. Stopping cancels the alarm notification, drops any
 * snooze and sends the stop action to the player service.
 */
package com.milanix.thailande.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.milanix.thailande.R;
import com.milanix.thailande.screen.AlarmRingActivity;

import java.util.Calendar;

import unnamed.AlarmCallback;
import unnamed.AlarmConfig;
import unnamed.AlarmReceiverBase;
import unnamed.AlarmScheduler;
import unnamed.ContextHelper;
import unnamed.NotificationHelper;
import unnamed.RangeUtils;

public final class AlarmUtils {
    /**
     * Shared by every alarm component so that they agree on the same classes and action strings.
     * The numbers given to AlarmCallback are passed as they stand.
     */
    public static final AlarmConfig ALARM_CONFIG = new AlarmConfig(AlarmRingActivity.class, MyPlayerService.class,
            MyAlarmReceiver.class, new AlarmCallback(3), R.mipmap.picto_notification,
            "com.milanix.thailande.action.STOP_ALARM_RADIO", "com.milanix.thailande.action.SNOOZE_ALARM",
            new AlarmCallback(4), new AlarmCallback(5), new AlarmCallback(6), new AlarmCallback(7),
            new AlarmCallback(8), new AlarmCallback(9), new AlarmCallback(10));

    /**
     * True only when both checks pass. Below API 33 the POST_NOTIFICATIONS runtime check is
     * skipped because that permission does not exist there. The notification manager must also
     * report notifications as enabled for the app.
     */
    public static boolean canPostNotifications(Context context) {
        context.getClass();
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextHelper.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) && new NotificationHelper(context).notificationManager.areNotificationsEnabled();
    }

    /**
     * The receiver is enabled first, so it is already active when the rescheduled alarm fires.
     */
    public static void scheduleAlarm(Context context) {
        context.getClass();
        AlarmConfig alarmConfig = ALARM_CONFIG;
        alarmConfig.getClass();
        AlarmReceiverBase.Helper helper = AlarmReceiverBase.HELPER;
        Class receiverClass = alarmConfig.receiverClass;
        helper.getClass();
        AlarmReceiverBase.Helper.enableReceiver(context, receiverClass);
        AlarmScheduler.rescheduleAlarm(context, alarmConfig);
    }

    /**
     * Only drops the stored snooze time; an exact alarm already set for that time is not cancelled
     * here.
     */
    public static void clearSnooze(Context context) {
        context.getClass();
        context.getSharedPreferences("alarm_ring_state", 0).edit().remove("snooze_until_millis").apply();
    }

    /**
     * Does nothing below API 34, where this settings screen does not exist. If no activity handles
     * the settings action, the exact alarm settings screen opens instead.
     */
    public static void requestFullScreenIntentPermission(Context context) {
        context.getClass();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return;
        }
        Intent data = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").setData(Uri.parse("package:" + context.getPackageName()));
        data.getClass();
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-activity
        // context.
        Intent intentAddFlags = data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentAddFlags.getClass();
        try {
            context.startActivity(intentAddFlags);
        } catch (ActivityNotFoundException unused) {
            AlarmScheduler.openExactAlarmSettings(context);
        }
    }

    /**
     * Passes the shared config to AlarmScheduler and returns its success flag. ignoreElapsed is
     * forwarded unchanged.
     */
    public static boolean scheduleAlarmAt(Context context, Calendar calendar, boolean ignoreElapsed) {
        context.getClass();
        calendar.getClass();
        return AlarmScheduler.scheduleExact(context, ALARM_CONFIG, calendar, ignoreElapsed);
    }

    public static void snooze(int minutes, Context context) {
        AlarmConfig alarmConfig = ALARM_CONFIG;
        alarmConfig.getClass();
        // Clamped to the range 1 to 59, so 0 becomes 1 and 90 becomes 59.
        int clampedMinutes = RangeUtils.clamp(minutes, 1, 59);
        Calendar calendar = Calendar.getInstance();
        // For example, 07:00:30.250 plus 5 minutes gives
        // 07:05:30.000; the seconds are kept.
        calendar.add(Calendar.MINUTE, clampedMinutes);
        calendar.set(Calendar.MILLISECOND, 0);
        // The snooze time is stored only when scheduling succeeded, so readers never find a snooze
        // with no alarm set for it.
        if (AlarmScheduler.scheduleExact(context, alarmConfig, calendar, false)) {
            context.getSharedPreferences("alarm_ring_state", 0).edit().putLong("snooze_until_millis", calendar.getTimeInMillis()).apply();
        }
    }

    public static void stopAlarm(Context context) {
        AlarmConfig alarmConfig = ALARM_CONFIG;
        alarmConfig.getClass();
        new NotificationHelper(context).cancel(AlarmScheduler.NOTIFICATION_ID);
        // Clearing the snooze keeps the boot receiver from restoring it, so a stopped alarm stays
        // off until its next regular time.
        context.getSharedPreferences("alarm_ring_state", 0).edit().remove("snooze_until_millis").apply();
        Intent intent = new Intent(context, alarmConfig.serviceClass);
        intent.setAction(alarmConfig.stopAction);
        context.startService(intent);
    }
}
