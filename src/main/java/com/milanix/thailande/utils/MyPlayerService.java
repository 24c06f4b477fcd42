package com.milanix.thailande.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.utils.MyPlayerServiceAbstract;

import java.util.ArrayList;
import java.util.List;

import com.milanix.thailande.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.AlarmActionBuilder;
import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.NotificationHelper;
import unnamed.SearchCallback;
import unnamed.TabCallback;
import unnamed.WidgetDataStore;

/**
 * The app's player service, also the media-browser service Android Auto connects to: its root
 * holds the radio lists, which AndroidAutoService's loaders fill. It plays the alarm's radio on the
 * alarm's actions.
 */
public final class MyPlayerService extends MyPlayerServiceAbstract {
    public AndroidAutoService auto;

    @Override
    public void onCreate() {
        super.onCreate();
        auto = new AndroidAutoService(this, this);
    }

    /**
     * The directory learns the play (the recent and for-you lists), and the hosts reload the lists.
     */
    @Override
    public void play(UneRadio radio) {
        super.play(radio);
        AppState.Companion.getInstance().radioApi().played(radio.getId());
        auto.loadRootItems();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        AlarmConfig config = AlarmUtils.ALARM_CONFIG;
        if (new AlarmActionBuilder(this).buildAction().equals(action)) {
            UneRadio radio = WidgetDataStore.INSTANCE.getInstance(this, AppState.STORE_NAME).alarm().radio;
            // the ring notification and the ring screen both ask for it: it starts once
            if (state != 1 || currentRadio.getId() != radio.getId()) {
                play(radio);
            }
        } else if (config.stopAction.equals(action)) {
            stop();
            // the ring notification's stop ends the ring as the ring screen's does
            new NotificationHelper(this).cancel(AlarmScheduler.NOTIFICATION_ID);
            // the snooze action's stop comes once its snooze is set (stored); after any other stop
            // the slot the snooze shares goes back to the alarm's own next time
            if (!getSharedPreferences("alarm_ring_state", 0).contains("snooze_until_millis")) {
                AlarmUtils.scheduleAlarm(this);
            }
        } else if (config.snoozeAction.equals(action)) {
            // stopAlarm (which stops the radio through stopAction) clears the snooze: snooze after it
            AlarmUtils.stopAlarm(this);
            AlarmUtils.snooze((Integer) config.snoozeMinutes.invoke(this), this);
        }
        return START_NOT_STICKY;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        if ("root".equals(parentId)) {
            List<MediaBrowserCompat.MediaItem> tabs = new ArrayList<>();
            tabs.add(tab("all_radios", R.string.auto_all_radios));
            tabs.add(tab("fav_radios", R.string.auto_fav_radios));
            tabs.add(tab("recent_radios", R.string.auto_recent_radios));
            tabs.add(tab("for_you_radios", R.string.auto_for_you_radios));
            tabs.add(tab("local_radios", R.string.auto_local_radios));
            result.sendResult(tabs);
            return;
        }
        result.detach();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new TabListLoader(parentId, auto, new TabCallback(result), null));
    }

    @Override
    public void onSearch(String query, Bundle extras, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.detach();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SearchListLoader(query, auto, new SearchCallback(result), null));
    }

    private MediaBrowserCompat.MediaItem tab(String id, int title) {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(id).setTitle(getString(title)).build();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }
}
