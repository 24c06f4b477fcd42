package com.milanix.thailande;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import cast.MyCast;

import com.android.billingclient.api.BillingClient;
import com.milanix.thailande.utils.AppState;
import com.milanix.thailande.utils.MyPlayerService;
import com.radios.radiolib.objet.UneRadio;

import core.PlayerConnection;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.DirectoryServer;
import server.GestionServer;

/**
 * The device and its network around the app: the directory and app-management stand-ins, streams
 * the media player can play, the player service bound as the system binds it, and a fresh process.
 */
public final class Device extends ExternalResource {
    public DirectoryServer directory;
    public GestionServer gestion;
    public MyPlayerService player;

    @Override
    protected void before() throws Throwable {
        directory = DirectoryServer.start();
        gestion = GestionServer.start();
        // a fresh process: the app's process-wide player connection and cast helper
        PlayerConnection.instance = null;
        MyCast.instance = null;
        BillingClient.sheetAnswer = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // the app declares USE_EXACT_ALARM, granted at install
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Application app = RuntimeEnvironment.getApplication();
        player = Robolectric.buildService(MyPlayerService.class).create().get();
        ComponentName service = new ComponentName(app, MyPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service, player.onBind(new Intent(app, MyPlayerService.class)));
    }

    @Override
    protected void after() {
        directory.stop();
        gestion.stop();
    }

    /**
     * Starts the main screen and waits for its first radio list.
     */
    public MainActivity launch() {
        return start().get();
    }

    public ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        until(() -> !activity.swipeRefresh.isRefreshing());
        return controller;
    }

    /**
     * The user has turned the battery optimisation prompt off.
     */
    public void withoutBatteryPrompt() {
        AppState.Companion.getInstance().dataStore().set(1004, "1");
    }

    /**
     * Taps the radio row at the position, once the grid is laid out, and waits for it to play.
     */
    public static UneRadio tapRadio(MainActivity activity, int position) {
        activity.radioList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.radioList.layout(0, 0, 1080, 1920);
        activity.radioList.getChildAt(position).performClick();
        until(() -> activity.playerController.state == 1 && activity.playerConnection.isBound);
        return (UneRadio) activity.radioAdapter.items.get(position);
    }

    public static List<String> names(MainActivity activity) {
        return activity.radioAdapter.items.stream().map(item -> ((UneRadio) item).NOM).toList();
    }

    /**
     * Runs the main looper until the condition holds (answers come from background threads).
     */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }
}
