/*
 * Full-screen alarm screen that wakes the device over the lock screen and sets Compose content. On
 * an alarm launch it clears a snooze due within the minute and starts the player service named in
 * the shared alarm config. dismissKeyguardAndOpen cancels the alarm notification and, on API 27+
 * with a locked keyguard, asks the system to dismiss it. Otherwise it calls openMainActivity,
 * which brings MainActivity forward flagged as opened from the alarm and finishes this screen.
 * Snooze state is shared with AlarmUtils and the receivers through the "alarm_ring_state"
 * preferences.
 */
package com.milanix.thailande.screen;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.utils.AlarmUtils;
import com.milanix.thailande.utils.MyAlarmReceiver;

import kotlin.Unit;

import unnamed.AlarmActionBuilder;
import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.AlarmRingContent;
import unnamed.BaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ContentSetter;
import unnamed.ContextHelper;
import kotlin.Result.Failure;
import unnamed.KeyguardDismissCallback;
import unnamed.NotificationHelper;
import unnamed.Outcome;

public final class AlarmRingActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * On API 27+ with a locked keyguard, the method returns right after the dismiss request
     * without calling openMainActivity itself. An unlocked or missing keyguard falls through to
     * openMainActivity. Below API 27 the window flag asks for dismissal and the main screen opens
     * at once.
     */
    public static final void dismissKeyguardAndOpen(AlarmRingActivity alarmRingActivity) {
        new NotificationHelper(alarmRingActivity).cancel(AlarmScheduler.NOTIFICATION_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            KeyguardManager keyguardManager = alarmRingActivity.getSystemService(KeyguardManager.class);
            if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                keyguardManager.requestDismissKeyguard(alarmRingActivity, new KeyguardDismissCallback(alarmRingActivity));
                return;
            }
        } else {
            alarmRingActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
        alarmRingActivity.openMainActivity();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the task instead of stacking a
     * new copy. finish() then removes the ring screen so that back does not return to it.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("OPENED_FROM_ALARM_RING", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Keeps the display on for as long as the ring screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Show over the lock screen, turn the screen on and dismiss the keyguard
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // These activity methods exist from API 27; older releases rely only on the window flags
        // added above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.getClass();
        // A fresh receiver instance is created only to run its weekday and snooze check.
        MyAlarmReceiver myAlarmReceiver = new MyAlarmReceiver();
        AlarmConfig alarmConfig = AlarmUtils.ALARM_CONFIG;
        alarmConfig.getClass();
        if (intent.getBooleanExtra("com.radios.radiolib.alarm.extra.DISMISS_NOTIFICATION_ON_OPEN", false)) {
            new NotificationHelper(this).cancel(AlarmScheduler.NOTIFICATION_ID);
        }
        if (intent.getBooleanExtra("com.radios.radiolib.alarm.extra.TRIGGERED_BY_ALARM", false)) {
            // Checked before the snooze entry is cleared below, because isEnabledForToday returns
            // true for a snooze due within the minute. Reversing the order would start no playback
            // for a snoozed ring on a disabled day.
            boolean enabledForToday = myAlarmReceiver.isEnabledForToday(this);
            long snoozeUntil = getSharedPreferences("alarm_ring_state", 0).getLong("snooze_until_millis", 0L);
            // A snooze due within the next minute is the one ringing now
            if (snoozeUntil > 0 && snoozeUntil <= System.currentTimeMillis() + 60000) {
                // Removing the entry means the boot receiver will not schedule this
                // already-ringing snooze again.
                getSharedPreferences("alarm_ring_state", 0).edit().remove("snooze_until_millis").apply();
            }
            if (enabledForToday) {
                Intent serviceIntent = new Intent(this, alarmConfig.serviceClass);
                serviceIntent.setAction(new AlarmActionBuilder(this).buildAction());
                Object result;
                // Any throwable from starting the service is captured as a Failure and only
                // logged, so the ring screen still appears when the player cannot start.
                try {
                    int stability = Outcome.STABILITY;
                    ContextHelper.startServiceCompat(this, serviceIntent);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    int stability = Outcome.STABILITY;
                    result = new Failure(th);
                }
                Throwable error = Outcome.exceptionOrNull(result);
                if (error != null) {
                    Log.e("MY_DEBUG", "AlarmRingActivity unable to start alarm player service", error);
                }
            }
        }
        // Content is set on every launch, including launches not triggered by an alarm and days
        // when the alarm is disabled.
        AlarmRingContent content = new AlarmRingContent(this, 0);
        ContentSetter.setContent(this, new ComposableLambdaImpl(1380437426, true, content));
    }
}
