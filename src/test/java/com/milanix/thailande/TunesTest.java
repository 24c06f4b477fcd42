/*
 * Runs a TunesLoader on the unconfined dispatcher, so it runs on the calling thread as soon as it
 * is launched. The test then checks the tune passed to the callback, the tab state and the tune
 * JSON the loader saved in the data store. The first run gets two tunes and a tab that is loading
 * with a named radio. The second run gets a fresh TabState, and the saved radio name must come
 * back empty.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.milanix.thailande.utils.AppState;
import com.milanix.thailande.utils.TabState;
import com.milanix.thailande.utils.TunesLoader;
import com.radios.radiolib.objet.ChansonITunes;
import com.radios.radiolib.objet.UneRadio;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TuneItem;
import unnamed.TunesResult;
import unnamed.WidgetDataStore;

@RunWith(RobolectricTestRunner.class)
public class TunesTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void firstTuneIsReportedAndSavedWithTheRadioPlaying() {
        TuneItem first = tune("Khun Kham", "Bodyslam");
        TabState tabState = new TabState();
        tabState.loading.setValue(Boolean.TRUE);
        tabState.currentRadio = new UneRadio();
        tabState.currentRadio.NOM = "Eazy FM 105.5";
        List<Object> reported = new ArrayList<>();
        // The callback collects whatever the loader reports, and only the first of the two tunes
        // is expected.
        run(new TunesLoader(reported::add, new TunesResult.Success(List.of(first, tune("Other", "X"))), tabState, null));

        assertSame(first, reported.get(0));
        assertFalse((Boolean) tabState.loading.getValue());
        ChansonITunes saved = saved();
        assertEquals("Khun Kham", saved.titre);
        assertEquals("Bodyslam", saved.artiste);
        assertEquals("Eazy FM 105.5", saved.radioCourante);

        run(new TunesLoader(reported::add, new TunesResult.Success(List.of(first)), new TabState(), null));
        // With a new TabState whose radio was never set, the stored radio name is the empty
        // string.
        assertEquals("", saved().radioCourante);
    }

    private static void run(TunesLoader loader) {
        // An unconfined coroutine runs on the caller's thread until it first suspends, so if the
        // loader never suspends, its effects are done when launch returns.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, loader);
    }

    private static ChansonITunes saved() {
        String json = AppState.Companion.getInstance().dataStore().get(WidgetDataStore.KEY_TUNES);
        // Gson returns null for a null JSON string, so a missing key fails the assertions with a
        // NullPointerException instead of a parse error.
        return new Gson().fromJson(json, ChansonITunes.class);
    }

    private static TuneItem tune(String track, String artist) {
        TuneItem item = new TuneItem();
        // Only the track and artist are set; every other field keeps its default.
        item.trackName = track;
        item.artistName = artist;
        return item;
    }
}
