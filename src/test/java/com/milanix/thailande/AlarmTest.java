/*
 * Robolectric tests for the alarm: scheduling through AlarmUtils, the ring notification, the ring
 * screen, the snooze kept in the alarm_ring_state preferences and the restore on boot. Each test
 * stores an alarm with save, which makes it due one minute ahead, then drives the app with fire,
 * open, deliver or boot. It then checks the shadowed AlarmManager, NotificationManager and the
 * started services and activities. radio is the first radio the app's radio API returns, so every
 * alarm saved here carries it. snoozedUntil both reads the stored snooze and checks that it
 * matches the next scheduled alarm.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.milanix.thailande.screen.AlarmRingActivity;
import com.milanix.thailande.utils.AlarmUtils;
import com.milanix.thailande.utils.AppState;
import com.milanix.thailande.utils.MyAlarmReceiver;
import com.milanix.thailande.utils.MyPlayerService;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.objet.UneRadio;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AlarmScheduler;
import unnamed.RadioApi;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * Action strings of the player service intents. The notification's two actions are expected to
     * be STOP then SNOOZE, and a ring starts the service with START.
     */
    private static final String STOP = "com.milanix.thailande.action.STOP_ALARM_RADIO";
    private static final String SNOOZE = "com.milanix.thailande.action.SNOOZE_ALARM";
    private static final String START = "com.milanix.thailande.action.START_ALARM_RADIO";

    @Rule
    public final Device device = new Device();

    private AppState app;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;
    private SharedPreferences ringState;
    private UneRadio radio;

    @Before
    public void setUp() throws Exception {
        // AppState serves as the context throughout; alarms, notifications and ringState all come
        // from it, so the tests see what the app wrote.
        app = AppState.Companion.getInstance();
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        notifications = app.getSystemService(NotificationManager.class);
        // Mode 0 is Context.MODE_PRIVATE. The tests read and write the snooze_until_millis key in
        // this file directly.
        ringState = app.getSharedPreferences("alarm_ring_state", 0);
        // Fetched through the app's radio API. The first radio returned is saved in each alarm and
        // compared with what the player service plays.
        radio = RadioApi.fetchRadios(app.radioApi(), "th", 1, "lukthung", false, "", null, "", null, null, 384)
                .getRADIOS().get(0);
    }

    @Test
    public void scheduleSetsTheStoredAlarmOrNothing() {
        // Day 0 matches no Calendar weekday constant, so this alarm is one-shot and due one minute
        // from now.
        ObjAlarm alarm = save(true, 0);
        AlarmUtils.scheduleAlarm(app);
        // Scheduling is expected to switch the receiver component on as well as set the alarm.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, MyAlarmReceiver.class)));
        ShadowAlarmManager.ScheduledAlarm set = alarms.getNextScheduledAlarm();
        assertEquals(alarm.getCalendar(false).getTimeInMillis(), set.triggerAtTime);
        assertEquals(MyAlarmReceiver.class.getName(), shadowOf(set.operation).getSavedIntent().getComponent().getClassName());

        // After two schedules, saving the alarm off and scheduling again must leave the
        // AlarmManager with nothing set at all.
        AlarmUtils.scheduleAlarm(app);
        save(false, 0);
        AlarmUtils.scheduleAlarm(app);
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, 2);
        // scheduleAlarmAt sets a given time, here two hours ahead, and is expected to return true
        // once it is set.
        assertTrue(AlarmUtils.scheduleAlarmAt(app, at, false));
        assertEquals(at.getTimeInMillis(), alarms.getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void alarmPageAsksForTheNotificationPermissionAndTheFullScreenSettings() {
        // A radio is tapped first, because saving the alarm page with no radio leaves the alarm
        // off, as BarsAndPagesTest shows.
        MainActivity activity = device.launch();
        Device.tapRadio(activity, 0);
        activity.alarmPage.enabled.setChecked(true);
        // the system here says the app may not use full-screen intents
        activity.alarmPage.save();
        // With POST_NOTIFICATIONS not granted, save opens the full-screen settings and also
        // requests the permission. The settings screen is recorded before the permission request.
        assertFalse(AlarmUtils.canPostNotifications(app));
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", settings.getAction());
        // The settings intent targets the app's own package through a package: URI.
        assertEquals("package:com.milanix.thailande", settings.getDataString());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());

        // granted: only the full-screen settings are asked
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(AlarmUtils.canPostNotifications(app));
        activity.alarmPage.save();
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", shadowOf(app).getNextStartedActivity().getAction());
        // No further activity was started, so once granted the permission is not asked for again.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Granting the permission is not enough: canPostNotifications also follows whether
        // notifications are enabled for the app.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertFalse(AlarmUtils.canPostNotifications(app));
    }

    @Test
    public void ringShowsTheRingNotificationAndSetsTheNextDay() {
        // Today's weekday makes this a repeating alarm. Once it rings it must be set again at
        // getCalendar(true), later than the time just fired.
        ObjAlarm alarm = save(true, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        // fire returns the trigger time it fired, which is compared with the next one at the end.
        long rung = fire();
        Notification ring = shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID);
        assertEquals(app.getString(R.string.alarm_title, alarm.heure, alarm.minute), shadowOf(ring).getContentTitle());
        // The notification text is the saved radio's name, that of the first radio fetched.
        assertEquals("Lukthung Mahanakorn", shadowOf(ring).getContentText());
        assertEquals(Notification.CATEGORY_ALARM, ring.category);
        // The full-screen intent opens the ring screen flagged as triggered by the alarm, while
        // the content intent carries the flag that dismisses the notification on open. The ring
        // screen test depends on this difference.
        Intent fullScreen = shadowOf(ring.fullScreenIntent).getSavedIntent();
        assertEquals(AlarmRingActivity.class.getName(), fullScreen.getComponent().getClassName());
        assertTrue(fullScreen.getBooleanExtra(AlarmScheduler.EXTRA_TRIGGERED_BY_ALARM, false));
        assertTrue(shadowOf(ring.contentIntent).getSavedIntent()
                .getBooleanExtra(AlarmScheduler.EXTRA_DISMISS_NOTIFICATION_ON_OPEN, false));
        assertEquals(List.of(STOP, SNOOZE), Arrays.stream(ring.actions)
                .map(a -> shadowOf(a.actionIntent).getSavedIntent().getAction()).toList());
        // Ringing starts the player service with START before any screen is opened.
        assertEquals(START, shadowOf(app).getNextStartedService().getAction());
        // a repeating alarm stays on and is set for its next day
        assertTrue(app.dataStore().alarm().getHasAlarm());
        long next = alarms.getNextScheduledAlarm().triggerAtTime;
        assertEquals(alarm.getCalendar(true).getTimeInMillis(), next);
        assertTrue(next > rung);
    }

    @Test
    public void oneShotAlarmIsSwitchedOffOnceRung() {
        save(true, 0);
        fire();
        assertNotNull(shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID));
        assertEquals(START, shadowOf(app).getNextStartedService().getAction());
        // Because this alarm is one-shot, the stored alarm is switched off and nothing stays
        // scheduled, unlike the repeating case above.
        assertFalse(app.dataStore().alarm().getHasAlarm());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void alarmRingsOnItsDaysOrForASnoozeDueWithinAMinute() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The alarm is set for tomorrow's weekday only, so a firing today can ring only as a
        // snooze.
        save(true, tomorrow.get(Calendar.DAY_OF_WEEK));
        // 5 × 60000 ms is five minutes. A snooze that far off is too far for this firing to count
        // as its ring, so nothing is shown and the snooze stays stored.
        long later = System.currentTimeMillis() + 5 * 60000;
        ringState.edit().putLong("snooze_until_millis", later).commit();
        fire();
        assertNull(shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID));
        assertEquals(later, ringState.getLong("snooze_until_millis", 0));

        // A snooze 30 seconds off is due within the minute, so the firing rings and the stored
        // snooze is cleared.
        ringState.edit().putLong("snooze_until_millis", System.currentTimeMillis() + 30000).commit();
        fire();
        assertNotNull(shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID));
        assertFalse(ringState.contains("snooze_until_millis"));
    }

    @Test
    public void ringScreenPlaysTheAlarmRadioAndShowsIt() {
        ObjAlarm alarm = save(true, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        fire();
        Notification ring = shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID);
        // Services started by the firing are cleared, so the next one read comes from opening the
        // screen.
        shadowOf(app).clearStartedServices();
        // A pending snooze is stored before opening, to show that opening from the full-screen
        // intent clears it.
        ringState.edit().putLong("snooze_until_millis", System.currentTimeMillis() + 30000).commit();
        AlarmRingActivity screen = open(shadowOf(ring.fullScreenIntent).getSavedIntent());
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(MyPlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals(START, play.getAction());
        assertFalse(ringState.contains("snooze_until_millis"));
        // ComposeScreen.texts is expected to return the texts in screen order: the title, the
        // radio name, then the stop, snooze and open labels.
        assertEquals(List.of(app.getString(R.string.alarm_title, alarm.heure, alarm.minute), "Lukthung Mahanakorn",
                "Arrêter", "Rappel dans 10 min", "Ouvrir l'application"), ComposeScreen.texts(screen));

        // a tap on the notification opens the screen without the radio and cancels the notification
        open(shadowOf(ring.contentIntent).getSavedIntent());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID));
    }

    @Test
    public void ringScreenStopsSnoozesAndOpensTheApp() {
        save(true, 0);
        // The same triggered intent opens a new screen for each action, because each action
        // finishes the screen it is on.
        Intent triggered = new Intent(app, AlarmRingActivity.class).putExtra(AlarmScheduler.EXTRA_TRIGGERED_BY_ALARM, true);
        AlarmRingActivity screen = open(triggered);
        shadowOf(app).clearStartedServices();
        ComposeScreen.click(screen, "Arrêter");
        assertTrue(screen.isFinishing());
        // A stop reaches the player as a STOP service start.
        assertEquals(STOP, shadowOf(app).getNextStartedService().getAction());

        screen = open(triggered);
        ComposeScreen.click(screen, "Rappel dans 10 min");
        assertTrue(screen.isFinishing());
        // A snooze sets the next ring ten minutes ahead; snoozedUntil also checks that the stored
        // time is the scheduled one.
        assertEquals(10, minutesFromNow(snoozedUntil()));

        // locked: the app opens once the user has unlocked
        screen = open(triggered);
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        ComposeScreen.click(screen, "Ouvrir l'application");
        // Nothing starts while the keyguard is locked. The launch happens only after the locked
        // state changes, and by then the screen has finished.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("OPENED_FROM_ALARM_RING", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void snoozeClampsItsMinutesAndIsKeptOnlyWhenSet() {
        // 0 minutes is raised to 1 and 90 is lowered to 59, as minutesFromNow reads after rounding
        // to whole minutes.
        AlarmUtils.snooze(0, app);
        assertEquals(1, minutesFromNow(snoozedUntil()));
        AlarmUtils.snooze(90, app);
        long until = snoozedUntil();
        assertEquals(59, minutesFromNow(until));

        // With exact alarms refused, the new 5-minute snooze sets nothing. The alarm list ends
        // empty, while the stored time still holds the earlier 59-minute value.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        AlarmUtils.snooze(5, app);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(until, ringState.getLong("snooze_until_millis", 0));
    }

    @Test
    public void playerServicePlaysTheAlarmRadioUntilStoppedOrSnoozed() {
        save(true, 0);
        fire();
        // The START intent from the ring is given to a service built by Robolectric, with startId
        // 1. The later commands use 2 and 3.
        ServiceController<MyPlayerService> service = Robolectric.buildService(MyPlayerService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // The service is expected in state 1 playing the saved radio's stream, and in state 2 once
        // it has handled the STOP start.
        assertEquals(1, service.get().state);
        assertEquals(radio.STREAM, service.get().currentRadio.STREAM);
        assertTrue(service.get().player.isPlaying());

        // A snooze is stored first, to show that stopAlarm clears it along with the notification.
        ringState.edit().putLong("snooze_until_millis", System.currentTimeMillis() + 60000).commit();
        AlarmUtils.stopAlarm(app);
        assertNull(shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID));
        assertFalse(ringState.contains("snooze_until_millis"));
        // stopAlarm asked for a service start, and handing that start to the service moves it to
        // state 2.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertEquals(2, service.get().state);

        // the notification's snooze: the radio is told to stop, then the snooze is set
        service.withIntent(new Intent(app, MyPlayerService.class).setAction(SNOOZE)).startCommand(0, 3);
        assertEquals(STOP, shadowOf(app).getNextStartedService().getAction());
        assertEquals(10, minutesFromNow(snoozedUntil()));
    }

    @Test
    public void aStopEndsTheRingAndGivesTheSlotBackFromASnooze() throws Exception {
        ObjAlarm alarm = save(true, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        fire();
        Notification ring = shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID);
        // The screen stays open through the notification's snooze, so its stop button is pressed
        // later on a live screen.
        AlarmRingActivity screen = open(shadowOf(ring.fullScreenIntent).getSavedIntent());
        shadowOf(app).clearStartedServices();
        // the notification's snooze, then the stop it sends: the snooze stays set
        ring.actions[1].actionIntent.send();
        // There are two deliveries: the SNOOZE start from the action, then the STOP start that the
        // snooze sends.
        deliver();
        deliver();
        // peek leaves the snooze alarm in the shadow list, so the check after the stop still sees
        // every alarm set.
        assertEquals(10, minutesFromNow(alarms.peekNextScheduledAlarm().triggerAtTime));
        // the ring screen, still open, stops: the slot holds the alarm's own time, not the snooze
        ComposeScreen.click(screen, "Arrêter");
        deliver();
        // The list must hold a single entry, so the stop leaves no second alarm beside the alarm's
        // own time.
        assertEquals(List.of(alarm.getCalendar(false).getTimeInMillis()),
                alarms.getScheduledAlarms().stream().map(set -> set.triggerAtTime).toList());

        // rung again, the notification's stop ends the ring as the screen's does
        fire();
        ring = shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID);
        shadowOf(app).clearStartedServices();
        // actions[0] is STOP, as the ring test checked, and one delivery is enough to clear the
        // notification.
        ring.actions[0].actionIntent.send();
        deliver();
        assertNull(shadowOf(notifications).getNotification(AlarmScheduler.NOTIFICATION_ID));
    }

    @Test
    public void bootRestoresAPendingSnoozeFirstElseTheAlarm() {
        ObjAlarm alarm = save(true, 0);
        // The snooze is 20 minutes ahead, so the restore must pick it even though the alarm itself
        // is due in one minute.
        long snooze = System.currentTimeMillis() + 20 * 60000;
        ringState.edit().putLong("snooze_until_millis", snooze).commit();
        boot();
        assertEquals(snooze, alarms.getNextScheduledAlarm().triggerAtTime);

        // a snooze already past is dropped
        ringState.edit().putLong("snooze_until_millis", System.currentTimeMillis() - 60000).commit();
        boot();
        // The stale snooze is removed, and the alarm's own time is set instead.
        assertFalse(ringState.contains("snooze_until_millis"));
        assertEquals(alarm.getCalendar(false).getTimeInMillis(), alarms.getNextScheduledAlarm().triggerAtTime);

        // With the alarm off and no snooze stored, boot sets nothing.
        save(false, 0);
        boot();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /**
     * Stores an alarm due in a minute, with the directory's radio, on the day given (0: one-shot).
     */
    private ObjAlarm save(boolean on, int day) {
        // Hour and minute are read after the minute is added, so any hour or day rollover is
        // already applied.
        Calendar in1 = Calendar.getInstance();
        in1.add(Calendar.MINUTE, 1);
        ObjAlarm alarm = new ObjAlarm();
        alarm.heure = in1.get(Calendar.HOUR_OF_DAY);
        alarm.minute = in1.get(Calendar.MINUTE);
        alarm.radio = radio;
        alarm.hasAlarm = on;
        // Each weekday flag compares day with its Calendar constant. 0 matches none and leaves
        // every flag false, while a valid day sets exactly one.
        alarm.dimanche = day == Calendar.SUNDAY;
        alarm.lundi = day == Calendar.MONDAY;
        alarm.mardi = day == Calendar.TUESDAY;
        alarm.mercredi = day == Calendar.WEDNESDAY;
        alarm.jeudi = day == Calendar.THURSDAY;
        alarm.vendredi = day == Calendar.FRIDAY;
        alarm.samedi = day == Calendar.SATURDAY;
        app.dataStore().saveAlarm(alarm);
        return alarm;
    }

    /**
     * Schedules the stored alarm and fires it as AlarmManager would; returns its time.
     */
    private long fire() {
        AlarmUtils.scheduleAlarm(app);
        // peek keeps the alarm in the shadow list. Firing runs its operation, and idling the main
        // looper lets the work it posts finish before the checks.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        return alarm.triggerAtTime;
    }

    /**
     * Hands the next service start the app asked for to the player service, as the system would.
     */
    private void deliver() {
        // Calls onStartCommand directly on the Device rule's player, with flags and startId 0.
        device.player.onStartCommand(shadowOf(app).getNextStartedService(), 0, 0);
    }

    /**
     * Sends the boot broadcast and runs the work it posts on the main looper.
     */
    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
    }

    private static AlarmRingActivity open(Intent intent) {
        // setup takes the activity through create, start and resume. The looper is then idled so
        // the composition and any service start it makes are in place.
        AlarmRingActivity screen = Robolectric.buildActivity(AlarmRingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * The stored snooze time, which must be the time set.
     */
    private long snoozedUntil() {
        long until = ringState.getLong("snooze_until_millis", 0);
        // getNextScheduledAlarm removes that alarm from the shadow list, so a second call would
        // see the next one.
        assertEquals(until, alarms.getNextScheduledAlarm().triggerAtTime);
        return until;
    }

    private static long minutesFromNow(long time) {
        // Rounds the difference to whole minutes. A time set 10 minutes ahead and read a few
        // milliseconds later gives 9.99… and rounds to 10.
        return Math.round((time - System.currentTimeMillis()) / 60000.0);
    }
}
