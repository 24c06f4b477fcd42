/*
 * Tests the main screen end to end through the Device rule. A launch loads the directory server's
 * radios into the grid. Tapping a radio plays it through the bound MyPlayerService, and the player
 * bar then stops, resumes, likes, shares and shows details. Later screens take over the
 * process-wide PlayerConnection and MyCast. The volume bar maps to the music stream, a failed load
 * offers a reload, and keyboard and rotation changes rebuild the ads and grid columns. Server and
 * service answers arrive on other threads, so checks that follow them wait with Device.until.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.milanix.thailande.utils.MyPlayerService;
import com.radios.radiolib.objet.EmissionOuRadio;
import com.radios.radiolib.objet.UneRadio;

import cast.MyCast;

import core.PlayerConnection;

import handlers.ActivityListener;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.DirectoryServer;

/**
 * The main screen: start, playback, the player bar's controls, refresh and rotation.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void startLoadsTheDirectoryIntoTheGridAndCountsLaunches() throws Exception {
        MainActivity activity = device.launch();
        // Setting 6 goes up by one per launch: "1" here and "2" on the next launch in the same
        // process.
        assertEquals("1", activity.settings.get(6));
        assertEquals(12, activity.radioAdapter.getItemCount());
        // newest first
        assertEquals("Chiang Mai Jazz", ((UneRadio) activity.radioAdapter.items.get(0)).NOM);
        // Portrait gives two columns. The rotation test expects three in landscape.
        assertEquals(2, ((GridLayoutManager) activity.radioList.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar_first_load).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_radios).getVisibility());
        // The player bar stays hidden until something plays.
        assertEquals(View.GONE, activity.playerBar.root.getVisibility());
        assertEquals("2", device.launch().settings.get(6));

        // a directory of more than a page (20): the data file's radios twice, all in the grid
        JsonObject data = new Gson().fromJson(Files.readString(Path.of("stubs/data/radios.json")), JsonObject.class);
        // The 12 radios are doubled to 24, more than the page of 20, so the grid must be filled
        // past the first page.
        data.getAsJsonArray("RADIOS").addAll(data.getAsJsonArray("RADIOS").deepCopy());
        device.directory.stop();
        // The old server is already stopped, which frees PORT for a server reading this file.
        Path file = Files.writeString(Path.of("target/radios-twice.json"), data.toString());
        device.directory = new DirectoryServer(DirectoryServer.PORT, file.toString());
        assertEquals(24, device.launch().radioAdapter.getItemCount());
    }

    @Test
    public void tappingARadioPlaysItAndThePlayButtonStopsAndPlaysAgain() {
        MainActivity activity = device.launch();
        UneRadio radio = Device.tapRadio(activity, 1);
        assertEquals(1, activity.playerController.state);
        // Setting 0 holds the ID of the last radio played, as a string.
        assertEquals(String.valueOf(radio.ID), activity.settings.get(0));
        assertEquals(View.VISIBLE, activity.playerBar.root.getVisibility());
        assertEquals(radio.NOM, activity.playerBar.name.getText().toString());
        assertSame(radio, device.player.currentRadio);
        assertEquals(1, device.player.state);
        // Plays are reported to the directory server in the background.
        Device.until(() -> device.directory.plays.values().stream().anyMatch(plays -> plays.contains(radio.ID)));

        // The first press stops playback: the state becomes 2 on both sides and the icon shows
        // play_on.
        activity.playerBar.playButton.performClick();
        assertEquals(2, activity.playerController.state);
        assertEquals(2, device.player.state);
        assertEquals(R.mipmap.play_on, shadowOf(activity.playerBar.playIcon.getDrawable()).getCreatedFromResId());

        // The second press resumes. The service gets back to state 1 asynchronously, and the icon
        // then shows pause.
        activity.playerBar.playButton.performClick();
        Device.until(() -> device.player.state == 1);
        assertEquals(1, activity.playerController.state);
        assertEquals(R.mipmap.pause, shadowOf(activity.playerBar.playIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPlayRequestThatFailsLeavesState3() {
        Application app = RuntimeEnvironment.getApplication();
        // The player service cannot be bound, so the play request fails and the controller is left
        // at state 3.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MyPlayerService.class));
        MainActivity activity = device.launch();
        activity.playRadio((UneRadio) activity.radioAdapter.items.get(0));
        assertEquals(3, activity.playerController.state);
    }

    @Test
    public void aSecondScreenShowsTheRadioPlayingAndEmissionsPlayTheirRadio() {
        MainActivity first = device.launch();
        UneRadio radio = Device.tapRadio(first, 0);
        // The second screen reads the playing radio from the shared connection and starts at state
        // 1 with its name.
        MainActivity second = device.launch();
        assertEquals(1, second.playerController.state);
        assertEquals(radio.NOM, second.playerBar.name.getText().toString());

        EmissionOuRadio emission = new EmissionOuRadio();
        emission.radio = (UneRadio) second.radioAdapter.items.get(3);
        // An emission plays its own radio, which also becomes the adapter's current radio.
        second.playEmission(emission);
        Device.until(() -> device.player.currentRadio == emission.radio);
        assertSame(emission.radio, second.radioAdapter.currentRadio);
    }

    @Test
    public void aRelaunchedScreenTakesTheSharedPlayerOverFromTheFinishedOne() {
        // The first screen goes through its whole lifecycle to destroy before the second one
        // starts.
        device.start().pause().stop().destroy();
        MainActivity second = device.launch();
        // The new screen becomes the connection's activity and its only listener, and its route
        // button is the only one MyCast holds.
        assertSame(second, PlayerConnection.instance.activity);
        assertEquals(1, PlayerConnection.instance.listeners.size());
        assertSame(second, PlayerConnection.instance.listeners.get(0).activity);
        assertEquals(List.of(second.playerBar.mediaRouteButton), MyCast.instance.buttons);
    }

    @Test
    public void likeShareDetailsAndPrivacySettingsButtons() {
        MainActivity activity = device.launch();
        UneRadio radio = Device.tapRadio(activity, 0);
        activity.playerBar.likeButton.performClick();
        // Liking marks the radio as favourite at once and reports it to the directory server in
        // the background.
        assertTrue(radio.FAV);
        assertEquals(R.mipmap.like_on, shadowOf(activity.playerBar.likeIcon.getDrawable()).getCreatedFromResId());
        Device.until(() -> device.directory.favourites.values().stream().anyMatch(favs -> favs.contains(radio.ID)));

        activity.playerBar.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing starts a chooser that wraps the actual share intent, whose text names the radio.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(radio.NOM));

        activity.playerBar.detailsButton.performClick();
        // The details dialog appears after an answer from the background, so the test waits for
        // its title.
        Device.until(() -> radio.NOM.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertEquals(activity.getString(R.string.radio_details, radio.CATEG, "Chiang Mai", radio.STREAM),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // This layout opens the consent dialog.
        activity.groupedLayout.performClick();
        assertEquals(activity.getString(R.string.consent_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void volumeBarStartsAtTheMusicVolumeAndSetsIt() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        MainActivity activity = device.launch();
        SeekBar bar = activity.playerBar.volumeSeekBar;
        // Progress is volume × 100 / max. For example, with a maximum of 15, volume 6 shows as 40,
        // and progress 80 sets the volume to 80 × 15 / 100 = 12.
        assertEquals(6 * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getProgress());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 80, true);
        assertEquals(80 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aFailedLoadShowsTheRefreshIconWhichReloads() throws Exception {
        MainActivity activity = device.launch();
        device.directory.stop();
        // With the server stopped, the refresh fails, shows the refresh icon and stops the
        // spinner.
        new ActivityListener(activity).onRefresh();
        View refresh = activity.findViewById(R.id.iv_refresh);
        Device.until(() -> refresh.getVisibility() == View.VISIBLE);
        assertFalse(activity.swipeRefresh.isRefreshing());
        // A new server on the same port lets a tap on the icon reload all 12 radios and hide the
        // icon again.
        device.directory = server.DirectoryServer.start();
        refresh.performClick();
        Device.until(() -> refresh.getVisibility() == View.GONE && activity.radioAdapter.getItemCount() == 12);
    }

    @Test
    public void keyboardAndRotationRedoTheAdsAndTheGrid() {
        device.withoutBatteryPrompt();
        ActivityController<MainActivity> controller = device.start();
        MainActivity activity = controller.get();
        Device.until(() -> activity.gestionApp.params != null);
        // the loaded parameters show the banners under the list
        assertEquals(View.VISIBLE, activity.adBottom.getVisibility());
        // onVisibilityChanged(true) hides the bottom banner.
        new ActivityListener(activity).onVisibilityChanged(true);
        assertEquals(View.GONE, activity.adBottom.getVisibility());

        // The qualifier is changed first so that the configuration passed on already reads
        // landscape.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        controller.configurationChange(landscape);
        // The same activity instance handles the change without being recreated, then rebuilds the
        // grid with 3 columns, the category page with 4 and shows the banner again.
        assertSame(activity, controller.get());
        assertEquals(3, ((GridLayoutManager) activity.radioList.getLayoutManager()).getSpanCount());
        assertEquals(4, activity.categoryPage.layoutManager.getSpanCount());
        assertEquals(View.VISIBLE, activity.adBottom.getVisibility());
    }
}
