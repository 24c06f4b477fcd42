/*
 * Runs the radio app's main screen. onCreate loads settings from the database and binds every
 * page, bar and the radio list to the layout. It then attaches the shared player connection, the
 * cast helper, billing, consent and push messaging. playRadio moves the shared PlayerController
 * state to 1 (3 if the play request throws), and stopPlayback moves it to 2. Both end in
 * updatePlayerBar, which calls refreshBanner and then refreshPages. The ad containers are toggled
 * by updateAdVisibility, and each dialog is rebuilt on every call into a field inherited from
 * MyMainActivity.
 */
package com.milanix.thailande;

import app.dispatch2.TaggedDelegate;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.MainBackPressedCallback;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.app.PromoLinkClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.milanix.gcm.GcmInstanceIDListenerService;
import com.radios.radiolib.objet.JsonData;
import com.radios.radiolib.gcm.GcmInstanceIDListenerServiceAbstract;
import com.radios.radiolib.objet.EmissionOuRadio;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.utils.MyMainActivity;
import com.radios.radiolib.utils.MyPlayerServiceAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import widget.VolumeSeekBarListener;

import java.util.ArrayList;

import callbacks.IndexedCallback;

import adapter.RadioAdapter;

import handlers.ActivityCallback;
import handlers.ActivityListener;
import handlers.ClickHandler;
import handlers.DialogClickHandler;
import handlers.PlayerListener;
import handlers.RatingClickHandler;

import bars.CategoryBar;
import bars.CityBar;
import bars.PlayerBar;
import bars.SearchBar;

import pages.AlarmPage;
import pages.CategoryPage;
import pages.DownloadPage;
import pages.PageSwitcher;
import pages.PrivacyPage;
import pages.RewardPage;
import pages.SideMenu;
import pages.TimerPage;

import core.DatabaseInitializer;
import core.GestionApp;
import core.PlayerConnection;
import core.PlayerController;
import unnamed.RadioApi;
import core.Settings;

import sort.SortBar;

import keyboard.KeyboardVisibility;

import util.BillingManager;
import util.Database;
import util.FontManager;
import util.ParamStore;

import cast.MyCast;

import session.CastSessionListener;

import popup.BatteryPopup;

import consent.ConsentTask;

import push.TokenListener;

/**
 * Collaborators are public fields so the handlers and pages that receive this activity can reach
 * them; onCreate assigns all of them, so every other method here assumes onCreate has already run.
 */
public class MainActivity extends MyMainActivity {
    public boolean pendingFlag = false;
    public FontManager fonts;
    public GestionApp gestionApp;
    /**
     * Handed to the player bar by refreshPages; stopPlayback resets it to an empty string.
     */
    public String searchQuery = "";
    public SortBar sortBar;
    public RadioApi radioProvider;
    public SideMenu sideMenu;
    public PageSwitcher pageSwitcher;
    public AlarmPage alarmPage;
    public TimerPage timerPage;
    public DownloadPage downloadPage;
    public CategoryPage categoryPage;
    public RewardPage rewardPage;
    public PrivacyPage privacyPage;
    public CityBar villeBar;
    public CategoryBar categoryBar;
    public PlayerBar playerBar;
    public SearchBar searchBar;
    public Settings settings;
    public PlayerController playerController;
    public RadioAdapter radioAdapter;
    public AudioManager audioManager;
    public RecyclerView radioList;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout groupedLayout;
    public LinearLayout adBottom;
    public LinearLayout adTop;
    public LinearLayout adMiddle;
    public JsonData jsonData;

    public boolean isReady = false;

    public boolean isStarted = false;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Loaded from settings in onCreate through settings.getAlarm().
     */
    public ObjAlarm alarm = null;

    /**
     * Sort field and direction are read in onCreate from settings keys 24 and 25, with
     * SORT_BY_DATE and desc passed as the fallback values.
     */
    public String sortBy = "";
    public String sortOrder = "";

    @Override
    public final int getLaunchCount() {
        return settings.getLaunchCount();
    }

    @Override
    public final RadioAdapter getRadioAdapter() {
        return radioAdapter;
    }

    @Override
    public final GestionApp getGestionApp() {
        return gestionApp;
    }

    @Override
    public final void refreshBanner() {
        // Reads the live orientation and keyboard state so callers without a Configuration, such
        // as updatePlayerBar, can refresh the ad containers.
        updateAdVisibility(getResources().getConfiguration().orientation, KeyboardVisibility.isKeyboardVisible(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // the shared connection and cast helper outlive this screen: they drop its listener and button
        this.playerConnection.listeners.removeIf(listener -> listener.activity == this);
        MyCast.instance.buttons.remove(this.playerBar.mediaRouteButton);
    }

    @Override
    public final void hideBatteryOptimizationPrompt() {
        // Stores "1" under key 1004; onCreate compares that key with exactly "1" and then skips
        // the battery optimisation popup.
        settings.set(1004, "1");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Constructed only for its side effects and then discarded; it has to run before the next
        // line, where Settings reads the static Database.database.
        new DatabaseInitializer(this);
        this.settings = new Settings(Database.database);
        // Writes getLaunchCount plus one under key 6 on every onCreate, before super.onCreate
        // runs; for example, a count of 4 is stored as "5".
        this.settings.set(Settings.KEY_LAUNCH_COUNT, String.valueOf(this.settings.getLaunchCount() + 1));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        this.pageSwitcher = new PageSwitcher();

        this.fonts = new FontManager(getAssets());
        this.sortBy = this.settings.get(24, "SORT_BY_DATE");
        this.sortOrder = this.settings.get(25, "desc");
        this.alarm = this.settings.alarm();

        this.radioProvider = new RadioApi(this, getString(R.string.type_radio), this.settings.getDeviceId(this));

        ((TextView) findViewById(R.id.tv_grpd_settings)).setTypeface(this.fonts.getBold());
        this.groupedLayout = findViewById(R.id.ll_grpd);
        LinearLayout nativeAds = findViewById(R.id.ll_native_ads);

        this.adBottom = findViewById(R.id.main_ad_bottom);
        this.adMiddle = findViewById(R.id.main_ad_middle);
        this.adTop = findViewById(R.id.main_ad_top);

        this.radioList = findViewById(R.id.listView_radio);

        this.sideMenu = new SideMenu(this, findViewById(R.id.include_menu_side));

        this.swipeRefresh = findViewById(R.id.swipe);
        this.swipeRefresh.setColorSchemeResources(R.color.black, R.color.bleu, R.color.bleu_clair,
                R.color.bleu_fonce);
        // The spinner starts active, and swipeRefresh is handed to RadioAdapter below together
        // with the first-load progress bar and the refresh icon.
        this.swipeRefresh.setRefreshing(true);

        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        DisplayMetrics dMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
        this.settings.getLaunchCount();

        this.jsonData = this.settings.getJsonData();
        View alarmView = findViewById(R.id.include_page_alarm);
        this.alarmPage = new AlarmPage(alarmView, this);
        View timerView = findViewById(R.id.include_timer);
        this.timerPage = new TimerPage(timerView, this);
        // Each page, bar and the adapter gets its own ActivityCallback that wraps this activity,
        // rather than one shared instance.
        this.timerPage.callback = new ActivityCallback(this);

        View downloadView = findViewById(R.id.include_download);
        this.downloadPage = new DownloadPage(downloadView, this);

        View categoryPageView = findViewById(R.id.include_page_categorie);
        this.categoryPage = new CategoryPage(categoryPageView, this);
        this.categoryPage.callback = new ActivityCallback(this);

        View villeBarView = findViewById(R.id.include_bar_ville);
        RelativeLayout popupContainer = findViewById(R.id.container_popup_ville);
        RelativeLayout popupContainerTop = findViewById(R.id.container_popup_ville_top);
        // The city bar receives two separate popup containers, one of them the top container.
        this.villeBar = new CityBar(villeBarView, this, popupContainer, popupContainerTop);

        this.sortBar = new SortBar(this, findViewById(R.id.msrv), findViewById(R.id.ll_sort_by));

        View categoryBarView = findViewById(R.id.include_bar_categorie);
        this.categoryBar = new CategoryBar(categoryBarView, this, new ActivityCallback(this));

        View playerBarView = findViewById(R.id.include_bar_lecture);
        this.playerBar = new PlayerBar(playerBarView, this);
        this.playerBar.callback = new ActivityCallback(this);
        View searchBarView = findViewById(R.id.include_bar_search);
        Typeface regular = this.fonts.getRegular();
        InputMethodManager inputMethodManager =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // SearchBar takes categoryBar as an argument, so it must be built after the category bar.
        this.searchBar = new SearchBar(searchBarView, this, regular, inputMethodManager, this.categoryBar);
        this.searchBar.callback = new ActivityCallback(this);

        this.radioAdapter = new RadioAdapter(this, this.settings,
                this.settings.getParamGestionApp(), getString(R.string.type_radio),
                getString(R.string.code_pays), this.swipeRefresh,
                findViewById(R.id.progressBar_first_load), findViewById(R.id.iv_refresh),
                this.radioList, findViewById(R.id.tv_no_radios));
        this.radioAdapter.callback = new ActivityCallback(this);
        // onConfigurationChanged repeats this portrait
        // check with the new orientation.
        this.radioAdapter.setPortrait(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);

        // The controller must exist before the adapter loads and before refreshPages and
        // updatePlayerBar run, because both read its state.
        this.playerController = new PlayerController(new IndexedCallback(23), this,
            savedInstanceState, this.jsonData);
        this.radioAdapter.load();
        this.privacyPage = new PrivacyPage(findViewById(R.id.include_privacy), this,
            this.radioProvider);

        // The player bar buttons share ClickHandler and differ only by the integer passed with
        // this activity: 0 to 3 here, 4 for the grouped layout and 5 in the remove-ads dialog.
        this.playerBar.playButton.setOnClickListener(new ClickHandler(this, 0));

        this.playerBar.likeButton.setOnClickListener(new ClickHandler(this, 1));
        this.playerBar.shareButton.setOnClickListener(new ClickHandler(this, 2));

        this.playerBar.detailsButton.setOnClickListener(new ClickHandler(this, 3));

        if (this.settings.isSearchDisabled()) {
            // GONE, so the search bar takes no layout space when search is disabled.
            this.searchBar.container.setVisibility(View.GONE);
        }
        // The product is taken before the division so
        // integer math keeps precision: volume 7 of 15 with a bar max of 100 gives 700 / 15 = 46.
        this.playerBar.volumeSeekBar.setProgress((this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            * this.playerBar.volumeSeekBar.getMax())
            / this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        this.playerBar.volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 1));

        this.swipeRefresh.setOnRefreshListener(new ActivityListener(this));
        this.groupedLayout.setOnClickListener(new ClickHandler(this, 4));

        this.radioList.setAdapter(this.radioAdapter);
        this.radioList.setLayoutManager(
            new GridLayoutManager(this, Integer.valueOf(getString(R.string.gridview_nb_case)).intValue()));

        // At this point gestionApp is still null, so the refreshBanner call inside updatePlayerBar
        // leaves the ad containers untouched. updatePlayerBar also calls refreshPages again, so
        // the pages are registered twice at startup.
        refreshPages();
        updatePlayerBar();

        KeyboardVisibility.setEventListener(this, new ActivityListener(this));

        this.gestionApp = new GestionApp(getApplication(), this,
                this.settings.getDeviceId(this), false,
                getString(R.string.link_api_gestion_app), this.settings, this.fonts,
                new ActivityCallback(this), new IndexedCallback(21),
                new IndexedCallback(22));

        // A single PlayerConnection is kept in a static field and reused by every later
        // MainActivity, so playback state outlives this instance; it is pointed at this one.
        if (PlayerConnection.instance == null) {
            PlayerConnection.instance = new PlayerConnection(this);
        }
        PlayerConnection connection = PlayerConnection.instance;
        connection.activity = this;
        this.playerConnection = connection;
        MediaRouteButton routeButton = this.playerBar.mediaRouteButton;
        ActivityCallback castCallback = new ActivityCallback(this);
        // The activity comes from the shared connection, now this one. The receiver id, the Play
        // Services check and CastContext all use it.
        MainActivity castActivity = connection.activity;
        String receiverId = castActivity.getString(R.string.receiver_application_id);
        TaggedDelegate castListener = new TaggedDelegate(connection, castCallback, false, 6);
        // The cast helper is created once and only re-attached on later launches
        MyCast currentCast = MyCast.instance;
        if (currentCast == null) {
            MyCast cast = new MyCast();
            cast.buttons = new ArrayList<>();
            cast.isLoading = false;
            cast.isSessionActive = false;
            cast.listener = castListener;
            cast.receiverApplicationId = receiverId;
            try {
                // Setup happens only when the receiver id is non-empty and Play Services returns
                // 0, which is ConnectionResult.SUCCESS. Otherwise the helper is still stored
                // below, with no CastContext, no listeners and no attached button.
                if (!receiverId.isEmpty()
                        && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(castActivity) == ConnectionResult.SUCCESS) {
                    Log.i("MY_DEBUG_MY_CAST", "MyCast.receiverApplicationId:init:".concat(receiverId));
                    cast.attachButton(castActivity, routeButton);
                    cast.castStateListener = new io.bidmachine.ads.networks.adaptiverendering.CastStateForwarder(cast, 28);
                    cast.sessionListener = new CastSessionListener(cast, 5);
                    CastContext sharedInstance = CastContext.getSharedInstance(castActivity);
                    cast.castContext = sharedInstance;
                    cast.session = sharedInstance.getSessionManager().getCurrentCastSession();
                    sharedInstance.setReceiverApplicationId(receiverId);
                    sharedInstance.addCastStateListener(cast.castStateListener);
                    sharedInstance.getSessionManager().addSessionManagerListener(cast.sessionListener, CastSession.class);
                    Session session = cast.session;
                    // A cast session that already exists is adopted at once instead of waiting for
                    // a callback. The helper marks itself connected, reports the device name to
                    // the listener and resumes the session.
                    if (session != null && session.isConnected()) {
                        cast.setConnected(true);
                        cast.listener.onCastConnected(cast.getDeviceName());
                        cast.isSessionActive = true;
                        cast.resumeSession();
                        Log.i("MY_DEBUG_MY_CAST", "onResume - Session active confirm\u00e9e");
                    }
                } else {
                    Log.e("MY_DEBUG_MY_CAST", "MyCast.receiverApplicationId:isEmpty");
                }
            } catch (Exception e) {
                Log.e("MY_DEBUG_MY_CAST", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            MyCast.instance = cast;
        } else {
            // On later launches, the existing helper is pointed at this launch's listener and this
            // activity's route button.
            currentCast.listener = castListener;
            currentCast.attachButton(castActivity, routeButton);
        }
        // The connection always ends up referring to the single static helper, whichever branch
        // ran.
        connection.cast = MyCast.instance;

        PlayerListener playerListener = new PlayerListener(this);
        // A listener is added on every onCreate. If the service is already bound and in state 1,
        // onPlay is replayed with the service's current radio so the new screen shows playback
        // that began earlier.
        this.playerConnection.listeners.add(playerListener);
        if (this.playerConnection.isBound) {
            MyPlayerServiceAbstract service = this.playerConnection.service;
            if (service.state == 1) {
                playerListener.onPlay(service.currentRadio);
            }
        }

        View rewardView = findViewById(R.id.include_page_reward);
        this.rewardPage = new RewardPage(rewardView, this);
        // key 6: back closes the reward page and another page opened hides it
        this.pageSwitcher.register(6, this.rewardPage);
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new MainBackPressedCallback(this, 2));

        // showRemoveAdsDialog does nothing until this field is set.
        this.billing = new BillingManager(this, new ActivityCallback(this));
        // Constructed for its side effects on gestionApp's consent manager, so it has to follow
        // the creation of gestionApp.
        new ConsentTask(this.gestionApp.consentManager);
        // Push registration and token retrieval are wrapped so a failure only prints a trace and
        // the rest of onCreate still runs. The token arrives later, asynchronously, in
        // TokenListener.
        try {
            GcmInstanceIDListenerServiceAbstract gcmInstanceIDListenerService =
                new GcmInstanceIDListenerService();
            gcmInstanceIDListenerService.register(this);
            FirebaseApp.initializeApp(this);
            FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new TokenListener(gcmInstanceIDListenerService, 16));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Suggest disabling battery optimisation unless the user asked not to see it again
        if (!((PowerManager) getSystemService(POWER_SERVICE)).isIgnoringBatteryOptimizations(
                getPackageName())
                && !this.settings.get(1004).equals("1")) {
            // The popup is created lazily and then reused; updateAdVisibility hides all ads while
            // its container is visible.
            if (batteryPopup == null) {
                batteryPopup = new BatteryPopup(this,
                    findViewById(R.id.container_interupt_sonore),
                    this.fonts.getRegular(), this.fonts.getBold(),
                    getString(R.string.profitez_more_perf),
                    getString(R.string.avoid_sound_interruptions),
                    getString(R.string.ne_plus_afficher));
            }
            batteryPopup.show(true);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, the loop stops at the first fine-location entry. Only a grant (0,
        // PERMISSION_GRANTED) reaches the city bar; a denial returns quietly. Code 2 always
        // forwards to the reward page, and other codes do nothing beyond the superclass call.
        if (requestCode == 1) {
            for (int index = 0; index < permissions.length; index++) {
                if ("android.permission.ACCESS_FINE_LOCATION"
                        .equals(permissions[index])) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        this.villeBar.onLocationPermissionGranted();
                        return;
                    }
                    return;
                }
            }
        } else if (requestCode == 2) {
            this.rewardPage.onPermissionsResult();
        }
    }

    public final void updateAdVisibility(int orientation, boolean displayKeyBoard) {
        try {
            Log.i("MY_DEBUG", "checkDisplayBanner gestionApp=" + (this.gestionApp != null) + " orientation=" + orientation + " barLecture.isDisplayed()=" + (this.playerBar.root.getVisibility()
                            == View.VISIBLE) + " KeyboardVisibilityEvent.isKeyboardVisible(this)=" + KeyboardVisibility.isKeyboardVisible(
                this));
            // When gestionApp is null, nothing is changed and the containers keep whatever
            // visibility they had.
            if (this.gestionApp != null) {
                ParamGestionApp param;
                // Without loaded params, a default ParamGestionApp decides the BANNER_SOUS_LIST
                // flag.
                if (this.gestionApp.params != null) {
                    param = this.gestionApp.params;
                } else {
                    param = new ParamGestionApp();
                }
                // Ads show when the flag is set, the screen is landscape (2) or the player bar is
                // visible, and the keyboard is hidden. For example, portrait with the flag off and
                // the bar visible shows them, but opening the keyboard hides them.
                if ((param.BANNER_SOUS_LIST || orientation == Configuration.ORIENTATION_LANDSCAPE
                        || this.playerBar.root.getVisibility() == View.VISIBLE)
                        && !displayKeyBoard) {
                    // A visible battery popup forces the hidden path even when every other
                    // condition passes.
                    if (batteryPopup == null || batteryPopup.container.getVisibility() != View.VISIBLE) {
                        adBottom.setVisibility(View.VISIBLE);
                        adTop.setVisibility(View.VISIBLE);
                        adMiddle.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                adBottom.setVisibility(View.GONE);
                adTop.setVisibility(View.GONE);
                adMiddle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Span counts are read again because resource values can differ between configurations.
        this.categoryPage.layoutManager.setSpanCount(Integer.parseInt(
                this.categoryPage.context.getString(R.string.gridview_nb_case_categorie_selection)));

        this.radioList.setLayoutManager(
            new GridLayoutManager(this,
                Integer.valueOf(getString(R.string.gridview_nb_case)).intValue()));

        RadioAdapter adapter = radioAdapter;
        // The cached views on items and the recycled pool are cleared so every row is inflated
        // again for the new layout instead of reusing views sized for the old one.
        for (ObjRecyclerViewAbstract item : adapter.items) {
            item.view = null;
        }
        adapter.recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
        // Passes false for the keyboard instead of querying it, so after rotation the ads are
        // shown if the other conditions hold.
        updateAdVisibility(newConfig.orientation, false);
        radioAdapter.setPortrait(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    public final void updatePlayerBar() {
        try {
            UneRadio radio = this.radioAdapter.currentRadio;
            // State 2 is the value set by stopPlayback; in that state the play_on icon is shown,
            // and any other state shows pause.
            if (this.playerController.state == 2) {
                this.playerBar.playIcon.setImageResource(R.mipmap.play_on);
            } else {
                this.playerBar.playIcon.setImageResource(R.mipmap.pause);
            }
            refreshBanner();
            // An id of -1 hides the bar. This method never shows it; only playRadio calls
            // show(true).
            if (radio.getId() == -1) {
                playerBar.show(false);
            }

            if (radio.FAV) {
                this.playerBar.likeIcon.setImageResource(R.mipmap.like_on);
            } else {
                this.playerBar.likeIcon.setImageResource(R.mipmap.like_off);
            }

            refreshPages();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playRadio(UneRadio radio) {
        try {
            // Stopping first clears searchQuery and sets state 2 before the new play request. It
            // also redraws the bar once, before the new radio is set.
            stopPlayback();
            playerBar.show(true);
            PlayerController controller = playerController;
            if (radio != null) {
                ParamStore store = controller.activity.settings;
                // The radio id is saved under settings key 0 and kept on the controller. A null
                // radio skips this, yet it is still made current and passed to play.
                store.set(0, String.valueOf(radio.getId()));
                controller.radioId = radio.getId();
                controller.radio = radio;
            }
            // State 1 and the adapter's current radio are set before the connection is asked to
            // play, so the redraw below shows the new radio.
            controller.state = 1;
            radioAdapter.currentRadio = radio;
            playerConnection.play(radio);
            gestionApp.onRadioPlayed();
        } catch (Exception e) {
            // Any exception from the play request, or from gestionApp, leaves state 3. The adapter
            // refresh and bar update below still run.
            playerController.state = 3;
            e.printStackTrace();
        }

        radioAdapter.notifyDataSetChanged();
        updatePlayerBar();
    }

    public final void stopPlayback() {
        // Clearing the query here means the next refreshPages passes an empty string to the player
        // bar.
        searchQuery = "";
        playerController.state = 2;
        playerConnection.stop(false);
        playerBar.equalizer.stop();
        radioAdapter.notifyDataSetChanged();
        updatePlayerBar();
    }

    public final void refreshPages() {
        try {
            if (searchQuery.isEmpty()) {
                // Both branches pass text equal to searchQuery; the empty case passes a literal
                // empty string.
                playerBar.update(radioAdapter.currentRadio, "");
            } else {
                playerBar.update(radioAdapter.currentRadio, searchQuery);
            }

            if (playerController.state == 2) {
                playerBar.equalizer.stop();
            }
            // Every call registers the five pages again under fixed keys; key 5 maps to the
            // download page and key 4 to privacy.
            pageSwitcher.register(1, categoryPage);
            pageSwitcher.register(2, alarmPage);
            pageSwitcher.register(3, timerPage);
            pageSwitcher.register(5, downloadPage);
            pageSwitcher.register(4, privacyPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showSatisfiedDialog(boolean displayDoNotDisplay) {
        // A fresh dialog replaces the field on each call, reusing the rating layout with the
        // second text and both icons hidden.
        this.satisfiedDialog = new Dialog(this);
        this.satisfiedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.satisfiedDialog.setContentView(R.layout.layer_rating_3);
        try {
            this.satisfiedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.satisfiedDialog.findViewById(R.id.tv_text2).setVisibility(View.GONE);
        LinearLayout yesButton = this.satisfiedDialog.findViewById(R.id.rating_button_yes);

        TextView tvText1 = this.satisfiedDialog.findViewById(R.id.tv_text1);
        // A suffix is appended to the layout's existing text instead of replacing it.
        tvText1.setText(tvText1.getText() + " \uD83D\uDE42");
        this.satisfiedDialog.findViewById(R.id.iv_rating_button_yes).setVisibility(View.GONE);
        this.satisfiedDialog.findViewById(R.id.iv_rating_button_no).setVisibility(View.GONE);

        // displayDoNotDisplay is passed only to the yes handler; the no button uses
        // DialogClickHandler with 4.
        yesButton.setOnClickListener(new RatingClickHandler(this, displayDoNotDisplay));

        this.satisfiedDialog.findViewById(R.id.rating_button_no).setOnClickListener(
            new DialogClickHandler(this, 4));

        this.satisfiedDialog.show();
    }

    public final void showRatingDialog(Campagne campagne) {
        // Builds a promotion dialog on the same rating layout, with every text taken from the
        // campaign's promo_inter fields.
        this.promoDialog = new Dialog(this);
        this.promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.promoDialog.setContentView(R.layout.layer_rating_3);
        try {
            this.promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.promoDialog.findViewById(R.id.iv_rating_button_no).setVisibility(View.GONE);
        this.promoDialog.findViewById(R.id.tv_text2).setVisibility(View.GONE);
        TextView title = this.promoDialog.findViewById(R.id.title);
        TextView tvText1 = this.promoDialog.findViewById(R.id.tv_text1);
        TextView tvRatingButtonNo = this.promoDialog.findViewById(R.id.tv_rating_button_no);
        TextView tvRatingButtonYes = this.promoDialog.findViewById(R.id.tv_rating_button_yes);
        // Html.fromHtml lets the campaign texts carry markup; sous_titre becomes the label of the
        // no button.
        title.setText(Html.fromHtml(campagne.promo_inter.titre));
        tvText1.setText(Html.fromHtml(campagne.promo_inter.message));
        tvRatingButtonYes.setText(Html.fromHtml(campagne.promo_inter.cta_text));
        tvRatingButtonNo.setText(Html.fromHtml(campagne.promo_inter.sous_titre));

        this.promoDialog.findViewById(R.id.rating_button_yes).setOnClickListener(
            new PromoLinkClickListener(4, this, campagne));

        this.promoDialog.findViewById(R.id.rating_button_no).setOnClickListener(
            new DialogClickHandler(this, 2));

        // Unlike the other two dialogs, the do-not-display link is always visible here and is
        // handled by DialogClickHandler with 3.
        View tvNotDisplay = this.promoDialog.findViewById(R.id.tv_do_not_display);
        tvNotDisplay.setVisibility(View.VISIBLE);
        tvNotDisplay.setOnClickListener(new DialogClickHandler(this, 3));
        this.promoDialog.show();
    }

    @Override
    public final void playEmission(EmissionOuRadio emission) {
        // An emission is played by handing its radio to playRadio, so playback state follows the
        // same path as a direct radio.
        playRadio(emission.getRadio());
    }

    public final void showRemoveAdsDialog(boolean displayDoNotDisplay) {
        if (this.billing != null) {
            try {
                // The dialog is built only when billing exists. The outer try means a failure
                // anywhere leaves it unshown, and the inner try lets window sizing fail without
                // stopping the build.
                this.removeAdsDialog = new Dialog(this);
                this.removeAdsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.removeAdsDialog.setContentView(R.layout.layer_remove_ads);
                FontManager.applyTypeface(this.removeAdsDialog.findViewById(R.id.rl_content), this.fonts.getRegular());
                try {
                    this.removeAdsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    this.removeAdsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout llPrice = this.removeAdsDialog.findViewById(R.id.ll_price);
                TextView tvDoYou = this.removeAdsDialog.findViewById(R.id.tv_do_you);
                tvDoYou.setTypeface(this.fonts.getBold());

                TextView tvOldPrice = this.removeAdsDialog.findViewById(R.id.tv_old_price);
                // The old price is derived from the current price returned by getPrice("", false),
                // the same value shown in tv_new_price below.
                tvOldPrice.setText(this.billing.getOldPrice(this.billing.getPrice("", false)));

                TextView tvLimitedOffer = this.removeAdsDialog.findViewById(R.id.tv_limited_offer);
                // In subscription mode, the offer line, the paid-subscription note and the
                // per-month suffix all change; otherwise the limited-offer text is shown and the
                // other two are hidden.
                if (this.billing.isSubscription()) {
                    tvLimitedOffer.setText(getString(R.string.sans_engagement));
                } else {
                    tvLimitedOffer.setText(getString(R.string.limited_offer));
                }

                TextView tvAbo = this.removeAdsDialog.findViewById(R.id.tv_abo_payant);
                tvAbo.setVisibility(this.billing.isSubscription() ? View.VISIBLE : View.GONE);

                TextView tvByMonth = this.removeAdsDialog.findViewById(R.id.tv_by_month);
                if (this.billing.isSubscription()) {
                    tvByMonth.setText(" / " + getString(R.string.mois));
                }

                tvByMonth.setVisibility(this.billing.isSubscription() ? View.VISIBLE : View.GONE);

                TextView tvPrice = this.removeAdsDialog.findViewById(R.id.tv_new_price);
                tvPrice.setText(this.billing.getPrice("", false));

                TextView tvButtonYes = this.removeAdsDialog.findViewById(R.id.rating_button_yes);
                tvButtonYes.setTypeface(this.fonts.getBold());
                TextView tvButtonNo = this.removeAdsDialog.findViewById(R.id.rating_button_no);
                tvButtonNo.setTypeface(this.fonts.getBold());
                // One listener serves both the yes row and the price block, so tapping the price
                // behaves like accepting.
                ClickHandler yesListener = new ClickHandler(this, 5);
                this.removeAdsDialog.findViewById(R.id.ll_yes).setOnClickListener(yesListener);
                llPrice.setOnClickListener(yesListener);

                this.removeAdsDialog.findViewById(R.id.ll_no).setOnClickListener(
                    new DialogClickHandler(this, 0));
                // The do-not-display link appears only when the caller passes true; it is handled
                // by DialogClickHandler with 1.
                if (displayDoNotDisplay) {
                    View tvDoNotDisplay = this.removeAdsDialog.findViewById(R.id.tv_do_not_display);
                    tvDoNotDisplay.setVisibility(View.VISIBLE);
                    tvDoNotDisplay.setOnClickListener(
                        new DialogClickHandler(this, 1));
                }
                this.removeAdsDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
