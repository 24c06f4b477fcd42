/*
 * Runs the app the way a device and its hosts would, in one fixed sequence sharing the rule's
 * device and the AppState singleton, and prints what each part shows. The main screen comes first,
 * with its screenshots taken before and after tapping a radio. An Android Auto host then connects
 * and lists the browser root, each tab and its children, and a search. The alarm part comes last.
 * It saves and schedules an alarm, fires it, opens the ring screen from the notification and
 * starts the player with the intent the alarm started.
 */
package com.milanix.thailande;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;
import android.widget.TextView;

import com.milanix.thailande.screen.AlarmRingActivity;
import com.milanix.thailande.utils.AlarmUtils;
import com.milanix.thailande.utils.AppState;
import com.milanix.thailande.utils.MyPlayerService;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.objet.UneRadio;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AlarmScheduler;
import unnamed.RadioApi;

/**
 * The start (README): runs the program under Robolectric as a device and its hosts would, with
 * the stand-in servers first, and prints what it shows. Not part of `mvn test`; run it with
 * `mvn test -Dtest=StartProgram`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {
    /**
     * The rule supplies the activity launch and the player service handle read after the tap.
     */
    @Rule
    public final Device device = new Device();

    @Test
    public void start() throws Exception {
        mainScreen();
        System.out.println("== Android Auto: a host connects to the media-browser service");
        MediaBrowserCompat browser = AutoHost.connect();
        System.out.println("root: " + browser.getRoot());
        for (String tab : AutoHost.children(browser, browser.getRoot())) {
            System.out.println("tab " + tab);
            // A tab's id is the text before its first '|', so "12|Music" browses "12". A tab with
            // no '|' gives indexOf -1, and substring(0, -1) throws.
            for (String item : AutoHost.children(browser, tab.substring(0, tab.indexOf('|')))) {
                System.out.println("    " + item);
            }
        }
        System.out.println("search \"lukthung\": " + AutoHost.search(browser, "lukthung"));
        alarm();
    }

    /**
     * Launches the main screen as the launcher does; writes target/screens/main.png, then
     * main-playing.png after a tap on a radio.
     */
    private void mainScreen() throws Exception {
        System.out.println("== Main screen: the launcher starts MainActivity");
        MainActivity activity = device.launch();
        System.out.println("battery popup: " + activity.<TextView>findViewById(R.id.tv_battery_title).getText()
                + "; the user taps \"" + activity.<TextView>findViewById(R.id.tv_battery_never).getText() + "\"");
        // The battery popup is dismissed with its "never" choice before the radio list is read and
        // captured.
        activity.findViewById(R.id.tv_battery_never).performClick();
        System.out.println("radios shown: " + Device.names(activity));
        shot(activity.getWindow().getDecorView(), "main");
        // Taps the first radio in the list; the player bar and the player service are read back to
        // show what the tap started.
        UneRadio radio = Device.tapRadio(activity, 0);
        System.out.println("tapped " + radio.NOM + ": player bar shows \"" + activity.playerBar.name.getText()
                + "\", the player service plays " + device.player.currentRadio.STREAM);
        shot(activity.getWindow().getDecorView(), "main-playing");
    }

    private static void shot(View root, String name) throws Exception {
        // Runs the layout and drawing work still queued on the main looper, so the capture shows
        // the settled screen.
        ShadowLooper.idleMainLooper();
        // The bitmap takes the view's current size; a view not yet laid out has width or height 0,
        // and createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Files.createDirectories(Path.of("target/screens"));
        try (OutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screens/" + name + ".png");
    }

    /**
     * Sets an alarm with a directory radio, fires it as AlarmManager would and opens the ring screen
     * as its full-screen notification does; writes target/screens/alarm.png.
     */
    private static void alarm() throws Exception {
        System.out.println("== Alarm: AlarmManager fires the alarm");
        AppState app = AppState.Companion.getInstance();
        ObjAlarm alarm = new ObjAlarm();
        alarm.hasAlarm = true;
        // Takes the first radio the API returns; an empty result list would throw here.
        alarm.radio = RadioApi.fetchRadios(app.radioApi(), "th", 1, "", false, "", null, "", null, null, 384).getRADIOS().get(0);
        app.dataStore().saveAlarm(alarm);
        // The alarm is saved first, because scheduleAlarm receives only the app and must take the
        // alarm from its state.
        AlarmUtils.scheduleAlarm(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        System.out.println("set for " + new Date(alarms.peekNextScheduledAlarm().triggerAtTime));
        // Clearing the started services means getNextStartedService returns the service the alarm
        // starts, not one started earlier, such as by the radio tap.
        shadowOf(app).clearStartedServices();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // Lets the work posted by the fired alarm run, so its notification exists when it is read.
        ShadowLooper.idleMainLooper();
        Notification ring = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlarmScheduler.NOTIFICATION_ID);
        System.out.println("notification: " + shadowOf(ring).getContentTitle() + " / " + shadowOf(ring).getContentText());
        Intent play = shadowOf(app).getNextStartedService();
        // Opens the ring screen with the intent held by the notification's full-screen
        // PendingIntent, as the system would when showing it.
        AlarmRingActivity screen = Robolectric.buildActivity(AlarmRingActivity.class,
                shadowOf(ring.fullScreenIntent).getSavedIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("ring screen: " + ComposeScreen.texts(screen));
        // Starting the player with the captured intent means it acts on the action and radio the
        // alarm chose.
        MyPlayerService player = Robolectric.buildService(MyPlayerService.class, play).create().startCommand(0, 1).get();
        System.out.println("player service (" + play.getAction() + ") plays " + player.currentRadio.NOM + ", "
                + player.currentRadio.STREAM);
        shot(screen.getWindow().getDecorView(), "alarm");
    }
}
