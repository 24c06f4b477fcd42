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

import com.milanix.thailande.screen.AlarmRingActivity;
import com.milanix.thailande.utils.AlarmUtils;
import com.milanix.thailande.utils.AppState;
import com.milanix.thailande.utils.MyPlayerService;
import com.radios.radiolib.objet.ObjAlarm;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.DirectoryServer;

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

    @Test
    public void start() throws Exception {
        DirectoryServer directory = DirectoryServer.start();
        try {
            System.out.println("== Android Auto: a host connects to the media-browser service");
            MediaBrowserCompat browser = AutoHost.connect();
            System.out.println("root: " + browser.getRoot());
            for (String tab : AutoHost.children(browser, browser.getRoot())) {
                System.out.println("tab " + tab);
                for (String item : AutoHost.children(browser, tab.substring(0, tab.indexOf('|')))) {
                    System.out.println("    " + item);
                }
            }
            System.out.println("search \"lukthung\": " + AutoHost.search(browser, "lukthung"));
            alarm();
        } finally {
            directory.stop();
        }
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
        alarm.radio = RadioApi.fetchRadios(app.radioApi(), "th", 1, "", false, "", null, "", null, null, 384).getRADIOS().get(0);
        app.dataStore().saveAlarm(alarm);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmUtils.scheduleAlarm(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        System.out.println("set for " + new Date(alarms.peekNextScheduledAlarm().triggerAtTime));
        shadowOf(app).clearStartedServices();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        Notification ring = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlarmScheduler.NOTIFICATION_ID);
        System.out.println("notification: " + shadowOf(ring).getContentTitle() + " / " + shadowOf(ring).getContentText());
        Intent play = shadowOf(app).getNextStartedService();
        AlarmRingActivity screen = Robolectric.buildActivity(AlarmRingActivity.class,
                shadowOf(ring.fullScreenIntent).getSavedIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("ring screen: " + ComposeScreen.texts(screen));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(alarm.radio.STREAM), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MyPlayerService player = Robolectric.buildService(MyPlayerService.class, play).create().startCommand(0, 1).get();
        System.out.println("player service (" + play.getAction() + ") plays " + player.currentRadio.NOM + ", "
                + player.currentRadio.STREAM);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Files.createDirectories(Path.of("target/screens"));
        try (OutputStream out = new FileOutputStream("target/screens/alarm.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screens/alarm.png");
    }
}
