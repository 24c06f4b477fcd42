/*
 * Alarm broadcast receiver that answers the base class's questions from the stored alarm and the
 * shared snooze preference. isEnabledForToday treats a snooze due within the next minute as
 * ringing and otherwise checks today's weekday flag. onReceive evaluates that check before the
 * base handling and before clearing the snooze, then shows the alarm screen. consumeAfterRing
 * turns a one-shot alarm off after it rings and saves it through the app data store, or as JSON in
 * the widget store if that save throws. It then reschedules.
 */
package com.milanix.thailande.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.radios.radiolib.objet.ObjAlarm;

import java.util.Calendar;

import kotlin.Unit;

import unnamed.AlarmConfig;
import unnamed.AlarmReceiverBase;
import unnamed.AlarmScheduler;
import kotlin.Result.Failure;
import unnamed.Outcome;
import unnamed.WidgetDataStore;

public final class MyAlarmReceiver extends AlarmReceiverBase {

    @Override
    public final Calendar getAlarmCalendar(Context context) {
        WidgetDataStore.Companion companion = WidgetDataStore.INSTANCE;
        AppState.INSTANCE.getClass();
        String storeName = AppState.STORE_NAME;
        return companion.getInstance(context, storeName).alarm().getCalendar(true);
    }

    @Override
    public final boolean isEnabledForToday(Context context) {
        AlarmConfig alarmConfig = AlarmUtils.ALARM_CONFIG;
        long snoozeUntil = context.getSharedPreferences("alarm_ring_state", 0).getLong("snooze_until_millis", 0L);
        // A snooze due within the next minute always rings
        if (snoozeUntil > 0 && snoozeUntil <= System.currentTimeMillis() + 60000) {
            Log.i("MY_DEBUG", "AlarmReceiver.isEnabledForToday=true for snooze");
            return true;
        }
        WidgetDataStore.Companion companion = WidgetDataStore.INSTANCE;
        AppState.INSTANCE.getClass();
        String storeName = AppState.STORE_NAME;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        boolean enabledForDay = companion.getInstance(context, storeName).alarm().isEnabledForDay(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        Log.i("MY_DEBUG", "AlarmReceiver.isEnabledForToday=" + enabledForDay);
        return enabledForDay;
    }

    @Override
    public final boolean consumeAfterRing(Context context) {
        WidgetDataStore.Companion companion = WidgetDataStore.INSTANCE;
        AppState.INSTANCE.getClass();
        String storeName = AppState.STORE_NAME;
        WidgetDataStore widgetDataStoreInstance = companion.getInstance(context, storeName);
        ObjAlarm alarm = widgetDataStoreInstance.alarm();
        boolean needRepeat = alarm.needRepeatAfterRing();
        if (!needRepeat) {
            ObjAlarm consumedAlarm = alarm.consumeOneShotAfterRing();
            Object result;
            try {
                int stability = Outcome.STABILITY;
                // Saves through the app-wide data store; any throwable is captured as a Failure
                // instead of propagating.
                AppState.Companion.getInstance().dataStore().saveAlarm(consumedAlarm);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                int stability = Outcome.STABILITY;
                result = new Failure(th);
            }
            // Store the alarm as JSON when saving it failed
            if (Outcome.exceptionOrNull(result) != null) {
                consumedAlarm.getClass();
                String json = new Gson().toJson(consumedAlarm);
                json.getClass();
                // Key 40 of the widget store receives the Gson serialization as the fallback copy.
                widgetDataStoreInstance.set(40, json);
            }
            // Rescheduling runs after either save path, so the next alarm is computed once the
            // one-shot has been consumed.
            AlarmScheduler.rescheduleAlarm(context, AlarmUtils.ALARM_CONFIG);
        }
        return needRepeat;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Evaluated before super.onReceive and before the snooze entry is cleared below. Clearing
        // first would make a snoozed ring on a disabled day report false.
        boolean enabledForToday = isEnabledForToday(context);
        super.onReceive(context, intent);
        AlarmConfig alarmConfig = AlarmUtils.ALARM_CONFIG;
        long snoozeUntil = context.getSharedPreferences("alarm_ring_state", 0).getLong("snooze_until_millis", 0L);
        // Uses the same one-minute window as isEnabledForToday. After this ring, the snooze entry
        // is removed so it is not restored at boot.
        if (snoozeUntil > 0 && snoozeUntil <= System.currentTimeMillis() + 60000) {
            context.getSharedPreferences("alarm_ring_state", 0).edit().remove("snooze_until_millis").apply();
        }
        if (enabledForToday) {
            try {
                // Exceptions from showing the screen are logged and swallowed, so the receiver
                // returns normally.
                AlarmScheduler.showAlarmScreen(context, AlarmUtils.ALARM_CONFIG);
            } catch (Exception e) {
                Log.e("MY_DEBUG", "Unable to show alarm screen", e);
            }
        }
    }
}
