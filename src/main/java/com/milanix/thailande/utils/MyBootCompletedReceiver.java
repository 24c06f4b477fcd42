/*
 * After a reboot, restores the alarm. It schedules a stored snooze that is still in the future, or
 * the regular alarm time from the widget store when there is no such snooze or scheduling it
 * fails. hasPendingAlarm reports whether a future snooze or a stored alarm exists, and it removes
 * an expired snooze as a side effect.
 */
package com.milanix.thailande.utils;

import android.content.Context;

import java.util.Calendar;

import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.BootReceiverBase;
import unnamed.WidgetDataStore;

public final class MyBootCompletedReceiver extends BootReceiverBase {

    @Override
    public final void onBootCompleted(Context context) {
        AlarmConfig alarmConfig = AlarmUtils.ALARM_CONFIG;
        alarmConfig.getClass();
        long snoozeUntil = context.getSharedPreferences("alarm_ring_state", 0).getLong("snooze_until_millis", 0L);
        // A snooze at or before now is stale. Setting snoozeUntil to 0 makes the regular alarm get
        // scheduled.
        if (snoozeUntil <= System.currentTimeMillis()) {
            context.getSharedPreferences("alarm_ring_state", 0).edit().remove("snooze_until_millis").apply();
            snoozeUntil = 0;
        }
        // Restore a pending snooze first, otherwise the regular alarm
        boolean snoozeScheduled;
        if (snoozeUntil <= 0) {
            snoozeScheduled = false;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(snoozeUntil);
            // The snooze keeps its stored exact time. If scheduling fails, control falls through
            // to the regular alarm.
            snoozeScheduled = AlarmScheduler.scheduleExact(context, alarmConfig, calendar, false);
        }
        if (snoozeScheduled) {
            return;
        }
        WidgetDataStore.Companion companion = WidgetDataStore.INSTANCE;
        AppState.INSTANCE.getClass();
        String storeName = AppState.STORE_NAME;
        // Uses getCalendar(false), unlike the alarm receiver's getCalendar(true). The scheduling
        // result is not checked.
        AlarmUtils.scheduleAlarmAt(context, companion.getInstance(context, storeName).alarm().getCalendar(false), false);
    }

    @Override
    public final boolean hasPendingAlarm(Context context) {
        WidgetDataStore.Companion companion = WidgetDataStore.INSTANCE;
        AppState.INSTANCE.getClass();
        String storeName = AppState.STORE_NAME;
        WidgetDataStore widgetDataStoreInstance = companion.getInstance(context, storeName);
        AlarmConfig alarmConfig = AlarmUtils.ALARM_CONFIG;
        long snoozeUntil = context.getSharedPreferences("alarm_ring_state", 0).getLong("snooze_until_millis", 0L);
        // Example: a snooze stored for 07:05 and read at 07:06 is removed and counts as none. Read
        // at 07:04, it makes the result true.
        if (snoozeUntil <= System.currentTimeMillis()) {
            context.getSharedPreferences("alarm_ring_state", 0).edit().remove("snooze_until_millis").apply();
            snoozeUntil = 0;
        }
        return snoozeUntil > 0 || widgetDataStoreInstance.alarm().getHasAlarm();
    }
}
