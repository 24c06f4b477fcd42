/*
 * Connects a MediaBrowserCompat to MyPlayerService as an Android Auto host would, and collects
 * what it returns. connect creates the service and registers its onBind binder with the shadow
 * application, so binding with the media browser service action reaches it. search and children
 * each register a callback that fills a list and sets a one-element flag. They then wait on that
 * flag with Device.until, so each call returns only after the service has answered or failed.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.milanix.thailande.utils.MyPlayerService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * An Android Auto host: binds the player service as the system would and browses it with
 * MediaBrowserCompat. Items read as "mediaId|title".
 */
public final class AutoHost {

    public static MediaBrowserCompat connect() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(app, MyPlayerService.class);
        MyPlayerService player = Robolectric.buildService(MyPlayerService.class).create().get();
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(service);
        // The shadow application returns this binder when the browser binds with this intent, so
        // the browser talks to the service created above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, player.onBind(bind));
        MediaBrowserCompat browser = new MediaBrowserCompat(app, service, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // The connection completes through posted main-looper work, so the looper is idled before
        // the check.
        ShadowLooper.idleMainLooper();
        assertTrue(browser.isConnected());
        return browser;
    }

    public static List<String> search(MediaBrowserCompat browser, String query) {
        List<String> ids = new ArrayList<>();
        // A one-element array is used because the anonymous callback can capture only effectively
        // final locals, yet it must set the flag.
        boolean[] done = {false};
        browser.search(query, null, new MediaBrowserCompat.SearchCallback() {
            @Override
            public void onSearchResult(String q, Bundle extras, List<MediaBrowserCompat.MediaItem> items) {
                items.forEach(item -> ids.add(item.getMediaId() + "|" + item.getDescription().getTitle()));
                done[0] = true;
            }

            @Override
            public void onError(String q, Bundle extras) {
                ids.add("error");
                done[0] = true;
            }
        });
        // Waits until either callback has run; on failure the list holds only error.
        Device.until(() -> done[0]);
        return ids;
    }

    public static List<String> children(MediaBrowserCompat browser, String parentId) {
        List<String> ids = new ArrayList<>();
        boolean[] done = {false};
        browser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parent, List<MediaBrowserCompat.MediaItem> children) {
                for (MediaBrowserCompat.MediaItem item : children) {
                    ids.add(item.getMediaId() + "|" + item.getDescription().getTitle());
                }
                done[0] = true;
            }

            @Override
            public void onError(String parent) {
                ids.add("error");
                done[0] = true;
            }
        });
        Device.until(() -> done[0]);
        // The subscription is dropped once read, so each children call starts with no subscription
        // on that parent.
        browser.unsubscribe(parentId);
        return ids;
    }
}
