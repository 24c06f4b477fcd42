/*
 * Robolectric tests of the player service's media browser as an Android Auto host sees it, through
 * AutoHost and the directory server held by the Device rule. Items are compared as mediaId|title
 * strings, with a single error entry where the browser reported a failure.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.MediaBrowserCompat;

import com.milanix.thailande.utils.AppState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.DirectoryServer;

import unnamed.WidgetDataStore;

@RunWith(RobolectricTestRunner.class)
public class AndroidAutoTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void hostBrowsesRootListsAndSearch() throws Exception {
        MediaBrowserCompat browser = AutoHost.connect();
        assertEquals("root", browser.getRoot());
        assertEquals(List.of("all_radios|Toutes les radios", "fav_radios|Favoris", "recent_radios|Récentes",
                "for_you_radios|Pour vous", "local_radios|Locales"), AutoHost.children(browser, "root"));
        // all radios: the popular tab, most listened first
        List<String> all = AutoHost.children(browser, "all_radios");
        assertEquals(12, all.size());
        // Ids under a section are prefixed with the section id, while search results carry the
        // bare radio id.
        assertEquals("all_radios/1|Cool Fahrenheit 93", all.get(0));
        assertEquals(List.of("3|Green Wave 106.5"), AutoHost.search(browser, "green"));
    }

    @Test
    public void listsFollowTheDevicesFavouritesPlaysAndCity() throws Exception {
        AppState app = AppState.Companion.getInstance();
        String id = app.dataStore().getDeviceId(app);
        // The server keys favourites and plays by this device id. The plays are stored as 6 then
        // 9, and the recent section lists them last played first.
        device.directory.favourites.put(id, new LinkedHashSet<>(List.of(7)));
        device.directory.plays.put(id, new ArrayList<>(List.of(6, 9)));
        // The city is stored as JSON under the widget store's city key, where the local section
        // reads it. Phuket gives radios 10 and 9.
        app.dataStore().set(WidgetDataStore.KEY_VILLE, "{\"ID\":\"hkt\",\"NOM\":\"Phuket\"}");
        MediaBrowserCompat browser = AutoHost.connect();
        assertEquals(List.of("fav_radios/7|Chiang Mai Jazz"), AutoHost.children(browser, "fav_radios"));
        assertEquals(List.of("recent_radios/9|Phuket FM 102.5", "recent_radios/6|Lukthung Mahanakorn"),
                AutoHost.children(browser, "recent_radios"));
        assertEquals(List.of("local_radios/10|Andaman Sport Radio", "local_radios/9|Phuket FM 102.5"),
                AutoHost.children(browser, "local_radios"));
        // unplayed radios of the categories liked (Jazz) or played (Lukthung, Pop): 7, 11, 1, 2, 3
        assertEquals(5, AutoHost.children(browser, "for_you_radios").size());
    }

    @Test
    public void directoryErrorsReachTheHost() throws Exception {
        MediaBrowserCompat browser = AutoHost.connect();
        // With the server stopped, both browsing and search must report an error to the host and
        // write the two log lines matched here under MY_DEBUG_AO.
        device.directory.stop();
        assertEquals(List.of("error"), AutoHost.children(browser, "all_radios"));
        assertEquals(List.of("error"), AutoHost.search(browser, "jazz"));
        List<String> logged = ShadowLog.getLogsForTag("MY_DEBUG_AO").stream().map(l -> l.msg).toList();
        assertTrue(logged.containsAll(List.of("error 23", "error 22")));
        // The rule's directory is replaced with a running server before the test ends.
        device.directory = DirectoryServer.start();
    }
}
