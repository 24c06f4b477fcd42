/*
 * Robolectric tests that drive MainActivity launched by the Device rule: they type and click in
 * the bars, then wait with Device.until for the radio list, read through Device.names, to match
 * the directory server's data. The side-menu test opens each page and checks that only that page
 * is shown. The page tests press buttons and check the started intents, stored settings, server
 * state or text. Some tests stop the rule's server or fill its favourites, and start a new one
 * when they need it running again.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milanix.thailande.utils.AppState;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.objet.Ville;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import core.Settings;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.DirectoryServer;

/**
 * The search, category, city and sort bars, and the pages the side menu opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BarsAndPagesTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void searchListsTheMatchingRadiosOrNone() throws Exception {
        MainActivity activity = device.launch();
        // Typing starts only once gestionApp.params is set.
        Device.until(() -> activity.gestionApp.params != null);
        // the answer to "isan" waits on the main looper while "lukthung" is typed (the directory
        // held): it is dropped
        activity.searchBar.query.setText("isan");
        // Sleeps in 10 ms steps, at most 500 times or about five seconds, until work is queued on
        // the main looper.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // While the server's lock is held, the lukthung request cannot be answered. Idling
        // delivers only the earlier isan answer, which must leave all 12 radios listed.
        synchronized (device.directory) {
            activity.searchBar.query.setText("lukthung");
            ShadowLooper.idleMainLooper();
            assertEquals(12, activity.radioAdapter.getItemCount());
        }
        // Only after the lock is released do the two lukthung matches replace the list.
        Device.until(() -> Device.names(activity).equals(List.of("Lukthung Mahanakorn", "Isan Lukthung 89")));
        activity.searchBar.query.setText("zzz");
        // With no match, the empty-list view is shown and the adapter holds no items.
        Device.until(() -> activity.findViewById(R.id.tv_no_radios).getVisibility() == View.VISIBLE);
        assertEquals(0, activity.radioAdapter.getItemCount());

        // the app management can turn the search off; the menu button stays
        ParamGestionApp param = new ParamGestionApp();
        param.SEARCH_DISABLED = true;
        // Saved under the settings key, the switch is checked on a new launch.
        activity.settings.save(Settings.KEY_PARAM_GESTION_APP, param);
        MainActivity off = device.launch();
        assertEquals(View.GONE, off.searchBar.container.getVisibility());
        assertTrue(off.findViewById(R.id.bt_menu).isShown());
    }

    @Test
    public void categoryPageListsCategoriesAndOnePickedListsItsRadios() {
        MainActivity activity = device.launch();
        activity.categoryBar.categorie.performClick();
        assertTrue(activity.categoryPage.isShown());
        // Six categories are expected from the server.
        Device.until(() -> activity.categoryPage.categories.size() == 6);
        RecyclerView list = activity.categoryPage.root.findViewById(R.id.rv_categories);
        // A RecyclerView creates no child views until it is measured and laid out, so it is sized
        // to 1080 by 1920 by hand before its first row is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Jazz", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();
        // Picking a category closes the page, filters the list to that category and shows its name
        // on the category bar.
        assertFalse(activity.categoryPage.isShown());
        Device.until(() -> Device.names(activity).equals(List.of("Chiang Mai Jazz")));
        assertEquals("Jazz", activity.categoryBar.categorie.getText().toString());
    }

    @Test
    public void cityFromThePopupOrTheLocationListsItsRadios() {
        MainActivity activity = device.launch();
        activity.villeBar.ville.performClick();
        assertTrue(activity.villeBar.isPopupShown());
        ViewGroup villes = activity.findViewById(R.id.ll_villes);
        // The popup's city rows come from the server; five are expected and the third is picked.
        Device.until(() -> villes.getChildCount() == 5);
        villes.getChildAt(2).performClick();
        assertFalse(activity.villeBar.isPopupShown());
        Device.until(() -> Device.names(activity).equals(List.of("Chiang Mai Jazz", "Lanna Rock 98")));
        // kept in the app's store, where the Android Auto browser reads it
        assertEquals("cnx", ((Ville) AppState.Companion.getInstance().dataStore().selectedVille.getValue()).ID);
    }

    @Test
    public void locationPermissionResultPicksTheNearestCity() {
        Application app = RuntimeEnvironment.getApplication();
        Location phuket = new Location(LocationManager.GPS_PROVIDER);
        // These coordinates are set as the GPS last known location before launch, and the test
        // expects Phuket as the nearest city.
        phuket.setLatitude(7.9);
        phuket.setLongitude(98.3);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, phuket);
        MainActivity activity = device.launch();
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        // -1 is PackageManager.PERMISSION_DENIED, so the list keeps all 12 radios. The later 0 is
        // PERMISSION_GRANTED, after which the nearest city filters it to two radios.
        activity.onRequestPermissionsResult(1, permissions, new int[]{-1});
        ShadowLooper.idleMainLooper();
        assertEquals(12, activity.radioAdapter.getItemCount());

        // The permission is granted on the shadow as well before the granted result is sent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1, permissions, new int[]{0});
        Device.until(() -> Device.names(activity).equals(List.of("Andaman Sport Radio", "Phuket FM 102.5")));
        assertEquals("Phuket", activity.villeBar.ville.getText().toString());
    }

    @Test
    public void sortBarSortsByTheFieldAndOrderPicked() {
        MainActivity activity = device.launch();
        View options = activity.findViewById(R.id.ll_sort_by);
        // Clicking msrv shows the sort options, and they are reopened before each pick.
        activity.findViewById(R.id.msrv).performClick();
        assertEquals(View.VISIBLE, options.getVisibility());
        options.findViewById(R.id.tv_sort_name).performClick();
        Device.until(() -> Device.names(activity).get(0).equals("Virgin Hitz 95.5"));
        activity.findViewById(R.id.msrv).performClick();
        options.findViewById(R.id.tv_sort_asc).performClick();
        // Picking ascending after the name field puts Andaman Sport Radio first, where the name
        // pick alone put Virgin Hitz 95.5 first.
        Device.until(() -> Device.names(activity).get(0).equals("Andaman Sport Radio"));
        // The picked field and order are expected in settings slots 24 and 25.
        assertEquals("SORT_BY_NAME", activity.settings.get(24));
        assertEquals("asc", activity.settings.get(25));
        // the highlight follows the picks: name, ascending
        assertEquals(List.of(false, true, false, true, false), IntStream.range(0, 5)
                .mapToObj(i -> ((ViewGroup) options).getChildAt(i).isSelected()).toList());
        // A new launch reads the stored field back into sortBy.
        assertEquals("SORT_BY_NAME", device.launch().sortBy);
    }

    @Test
    public void sideMenuOpensThePagesAndBackClosesThem() {
        device.withoutBatteryPrompt();
        MainActivity activity = device.launch();
        // The menu items are listed in key order, so items[key - 1] opens page key of
        // pageSwitcher.pages, for keys 1 to 5.
        int[] items = {R.id.tv_menu_categories, R.id.tv_menu_alarm, R.id.tv_menu_timer, R.id.tv_menu_privacy, R.id.tv_menu_download};
        for (int key = 1; key <= 5; key++) {
            activity.findViewById(R.id.bt_menu).performClick();
            assertTrue(activity.sideMenu.isShown());
            activity.findViewById(items[key - 1]).performClick();
            assertFalse(activity.sideMenu.isShown());
            // Each pick must show its own page and hide the other four.
            for (int other = 1; other <= 5; other++) {
                assertEquals(other == key, activity.pageSwitcher.pages.get(other).isShown());
            }
        }
        // One back press hides the open page, leaving none of the five shown.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.pageSwitcher.pages.values().stream().noneMatch(page -> page.isShown()));
        // the reward page: back closes it, another page opened hides it
        activity.findViewById(R.id.tv_menu_reward).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.rewardPage.isShown());
        activity.findViewById(R.id.tv_menu_reward).performClick();
        activity.findViewById(R.id.tv_menu_alarm).performClick();
        assertFalse(activity.rewardPage.isShown());
    }

    @Test
    public void alarmPageSavesAndSchedulesTheAlarmWithTheRadioPlaying() {
        MainActivity activity = device.launch();
        activity.alarmPage.enabled.setChecked(true);
        // Saving with no radio playing keeps the alarm off, even with the switch on.
        activity.alarmPage.root.findViewById(R.id.bt_alarm_save).performClick();
        assertFalse("no radio yet", AppState.Companion.getInstance().dataStore().alarm().hasAlarm);
        UneRadio radio = Device.tapRadio(activity, 0);
        // The time is set to 6:45, and days[0] is expected to be saved as lundi.
        activity.alarmPage.time.setHour(6);
        activity.alarmPage.time.setMinute(45);
        activity.alarmPage.days[0].setChecked(true);
        activity.alarmPage.enabled.setChecked(true);
        activity.alarmPage.root.findViewById(R.id.bt_alarm_save).performClick();
        ObjAlarm saved = AppState.Companion.getInstance().dataStore().alarm();
        assertTrue(saved.hasAlarm && saved.lundi && saved.heure == 6 && saved.minute == 45);
        assertEquals(radio.NOM, saved.radio.NOM);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // The scheduled time equals the alarm's own getCalendar(false), as in AlarmTest.
        assertEquals(saved.getCalendar(false).getTimeInMillis(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void sleepTimerStopsTheRadio() {
        MainActivity activity = device.launch();
        Device.tapRadio(activity, 0);
        activity.timerPage.root.findViewById(R.id.bt_timer_15).performClick();
        // This is the 15-minute timer: after 14 minutes of looper time the controller is still in
        // state 1. One more minute moves both it and the player service to state 2.
        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES);
        assertEquals(1, activity.playerController.state);
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertEquals(2, activity.playerController.state);
        assertEquals(2, device.player.state);
    }

    @Test
    public void privacyDownloadAndRewardPages() throws Exception {
        MainActivity activity = device.launch();
        String id = activity.settings.getDeviceId(activity);
        TextView status = activity.privacyPage.root.findViewById(R.id.tv_privacy_status);
        // with the directory down the erase is not claimed
        device.directory.stop();
        activity.privacyPage.root.findViewById(R.id.bt_privacy_forget).performClick();
        assertEquals("", status.getText().toString());
        device.directory = DirectoryServer.start();
        // A favourite is stored for this device id, so the forget can be seen removing it from the
        // server.
        device.directory.favourites.put(id, new LinkedHashSet<>(Set.of(3)));
        activity.privacyPage.root.findViewById(R.id.bt_privacy_forget).performClick();
        Device.until(() -> !device.directory.favourites.containsKey(id)
                && status.getText().toString().equals(activity.getString(R.string.privacy_forgotten)));

        activity.downloadPage.root.findViewById(R.id.bt_download_open).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.milanix.thailande", store.getDataString());

        TextView reward = activity.rewardPage.root.findViewById(R.id.tv_reward_text);
        activity.rewardPage.root.findViewById(R.id.bt_reward).performClick();
        // The reward button requests a permission with request code 2.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        // -1 (denied) leaves the reward text in place. After the shadow grant, 0 (granted) shows
        // the thanks text.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{-1});
        assertEquals(activity.getString(R.string.reward_text), reward.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{0});
        assertEquals(activity.getString(R.string.reward_thanks), reward.getText().toString());
    }
}
