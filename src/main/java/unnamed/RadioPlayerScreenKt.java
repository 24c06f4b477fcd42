/*
 * Renders a radio player panel. PlayerContent reads the player from AppState, collects each piece
 * of playback state from its MainViewModel, and substitutes defaults while that view model is null
 * (a placeholder UneRadio, playback 2, false flags, 0 and empty text). It also builds the click
 * and slider callbacks. RadioPlayerLayout receives only plain values and those callbacks, and lays
 * out the header, the station name and status, the Shazam row, the transport buttons and the
 * volume slider. The Shazam step and result holders are created in PlayerContent and shared by the
 * startup and listening effects, the Shazam click and clear actions, and the layout.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.milanix.thailande.R;
import com.milanix.thailande.utils.AppState;
import com.milanix.thailande.utils.PlayerAccessor;
import com.radios.radiolib.objet.UneRadio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Abstract and holding only static methods, so it acts as a namespace; no instance state is kept
 * here.
 */
public abstract class RadioPlayerScreenKt {

    /**
     * playerHost is used only for the null check, the skip test, the alarm and effect actions and
     * the restart object. Every other input is read from
     * AppState.Companion.getInstance().getPlayer() during the pass.
     */
    public static final void PlayerContent(PlayerHost playerHost, ComposerHandle composerHandle, final int changed) {
        // getClass() on a null playerHost throws NullPointerException before anything else runs.
        playerHost.getClass();
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) composerHandle;
        aVar.k0(2120923388);
        // playerHost is probed on every call, even when changed already carries bits for it. A
        // true probe ORs in 4 and a false one ORs in 2. With changed = 0, a true probe gives dirty
        // = 4, so dirty & 3 is 0 and the second argument to Z is true. A false probe gives dirty =
        // 2, so dirty & 3 is 2 and that argument is false. Bit 0 of dirty is passed separately as
        // the first argument.
        int dirty = (aVar.d(playerHost) ? 4 : 2) | changed;
        if (aVar.Z(dirty & 1, (dirty & 3) != 2)) {
            ThemeToken defaultToken = ThemeDefaults.defaultToken;
            AppState.Companion.getClass();
            MutableValueState viewModelState = FlowStates.collectAsState(AppState.Companion.getInstance().getPlayer().viewModelState, aVar);
            // PlayerStartEffect is built only when the value read back is EMPTY. Its key is
            // Unit.INSTANCE, a constant that never differs between passes.
            Object startEffectHolder = aVar.U();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (startEffectHolder == empty) {
                startEffectHolder = new PlayerStartEffect(2, null);
                aVar.t0(startEffectHolder);
            }
            Function2 startEffect = (Function2) startEffectHolder;
            Effects.launchedEffect(aVar, Unit.INSTANCE, startEffect);

            // viewModelState may hold null. Each of the seven sections below calls getValue()
            // afresh and does its own null check, so the sections do not depend on one another.
            MainViewModel mainViewModel = (MainViewModel) viewModelState.getValue();
            LogLinesState radioFlow = mainViewModel != null ? mainViewModel.radioState : null;
            MutableValueState radioState;
            // Each state uses a two-stage fallback. The first if/else collects the flow only when
            // the view model exists, and the second replaces a null result with a default. Each
            // path calls i0 with its own constant and is followed by exactly one w(false), so the
            // pairs stay balanced whichever way the null checks go.
            if (radioFlow == null) {
                aVar.i0(1165009941);
                aVar.w(false);
                radioState = null;
            } else {
                aVar.i0(-1902081684);
                radioState = FlowStates.collectAsState(radioFlow, aVar);
                aVar.w(false);
            }
            if (radioState == null) {
                aVar.i0(1165038431);
                Object radioHolder = aVar.U();
                if (radioHolder == empty) {
                    // The placeholder station is created only when the slot reads EMPTY. Its
                    // fields are exactly these constructor arguments, and RadioPlayerLayout later
                    // reads getID(), getNOM() and getURL_IMAGE_MINI() from it.
                    radioHolder = androidx.compose.runtime.e.e(new UneRadio(0, null, null, null, null, null, null, null, 0, 0, null, null, false, false, null, false, false, null, null, null, 0, false, 4194303, null));
                    aVar.t0(radioHolder);
                }
                radioState = (MutableValueState) radioHolder;
            } else {
                aVar.i0(-1902082160);
            }
            aVar.w(false);

            MainViewModel mainViewModel2 = (MainViewModel) viewModelState.getValue();
            LogLinesState playbackFlow = mainViewModel2 != null ? mainViewModel2.playbackState : null;
            MutableAlarmState playbackState;
            if (playbackFlow == null) {
                aVar.i0(1165115093);
                aVar.w(false);
                playbackState = null;
            } else {
                aVar.i0(-1902078292);
                playbackState = FlowStates.collectAsState(playbackFlow, aVar);
                aVar.w(false);
            }
            // Unlike the neighbouring sections, the closing w(false) sits inside both branches
            // here. Each path still makes one i0 call and one w(false) call.
            if (playbackState == null) {
                aVar.i0(1165137569);
                Object playbackHolder = aVar.U();
                if (playbackHolder == empty) {
                    // The fallback playback value is 2. It is passed on as playback and reaches
                    // PlayButtonContent.
                    playbackHolder = androidx.compose.runtime.e.b(2);
                    aVar.t0(playbackHolder);
                }
                playbackState = (FlagOwner) playbackHolder;
                aVar.w(false);
            } else {
                aVar.i0(-1902078714);
                aVar.w(false);
            }

            MainViewModel mainViewModel3 = (MainViewModel) viewModelState.getValue();
            // getPlayback() is only called after the view model null check. All five playback
            // sections depend on it returning non-null, because reading a field such as
            // bufferingState from a null result throws NullPointerException.
            LogLinesState bufferingFlow = mainViewModel3 != null ? mainViewModel3.getPlayback().bufferingState : null;
            MutableAlarmState bufferingState;
            if (bufferingFlow == null) {
                aVar.i0(1165290677);
                aVar.w(false);
                bufferingState = null;
            } else {
                aVar.i0(-1902072628);
                bufferingState = FlowStates.collectAsState(bufferingFlow, aVar);
                aVar.w(false);
            }
            if (bufferingState == null) {
                aVar.i0(1165319012);
                Object bufferingHolder = aVar.U();
                if (bufferingHolder == empty) {
                    // The default false means that, without a view model, RadioPlayerLayout never
                    // enters its buffering branch.
                    bufferingHolder = androidx.compose.runtime.e.e(Boolean.FALSE);
                    aVar.t0(bufferingHolder);
                }
                bufferingState = (MutableValueState) bufferingHolder;
            } else {
                aVar.i0(-1902073574);
            }
            aVar.w(false);

            MainViewModel mainViewModel4 = (MainViewModel) viewModelState.getValue();
            LogLinesState noNetworkFlow = mainViewModel4 != null ? mainViewModel4.getPlayback().noNetworkState : null;
            MutableAlarmState noNetworkState;
            if (noNetworkFlow == null) {
                aVar.i0(1165411701);
                aVar.w(false);
                noNetworkState = null;
            } else {
                aVar.i0(-1902068724);
                noNetworkState = FlowStates.collectAsState(noNetworkFlow, aVar);
                aVar.w(false);
            }
            if (noNetworkState == null) {
                aVar.i0(1165440036);
                Object noNetworkHolder = aVar.U();
                if (noNetworkHolder == empty) {
                    // The default false keeps the no-network text hidden until a real flow reports
                    // otherwise.
                    noNetworkHolder = androidx.compose.runtime.e.e(Boolean.FALSE);
                    aVar.t0(noNetworkHolder);
                }
                noNetworkState = (MutableValueState) noNetworkHolder;
            } else {
                aVar.i0(-1902069732);
            }
            aVar.w(false);

            MainViewModel mainViewModel5 = (MainViewModel) viewModelState.getValue();
            LogLinesState bufferPercentFlow = mainViewModel5 != null ? mainViewModel5.getPlayback().bufferPercentState : null;
            MutableAlarmState bufferPercentState;
            if (bufferPercentFlow == null) {
                aVar.i0(1165534709);
                aVar.w(false);
                bufferPercentState = null;
            } else {
                aVar.i0(-1902064756);
                bufferPercentState = FlowStates.collectAsState(bufferPercentFlow, aVar);
                aVar.w(false);
            }
            if (bufferPercentState == null) {
                aVar.i0(1165563013);
                Object bufferPercentHolder = aVar.U();
                if (bufferPercentHolder == empty) {
                    // The default 0 is only ever shown when buffering is true, which the default
                    // above rules out.
                    bufferPercentHolder = androidx.compose.runtime.e.b(0);
                    aVar.t0(bufferPercentHolder);
                }
                bufferPercentState = (FlagOwner) bufferPercentHolder;
            } else {
                aVar.i0(-1902065796);
            }
            aVar.w(false);

            MainViewModel mainViewModel6 = (MainViewModel) viewModelState.getValue();
            LogLinesState metadataFlow = mainViewModel6 != null ? mainViewModel6.getPlayback().metadataState : null;
            MutableAlarmState metadataState;
            if (metadataFlow == null) {
                aVar.i0(1165652757);
                aVar.w(false);
                metadataState = null;
            } else {
                aVar.i0(-1902060948);
                metadataState = FlowStates.collectAsState(metadataFlow, aVar);
                aVar.w(false);
            }
            if (metadataState == null) {
                aVar.i0(1165680999);
                Object metadataHolder = aVar.U();
                if (metadataHolder == empty) {
                    // The empty default leaves the subtitle empty unless a Shazam result exists at
                    // step 3.
                    metadataHolder = androidx.compose.runtime.e.e("");
                    aVar.t0(metadataHolder);
                }
                metadataState = (MutableValueState) metadataHolder;
            } else {
                aVar.i0(-1902061928);
            }
            aVar.w(false);

            MainViewModel mainViewModel7 = (MainViewModel) viewModelState.getValue();
            // audioEffect comes from a MutableStateFlow, unlike the LogLinesState sources above.
            // Its default 0 makes the effect label read OFF.
            MutableStateFlow audioEffectFlow = mainViewModel7 != null ? mainViewModel7.getPlayback().audioEffectState : null;
            MutableAlarmState audioEffectState;
            if (audioEffectFlow == null) {
                aVar.i0(1165773781);
                aVar.w(false);
                audioEffectState = null;
            } else {
                aVar.i0(-1902057044);
                audioEffectState = FlowStates.collectAsState(audioEffectFlow, aVar);
                aVar.w(false);
            }
            if (audioEffectState == null) {
                aVar.i0(1165802085);
                Object audioEffectHolder = aVar.U();
                if (audioEffectHolder == empty) {
                    audioEffectHolder = androidx.compose.runtime.e.b(0);
                    aVar.t0(audioEffectHolder);
                }
                audioEffectState = (FlagOwner) audioEffectHolder;
            } else {
                aVar.i0(-1902058084);
            }
            aVar.w(false);

            LocalKey localContext = AndroidLocals.LOCAL_CONTEXT;
            // The context is read twice from LOCAL_CONTEXT. This read feeds the share action, and
            // context2 further down feeds the audio chain.
            final Context context = (Context) aVar.p(localContext);
            Object scopeHolder = aVar.U();
            if (scopeHolder == empty) {
                // The coroutine scope is created once, when its slot reads EMPTY, and is later
                // handed to ScopedAction for the Shazam click.
                scopeHolder = Effects.createCoroutineScope(aVar);
                aVar.t0(scopeHolder);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            PlayerSource playerSource = AppState.Companion.getInstance().getPlayer();
            playerSource.getClass();
            // playerSource must be a PlayerAccessor, or the cast throws ClassCastException.
            // isPlayingState is the only state here with no fallback, because it is collected
            // straight from the player rather than from the view model.
            final MutableAlarmState isPlayingState = FlowStates.collectAsState(((PlayerAccessor) playerSource).isPlaying, aVar);
            Object shazamStepHolder = aVar.U();
            if (shazamStepHolder == empty) {
                // The Shazam step starts at 0 and the result at null. Both holders are created
                // once, and then passed by reference to AppStartupCoroutine,
                // CoroutineTaskDispatcher, ScopedAction and PairAction, so all four see the same
                // two values.
                shazamStepHolder = androidx.compose.runtime.e.b(0);
                aVar.t0(shazamStepHolder);
            }
            FlagOwner shazamStepState = (FlagOwner) shazamStepHolder;
            Object shazamResultHolder = aVar.U();
            if (shazamResultHolder == empty) {
                shazamResultHolder = androidx.compose.runtime.e.e(null);
                aVar.t0(shazamResultHolder);
            }
            final MutableValueState shazamResultState = (MutableValueState) shazamResultHolder;
            String currentMetadata = (String) metadataState.getValue();
            UneRadio currentRadio = (UneRadio) radioState.getValue();
            // The startup effect object is rebuilt only when the probe on isPlayingState is true.
            // It is launched with currentMetadata and currentRadio as its two keys.
            boolean startupChanged = aVar.n(isPlayingState);
            Object startupHolder = aVar.U();
            if (startupChanged || startupHolder == empty) {
                startupHolder = new AppStartupCoroutine(isPlayingState, shazamStepState, shazamResultState, null);
                aVar.t0(startupHolder);
            }
            Function2 startupEffect = (Function2) startupHolder;
            // UneRadio.$stable is passed later as RadioPlayerLayout's first changed word, so its
            // bits decide whether and how uneRadio is probed there.
            int radioStable = UneRadio.$stable;
            Effects.launchedEffectTwoKeys(currentMetadata, currentRadio, startupEffect, aVar);
            Boolean isPlaying = (Boolean) isPlayingState.getValue();
            // If the player's isPlaying state holds null, getClass() throws NullPointerException
            // here.
            isPlaying.getClass();
            boolean listeningEffectChanged = aVar.n(isPlayingState);
            Object listeningEffectHolder = aVar.U();
            if (listeningEffectChanged || listeningEffectHolder == empty) {
                // The listening effect is keyed on the Boolean value of isPlaying. Its object is
                // rebuilt only when the probe on the isPlayingState holder is true.
                listeningEffectHolder = new CoroutineTaskDispatcher(isPlayingState, shazamStepState, null, 13);
                aVar.t0(listeningEffectHolder);
            }
            Effects.launchedEffect(aVar, isPlaying, (Function2) listeningEffectHolder);
            final Context context2 = (Context) aVar.p(localContext);
            // The audio chain runs context2 to applicationContext to AudioManager to the maximum
            // and current volume. Each link is rebuilt only when the probe on the value it depends
            // on is true, or when its slot reads EMPTY.
            boolean contextChanged = aVar.n(context2);
            Object appContextHolder = aVar.U();
            if (contextChanged || appContextHolder == empty) {
                appContextHolder = context2.getApplicationContext();
                aVar.t0(appContextHolder);
            }
            Context applicationContext = (Context) appContextHolder;
            boolean appContextChanged = aVar.n(applicationContext);
            Object audioManagerHolder = aVar.U();
            if (appContextChanged || audioManagerHolder == empty) {
                // "audio" is the value of Context.AUDIO_SERVICE. getClass() makes a null service
                // fail with NullPointerException before the cast.
                Object systemService = applicationContext.getSystemService("audio");
                systemService.getClass();
                audioManagerHolder = (AudioManager) systemService;
                aVar.t0(audioManagerHolder);
            }
            final AudioManager audioManager = (AudioManager) audioManagerHolder;
            boolean maxVolumeChanged = aVar.n(audioManager);
            Object maxVolumeHolder = aVar.U();
            if (maxVolumeChanged || maxVolumeHolder == empty) {
                // Stream type 3 is AudioManager.STREAM_MUSIC. The current volume is read from the
                // same stream, so both numbers share one scale. For example, a maximum of 15 and a
                // current volume of 5 later give the slider 5 / 15, about 0.33.
                maxVolumeHolder = audioManager.getStreamMaxVolume(3);
                aVar.t0(maxVolumeHolder);
            }
            final int maxVolume = ((Number) maxVolumeHolder).intValue();
            boolean volumeChanged = aVar.n(audioManager);
            Object volumeHolder = aVar.U();
            if (volumeChanged || volumeHolder == empty) {
                // volumeState is seeded from the current stream volume. After that, it is handed
                // to VolumeObserverEffect, and nothing else in this class writes it.
                volumeHolder = androidx.compose.runtime.e.b(audioManager.getStreamVolume(3));
                aVar.t0(volumeHolder);
            }
            final FlagOwner volumeState = (FlagOwner) volumeHolder;
            // The observer object is rebuilt when applicationContext, audioManager or volumeState
            // is reported changed. It is registered with only applicationContext and audioManager
            // as the effect's keys.
            boolean observerChanged = aVar.d(applicationContext) | aVar.d(audioManager) | aVar.n(volumeState);
            Object observerHolder = aVar.U();
            if (observerChanged || observerHolder == empty) {
                observerHolder = new VolumeObserverEffect(applicationContext, audioManager, volumeState);
                aVar.t0(observerHolder);
            }
            Effects.disposableEffectTwoKeys(applicationContext, audioManager, (Function1) observerHolder, aVar);
            // volumeState is stored as a FlagOwner but read through IntValueState, so the object
            // must be both or the cast fails.
            int volume = ((IntValueState) volumeState).getIntValue();
            // The volume setter is rebuilt when maxVolume or audioManager is reported changed. It
            // captures maxVolume, so a stale maximum would scale slider positions wrongly.
            boolean volumeSetterChanged = aVar.a(maxVolume) | aVar.d(audioManager);
            Object volumeSetterHolder = aVar.U();
            if (volumeSetterChanged || volumeSetterHolder == empty) {
                volumeSetterHolder = new StreamVolumeSetter(maxVolume, audioManager, 3);
                aVar.t0(volumeSetterHolder);
            }
            Function1 onVolumeChange = (Function1) volumeSetterHolder;
            // A new VolumeControllerState is made on every pass through this body. It is also the
            // key probed for onVolumeSlide below. RadioPlayerLayout receives its volume and
            // maxVolume fields, not the locals.
            VolumeControllerState volumeControllerState = new VolumeControllerState(volume, maxVolume, onVolumeChange);
            // The API URL and both share lines are resolved here, so they can be passed as keys
            // and arguments to ShareRadioAction.
            String apiUrl = StringResources.getString(R.string.url_api, aVar);
            String shareLine1 = StringResources.getString(R.string.text_share_application_player_ligne1, aVar);
            String shareLine2 = StringResources.getString(R.string.text_share_application_player_ligne2, aVar);
            // Each value is read once here and passed to RadioPlayerLayout as a plain value. radio
            // and currentRadio are two reads of the same radioState.
            UneRadio radio = (UneRadio) radioState.getValue();
            int playback = ((Number) playbackState.getValue()).intValue();
            // Unboxing a null Boolean from the buffering or noNetwork flow would throw
            // NullPointerException here.
            boolean buffering = (Boolean) bufferingState.getValue();
            boolean noNetwork = (Boolean) noNetworkState.getValue();
            int bufferPercent = ((Number) bufferPercentState.getValue()).intValue();
            String metadata = (String) metadataState.getValue();
            int audioEffect = ((Number) audioEffectState.getValue()).intValue();
            boolean listening = (Boolean) isPlayingState.getValue();
            // The Shazam step is read through IntValueState, like the volume.
            int shazamStep = ((IntValueState) shazamStepState).getIntValue();
            SongMatch shazamResult = (SongMatch) shazamResultState.getValue();
            // onRadioImageClick and onPlayClick are both StateAction over radioState and differ
            // only in the index, 14 versus 15. onSideClick uses index 16 over viewModelState
            // instead.
            boolean radioImageChanged = aVar.n(radioState);
            Object radioImageHolder = aVar.U();
            if (radioImageChanged || radioImageHolder == empty) {
                radioImageHolder = new StateAction(radioState, 14);
                aVar.t0(radioImageHolder);
            }
            Function0 onRadioImageClick = (Function0) radioImageHolder;
            Object previousHolder = aVar.U();
            if (previousHolder == empty) {
                // The previous and next actions (IndexedAction 7 and 8) have no key, so each is
                // built only when its slot reads EMPTY.
                previousHolder = new IndexedAction(7);
                aVar.t0(previousHolder);
            }
            Function0 onPreviousClick = (Function0) previousHolder;
            boolean playChanged = aVar.n(radioState);
            Object playHolder = aVar.U();
            if (playChanged || playHolder == empty) {
                playHolder = new StateAction(radioState, 15);
                aVar.t0(playHolder);
            }
            Function0 onPlayClick = (Function0) playHolder;
            Object nextHolder = aVar.U();
            if (nextHolder == empty) {
                nextHolder = new IndexedAction(8);
                aVar.t0(nextHolder);
            }
            Function0 onNextClick = (Function0) nextHolder;
            boolean sideChanged = aVar.n(viewModelState);
            Object sideHolder = aVar.U();
            if (sideChanged || sideHolder == empty) {
                sideHolder = new StateAction(viewModelState, 16);
                aVar.t0(sideHolder);
            }
            Function0 onSideClick = (Function0) sideHolder;
            // The share action has five keys. radioState, both share lines and apiUrl are compared
            // with n, and context with d. The action is rebuilt when any of the five probes is
            // true.
            boolean shareChanged = aVar.n(radioState) | aVar.n(shareLine1) | aVar.n(shareLine2) | aVar.n(apiUrl) | aVar.d(context);
            Object shareHolder = aVar.U();
            if (shareChanged || shareHolder == empty) {
                ShareRadioAction shareRadioAction = new ShareRadioAction(radioState, shareLine1, shareLine2, apiUrl, context);
                aVar.t0(shareRadioAction);
                shareHolder = shareRadioAction;
            }
            Function0 onShareClick = (Function0) shareHolder;
            boolean alarmChanged = aVar.n(radioState) | aVar.d(playerHost);
            Object alarmHolder = aVar.U();
            if (alarmChanged || alarmHolder == empty) {
                // The alarm action captures playerHost and radioState and is rebuilt when either
                // is reported changed.
                alarmHolder = new HostRadioAction(0, playerHost, radioState);
                aVar.t0(alarmHolder);
            }
            Function0 onAlarmClick = (Function0) alarmHolder;
            boolean shazamClickChanged = aVar.n(isPlayingState) | aVar.d(coroutineScope);
            Object shazamClickHolder = aVar.U();
            if (shazamClickChanged || shazamClickHolder == empty) {
                // The Shazam click action receives the scope, isPlayingState and both Shazam
                // holders. It is rebuilt when isPlayingState or coroutineScope is reported
                // changed.
                shazamClickHolder = new ScopedAction(coroutineScope, isPlayingState, shazamStepState, shazamResultState, 4);
                aVar.t0(shazamClickHolder);
            }
            Function0 onShazamClick = (Function0) shazamClickHolder;
            Object shazamClearHolder = aVar.U();
            if (shazamClearHolder == empty) {
                // No key is probed for the clear action. It is built once from the two Shazam
                // holders, which are themselves created only when their slots read EMPTY.
                shazamClearHolder = new PairAction(29, shazamStepState, shazamResultState);
                aVar.t0(shazamClearHolder);
            }
            Function0 onShazamClear = (Function0) shazamClearHolder;
            boolean effectChanged = aVar.d(playerHost);
            Object effectHolder = aVar.U();
            if (effectChanged || effectHolder == empty) {
                // The effect action depends only on playerHost.
                effectHolder = new HostAction(playerHost, 17);
                aVar.t0(effectHolder);
            }
            Function0 onEffectClick = (Function0) effectHolder;
            boolean volumeSlideChanged = aVar.d(volumeControllerState);
            Object volumeSlideHolder = aVar.U();
            if (volumeSlideChanged || volumeSlideHolder == empty) {
                // This action is keyed on volumeControllerState, which is a new object on every
                // pass through this body.
                volumeSlideHolder = new VolumeAction(volumeControllerState, 5);
                aVar.t0(volumeSlideHolder);
            }
            Function1 onVolumeSlide = (Function1) volumeSlideHolder;
            PlayerLambdas.INSTANCE.getClass();
            // extraButton is a fixed block from PlayerLambdas. It lands in slot 3 of
            // RadioPlayerLayout's third flag word.
            ComposableBlock extraButton = PlayerLambdas.extraButtonContent;
            // changed1 = 199680 is 6 << 9 | 6 << 15, which fills the onPreviousClick and
            // onNextClick slots with 6. changed2 = 3078 is 6 | 6 << 9, which does the same for
            // onShazamClear and extraButton. RadioPlayerLayout never probes these four slots, and
            // 6 includes the 2 bit its skip mask checks.
            RadioPlayerLayout(radio, playback, buffering, noNetwork, bufferPercent, metadata, audioEffect, volumeControllerState.volume, volumeControllerState.maxVolume, listening, shazamStep, shazamResult, onRadioImageClick, onPreviousClick, onPlayClick, onNextClick, onSideClick, onShareClick, onAlarmClick, onShazamClick, onShazamClear, onEffectClick, onVolumeSlide, extraButton, aVar, radioStable, 199680, 3078);
        } else {
            // When Z returns false, every state read, effect and callback above is bypassed and c0
            // is called instead.
            aVar.c0();
        }
        ScopeUpdateScope scopeUpdate = aVar.A();
        if (scopeUpdate != null) {
            // RestartAction captures playerHost and the original changed value, not dirty, so the
            // playerHost probe runs again whenever it is used.
            scopeUpdate.updateBlock = new RestartAction(playerHost, changed, 4);
        }
    }

    /**
     * This writes the Shazam step straight into the holder.
     */
    public static final void setShazamStep(FlagOwner holder, int value) {
        ((IntValueState) holder).setIntValue(value);
    }

    /**
     * Draws the player panel. That covers the header with the logo and action buttons, the station
     * name and status line, the Shazam row, the playback controls and the volume slider.
     */
    public static final void RadioPlayerLayout(UneRadio uneRadio, int playback, boolean buffering, boolean noNetwork, int bufferPercent, String metadata, int audioEffect, int volume, int maxVolume, boolean listening, int shazamStep, SongMatch shazamResult, Function0 onRadioImageClick, Function0 onPreviousClick, Function0 onPlayClick, Function0 onNextClick, Function0 onSideClick, Function0 onShareClick, Function0 onAlarmClick, Function0 onShazamClick, Function0 onShazamClear, Function0 onEffectClick, Function1 onVolumeSlide, Function2 extraButton, ComposerHandle composerHandle, final int changed, final int changed1, final int changed2) {
        // Every reference argument except shazamResult is null-checked with getClass() first, so a
        // null callback fails here rather than on click. shazamResult may be null, and the
        // subtitle code checks for that.
        uneRadio.getClass();
        metadata.getClass();
        onRadioImageClick.getClass();
        onPreviousClick.getClass();
        onPlayClick.getClass();
        onNextClick.getClass();
        onSideClick.getClass();
        onShareClick.getClass();
        onAlarmClick.getClass();
        onShazamClick.getClass();
        onShazamClear.getClass();
        onEffectClick.getClass();
        onVolumeSlide.getClass();
        extraButton.getClass();
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) composerHandle;
        aVar.k0(808880693);
        // Changed-flags of the parameters, used to decide whether this call can be skipped
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? aVar.n(uneRadio) : aVar.d(uneRadio)) ? 4 : 2) : changed;
        // Parameter i owns bits 3i+1 to 3i+3. When bits 3i+1 and 3i+2 are both clear, the probe
        // runs and ORs in 4 << 3i if true or 2 << 3i if false. For playback (i = 1) that is 32 or
        // 16, and for listening (i = 9) it is 536870912 or 268435456. For uneRadio only, bit 3 of
        // changed picks d instead of n as the probe.
        if ((changed & 48) == 0) {
            dirty |= aVar.a(playback) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= aVar.c(buffering) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= aVar.c(noNetwork) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= aVar.a(bufferPercent) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= aVar.n(metadata) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= aVar.a(audioEffect) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= aVar.a(volume) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= aVar.a(maxVolume) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= aVar.c(listening) ? 536870912 : 268435456;
        }
        // dirty1 restarts the numbering. shazamStep is its slot 0, so it gets 4 or 2, and
        // onShazamClick is slot 9. onPreviousClick (slot 3) and onNextClick (slot 5) get no probe.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (aVar.a(shazamStep) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= aVar.d(shazamResult) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= aVar.d(onRadioImageClick) ? 256 : 128;
        }
        if ((24576 & changed1) == 0) {
            dirty1 |= aVar.d(onPlayClick) ? 16384 : 8192;
        }
        if ((1572864 & changed1) == 0) {
            dirty1 |= aVar.d(onSideClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed1) == 0) {
            dirty1 |= aVar.d(onShareClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changed1) == 0) {
            dirty1 |= aVar.d(onAlarmClick) ? 67108864 : 33554432;
        }
        if ((805306368 & changed1) == 0) {
            dirty1 |= aVar.d(onShazamClick) ? 536870912 : 268435456;
        }
        // dirty2 starts probing at slot 1, onEffectClick. Slots 0 and 3 keep only what changed2
        // brought in.
        int dirty2 = (changed2 & 48) == 0 ? changed2 | (aVar.d(onEffectClick) ? 32 : 16) : changed2;
        if ((changed2 & 384) == 0) {
            dirty2 |= aVar.d(onVolumeSlide) ? 256 : 128;
        }
        // Only the values probed above feed the three flag words. onPreviousClick, onNextClick,
        // onShazamClear and extraButton are passed through without a probe, so they never affect this
        // decision.
        if (aVar.Z(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 1171) != 1170)) {
            // Reaching this point means Z returned true. The masks 306783379 (0x12492493) and 1171
            // (0x493) select bit 0 plus the 2 bit of every covered slot, and the targets equal the
            // masks minus bit 0. So the test is false only when bit 0 is clear and every covered
            // slot shows the 2 bit. A slot with 4 fails it, as does a caller's forced bit 0.
            ThemeToken defaultToken = ThemeDefaults.defaultToken;
            SliderColorDefaults sliderDefaults = SliderColorDefaults.INSTANCE;
            ColorValue.Companion.getClass();
            long textColor = ColorValue.TEXT_PRIMARY;
            long buttonBackground = AppColors.BUTTON_BACKGROUND;
            long inactiveTrack = ColorValue.TRACK_INACTIVE;
            ColorValueCompanion colorCompanion = ColorValue.Companion;
            colorCompanion.getClass();
            long neutral = ColorValue.NEUTRAL;
            colorCompanion.getClass();
            colorCompanion.getClass();
            colorCompanion.getClass();
            colorCompanion.getClass();
            colorCompanion.getClass();
            colorCompanion.getClass();
            ThemeToken defaultToken2 = ThemeDefaults.defaultToken;
            SliderColors themeSliderColors = SliderColorDefaults.fromColors((ThemeColors) aVar.p(ThemeLocals.LOCAL_COLORS));
            // 16L is the unspecified color: fall back to the theme's slider color
            long thumb = textColor != 16L ? textColor : themeSliderColors.thumbColor;
            long activeTrack = buttonBackground != 16L ? buttonBackground : themeSliderColors.activeTrackColor;
            long activeTick = neutral != 16L ? neutral : themeSliderColors.activeTickColor;
            long inactiveTrackColor = inactiveTrack != 16L ? inactiveTrack : themeSliderColors.inactiveTrackColor;
            // neutral supplies all seven tick and disabled colors, and only thumb, active track
            // and inactive track get their own colors.
            long inactiveTick = neutral != 16L ? neutral : themeSliderColors.inactiveTickColor;
            long disabledThumb = neutral != 16L ? neutral : themeSliderColors.disabledThumbColor;
            long disabledActiveTrack = neutral != 16L ? neutral : themeSliderColors.disabledActiveTrackColor;
            long disabledActiveTick = neutral != 16L ? neutral : themeSliderColors.disabledActiveTickColor;
            long disabledInactiveTrack = neutral != 16L ? neutral : themeSliderColors.disabledInactiveTrackColor;
            long disabledInactiveTick = neutral != 16L ? neutral : themeSliderColors.disabledInactiveTickColor;
            // sliderColors is rebuilt on every drawn pass and is shared by the slider and its
            // thumb content, so both use the same colors.
            SliderColors sliderColors = new SliderColors(thumb, activeTrack, activeTick, inactiveTrackColor, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick, null);
            // A station whose getID() is -1 gets an empty column with no children. No header,
            // text, buttons or slider are drawn, so none of the callbacks can be reached.
            if (uneRadio.getID() == -1) {
                aVar.i0(-1695823533);
                VerticalArrangement top = Arrangements.TOP;
                AlignmentCompanion.INSTANCE.getClass();
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.COLUMN_START, aVar, 0);
                int hashCode = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues localValues = aVar.G();
                UiModifier materialized = ModifierMaterializer.materialize(aVar, EmptyModifier.INSTANCE);
                UiNodeFactory.Companion.getClass();
                NodeConstructor constructor = androidx.compose.ui.node.a.b;
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, columnPolicy, androidx.compose.ui.node.a.f);
                NodeUpdater.set(aVar, localValues, androidx.compose.ui.node.a.e);
                NodeUpdater.set(aVar, hashCode, androidx.compose.ui.node.a.g);
                NodeUpdater.init(aVar, androidx.compose.ui.node.a.h);
                NodeUpdater.set(aVar, materialized, androidx.compose.ui.node.a.d);
                // y() matches the m0() above and z() matches the i0() at the start of this branch.
                // Both calls are made even though the column is empty.
                aVar.y();
                aVar.z();
            } else {
                aVar.i0(-1695359649);
                // EmptyModifier.INSTANCE is the base for every child modifier below. Only the root
                // adds background and padding.
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                UiModifier fillModifier = androidx.compose.foundation.layout.b.b(modifier);
                UiModifier backgroundModifier = Backgrounds.background(AppColors.PANEL_BACKGROUND, fillModifier);
                float padding = Dimens.PADDING;
                UiModifier paddedModifier = Paddings.padding(backgroundModifier, padding);
                VerticalArrangement top = Arrangements.TOP;
                AlignmentCompanion.INSTANCE.getClass();
                BoxAlignment.Horizontal columnStart = Alignments.COLUMN_START;
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, columnStart, aVar, 0);
                int hashCode = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues localValues = aVar.G();
                UiModifier materialized = ModifierMaterializer.materialize(aVar, paddedModifier);
                UiNodeFactory.Companion.getClass();
                NodeConstructor constructor = androidx.compose.ui.node.a.b;
                // Every node block below repeats this sequence. A null E() goes to
                // LayoutUtils.reportInvalidApplier and then throw null, which raises
                // NullPointerException. Then m0 is called, then q(constructor) or w0 depending on
                // J(), and then the measure policy, locals, key hash and modifier setters in that
                // order.
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                // This branch calls m0 thirteen times and y thirteen times. Each y() follows the
                // children of its own m0(), so moving a child block means moving its y() with it.
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeSetter setMeasurePolicy = androidx.compose.ui.node.a.f;
                NodeUpdater.set(aVar, columnPolicy, setMeasurePolicy);
                NodeSetter setLocalValues = androidx.compose.ui.node.a.e;
                NodeUpdater.set(aVar, localValues, setLocalValues);
                Integer hashValue = hashCode;
                NodeSetter setHash = androidx.compose.ui.node.a.g;
                NodeUpdater.set(aVar, hashValue, setHash);
                NodeAction applyHash = androidx.compose.ui.node.a.h;
                NodeUpdater.init(aVar, applyHash);
                NodeSetter setModifier = androidx.compose.ui.node.a.d;
                NodeUpdater.set(aVar, materialized, setModifier);

                // Header: radio logo and the small action buttons
                UiModifier headerModifier = androidx.compose.foundation.layout.b.b(modifier);
                SpacedArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                // The header row has two children, the logo image and the row of action buttons.
                RowPolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, Alignments.ROW_TOP, aVar, 54);
                int headerHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues headerLocals = aVar.G();
                UiModifier headerMaterialized = ModifierMaterializer.materialize(aVar, headerModifier);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, headerPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, headerLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(headerHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, headerMaterialized, setModifier);
                Context context = (Context) aVar.p(AndroidLocals.LOCAL_CONTEXT);
                ScreenDensity density = (ScreenDensity) aVar.p(UiLocals.LOCAL_DENSITY);
                ImageScale defaultScale = ImageScales.DEFAULT;
                // The image request is rebuilt when context, the mini image URL or sizePx is
                // reported changed. sizePx is used for both width and height, with INEXACT
                // precision.
                int sizePx = density.roundToPx(48.0F);
                String urlImageMini = uneRadio.getURL_IMAGE_MINI();
                boolean z4 = aVar.n(context) | aVar.n(urlImageMini) | aVar.a(sizePx);
                Object objU = aVar.U();
                EmptyValue empty = ComposerConstants.EMPTY;
                if (z4 || objU == empty) {
                    ImageLoadRequest.Builder builder = new ImageLoadRequest.Builder(context);
                    builder.data = uneRadio.getURL_IMAGE_MINI();
                    builder.size(sizePx, sizePx);
                    builder.precision = ScalePrecision.INEXACT;
                    objU = builder.build();
                    aVar.t0(objU);
                }
                ImageLoadRequest imageRequest = (ImageLoadRequest) objU;
                ScaleTypes.Companion.getClass();
                CropScale cropScale = CropScale.INSTANCE;
                // The logo is clipped to a rounded shape of 8 with the button background. The same
                // microphone_margin resource is loaded twice and passed as two separate arguments
                // to the image call.
                UiModifier imageModifier = Backgrounds.backgroundWithShape(LayoutUtils.clip(androidx.compose.foundation.layout.b.h(modifier, 48.0F), Shapes.rounded(8.0F)), buttonBackground, Shapes.rounded(8.0F));
                ImagePainter fallbackPainter = Painters.painterResource(R.mipmap.microphone_margin, 0, aVar);
                coil.compose.g.a(imageRequest, imageModifier, Painters.painterResource(R.mipmap.microphone_margin, 0, aVar), fallbackPainter, aVar);
                float spacingMedium = Dimens.SPACING_MEDIUM;
                SpacedByArrangement buttonsArrangement = Arrangements.spacedBy(spacingMedium);
                BoxAlignment.Vertical rowCenter = Alignments.ROW_CENTER;
                // The action row holds four boxes in order: effect, share, alarm and the extra
                // button.
                RowPolicy buttonsPolicy = RowLayout.measurePolicy(buttonsArrangement, rowCenter, aVar, 54);
                int buttonsHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues buttonsLocals = aVar.G();
                UiModifier buttonsMaterialized = ModifierMaterializer.materialize(aVar, modifier);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, buttonsPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, buttonsLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(buttonsHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, buttonsMaterialized, setModifier);

                // The effect button is the only one of the four with a row inside, holding an
                // icon, a spacer and the ON/OFF label.
                UiModifier effectBackground = Backgrounds.backgroundWithShape(androidx.compose.foundation.layout.b.c(modifier, 36.0F), buttonBackground, Shapes.rounded(8.0F));
                // The effect button's click action is rebuilt only when onEffectClick's flag bits,
                // the 0x70 mask, equal 32.
                int effectChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
                // Example: a true probe sets 32 in that slot and rebuilds the action. A false
                // probe sets 16, and a caller-supplied 6 gives 48, so neither rebuilds it.
                Object objU2 = aVar.U();
                if (effectChanged != 0 || objU2 == empty) {
                    objU2 = new InvokeAction(12, onEffectClick);
                    aVar.t0(objU2);
                }
                UiModifier effectModifier = Paddings.paddingSymmetric(androidx.compose.foundation.b.c(effectBackground, false, null, (Function0) objU2, 15), spacingMedium, 0.0F, 2);
                HorizontalArrangement start = Arrangements.START;
                RowPolicy effectPolicy = RowLayout.measurePolicy(start, rowCenter, aVar, 48);
                int effectHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues effectLocals = aVar.G();
                UiModifier effectMaterialized = ModifierMaterializer.materialize(aVar, effectModifier);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, effectPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, effectLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(effectHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, effectMaterialized, setModifier);
                UiModifier adjustmentsIcon = androidx.compose.foundation.layout.b.h(modifier, 18.0F);
                IconRenderer iconRenderer = IconRenderer.INSTANCE;
                iconRenderer.icon(R.mipmap.adjustments, adjustmentsIcon, null, null, aVar, 32816, 12);
                float spacingSmall = Dimens.SPACING_SMALL;
                Spacers.spacer(aVar, androidx.compose.foundation.layout.b.k(modifier, spacingSmall));
                // Any audioEffect other than 0 shows ON. With PlayerContent's fallback of 0, it
                // reads OFF.
                String effectLabel = audioEffect == 0 ? "OFF" : "ON";
                long textTiny = Dimens.TEXT_TINY;
                FontWeightValue.Companion.getClass();
                FontWeightValue emphasis = FontWeightValue.EMPHASIS;
                Texts.text(effectLabel, null, textColor, textTiny, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, aVar, 1597824, 0, 262058);
                aVar.y();

                UiModifier shareBackground = Backgrounds.backgroundWithShape(androidx.compose.foundation.layout.b.h(modifier, 36.0F), buttonBackground, Shapes.rounded(8.0F));
                // Share is rebuilt only when onShareClick's flag bits equal 8388608.
                int shareChanged = (dirty1 & 0x1c00000) == 8388608 ? 1 : 0;
                Object objU3 = aVar.U();
                if (shareChanged != 0 || objU3 == empty) {
                    objU3 = new InvokeAction(13, onShareClick);
                    aVar.t0(objU3);
                }
                UiModifier shareModifier = androidx.compose.foundation.b.c(shareBackground, false, null, (Function0) objU3, 15);
                // The share, alarm and extra boxes each center a single child. The share and alarm
                // icons are 20 in size.
                BoxAlignment boxCenter = Alignments.BOX_CENTER;
                BoxPolicy sharePolicy = BoxLayout.measurePolicy(boxCenter, false);
                int shareHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues shareLocals = aVar.G();
                UiModifier shareMaterialized = ModifierMaterializer.materialize(aVar, shareModifier);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, sharePolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, shareLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(shareHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, shareMaterialized, setModifier);
                iconRenderer.icon(R.mipmap.share_2, androidx.compose.foundation.layout.b.h(modifier, 20.0F), null, null, aVar, 32816, 12);
                aVar.y();

                UiModifier alarmBackground = Backgrounds.backgroundWithShape(androidx.compose.foundation.layout.b.h(modifier, 36.0F), buttonBackground, Shapes.rounded(8.0F));
                // Alarm is rebuilt only when onAlarmClick's flag bits equal 67108864.
                int alarmChanged = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
                Object objU4 = aVar.U();
                if (alarmChanged != 0 || objU4 == empty) {
                    objU4 = new InvokeAction(14, onAlarmClick);
                    aVar.t0(objU4);
                }
                UiModifier alarmModifier = androidx.compose.foundation.b.c(alarmBackground, false, null, (Function0) objU4, 15);
                BoxPolicy alarmPolicy = BoxLayout.measurePolicy(boxCenter, false);
                int alarmHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues alarmLocals = aVar.G();
                UiModifier alarmMaterialized = ModifierMaterializer.materialize(aVar, alarmModifier);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, alarmPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, alarmLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(alarmHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, alarmMaterialized, setModifier);
                iconRenderer.icon(R.mipmap.alarm_w, androidx.compose.foundation.layout.b.h(modifier, 20.0F), null, null, aVar, 32816, 12);
                aVar.y();

                UiModifier extraBackground = Backgrounds.backgroundWithShape(androidx.compose.foundation.layout.b.h(modifier, 36.0F), buttonBackground, Shapes.rounded(8.0F));
                BoxPolicy extraPolicy = BoxLayout.measurePolicy(boxCenter, false);
                int extraHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues extraLocals = aVar.G();
                UiModifier extraMaterialized = ModifierMaterializer.materialize(aVar, extraBackground);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, extraPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, extraLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(extraHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, extraMaterialized, setModifier);
                // extraButton is invoked with 6 as its flag word. No click action is attached to
                // its box here.
                extraButton.invoke(aVar, 6);
                // These three y() calls match the extra box, the action row and the header row, in
                // that order.
                aVar.y();
                aVar.y();
                aVar.y();
                Spacers.spacer(aVar, androidx.compose.foundation.layout.b.c(modifier, padding));

                // Radio name, status line and Shazam row
                UiModifier infoModifier = androidx.compose.foundation.layout.b.b(modifier);
                // The info column stacks the station name, at most one status line, and the Shazam
                // row.
                ColumnPolicy infoPolicy = ColumnLayout.measurePolicy(top, columnStart, aVar, 0);
                int infoHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues infoLocals = aVar.G();
                UiModifier infoMaterialized = ModifierMaterializer.materialize(aVar, infoModifier);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, infoPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, infoLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(infoHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, infoMaterialized, setModifier);
                String nom = uneRadio.getNOM();
                long textTitle = Dimens.TEXT_TITLE;
                Texts.text(nom, Paddings.textModifier(), textColor, textTitle, emphasis, null, 0L, null, null, 0L, 0, false, 1, 0, null, aVar, 1597872, 24576, 245672);
                String subtitle;
                // Example: at step 3, a result with title Song and artist Band gives "Song -
                // Band". Any other step, or a null result, gives the same string as metadata.
                if (shazamStep == 3 && shazamResult != null) {
                    subtitle = Strings.concat(shazamResult.getTitle(), " - ", shazamResult.getArtist());
                } else if (metadata.length() == 0) {
                    subtitle = "";
                } else {
                    subtitle = metadata;
                }
                // At most one status line is drawn, in this priority: noNetwork, then buffering,
                // then a non-empty subtitle. With none of them, the i0/z group stays empty.
                if (noNetwork) {
                    aVar.i0(292224605);
                    String noNetworkText = StringResources.getString(R.string.no_network, aVar);
                    long statusColor = AppColors.STATUS_TEXT;
                    long textSmall = Dimens.TEXT_SMALL;
                    Texts.text(noNetworkText, Paddings.textModifier(), statusColor, textSmall, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, aVar, 25008, 24576, 245736);
                    aVar.z();
                } else if (buffering) {
                    aVar.i0(292554879);
                    // At 100 or above, a progress indicator is drawn. Below that, the number
                    // itself is shown, so 42 gives "42%".
                    if (bufferPercent >= 100) {
                        aVar.i0(292597287);
                        ProgressIndicators.circular(AppColors.STATUS_TEXT, Dimens.TEXT_SMALL, null, 0L, 0, 0, aVar, 54);
                        aVar.z();
                    } else {
                        aVar.i0(292812830);
                        Texts.text(bufferPercent + "%", null, AppColors.STATUS_TEXT, Dimens.TEXT_SMALL, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aVar, 24960, 0, 262122);
                        aVar.z();
                    }
                    aVar.z();
                } else if (subtitle.length() > 0) {
                    aVar.i0(293016407);
                    long statusColor = AppColors.STATUS_TEXT;
                    long textSmall = Dimens.TEXT_SMALL;
                    Texts.text(subtitle, Paddings.textModifier(), statusColor, textSmall, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, aVar, 25008, 24576, 245736);
                    aVar.z();
                } else {
                    aVar.i0(293286045);
                    aVar.z();
                }
                UiModifier shazamFill = androidx.compose.foundation.layout.b.b(modifier);
                // The whole Shazam row cannot be clicked while listening is true, which prevents a second
                // listen from starting during one already running.
                boolean shazamEnabled = !listening;
                // The click action is rebuilt only when the flag bits for shazamStep or onShazamClick show a
                // change. The step value is captured inside it, so a stale step would route the
                // click wrongly.
                int shazamChanged = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x70000000) == 536870912 ? 1 : 0);
                Object objU5 = aVar.U();
                if (shazamChanged != 0 || objU5 == empty) {
                    objU5 = new ShazamClickAction(shazamStep, onShazamClear, onShazamClick, 2);
                    aVar.t0(objU5);
                }
                UiModifier shazamModifier = androidx.compose.foundation.b.c(shazamFill, shazamEnabled, null, (Function0) objU5, 14);
                RowPolicy shazamPolicy = RowLayout.measurePolicy(start, rowCenter, aVar, 48);
                int shazamHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues shazamLocals = aVar.G();
                UiModifier shazamMaterialized = ModifierMaterializer.materialize(aVar, shazamModifier);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, shazamPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, shazamLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(shazamHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, shazamMaterialized, setModifier);
                // Step 3 swaps the animated icon row for the result row. Its clear icon calls
                // onShazamClear, so the step and the result are reset from outside this layout.
                if (shazamStep == 3) {
                    aVar.i0(277142390);
                    UiModifier playlistIcon = androidx.compose.foundation.layout.b.h(modifier, 18.0F);
                    long accent = ColorValue.ACCENT;
                    iconRenderer.icon(R.mipmap.playlist, playlistIcon, null, new ColorValue(accent), aVar, 35888, 4);
                    Spacers.spacer(aVar, androidx.compose.foundation.layout.b.k(modifier, spacingSmall));
                    // A fixed list of service names is appended to the localized prefix. The text
                    // is given WeightModifier(1.0F, true) and an ellipsis overflow, so it is cut
                    // rather than pushing the clear icon out.
                    String listenOn = TextJoin.join(StringResources.getString(R.string.shazam_listen_on, aVar), " YouTube, Spotify, Amazon Music");
                    long textSmall = Dimens.TEXT_SMALL;
                    TextOverflowValue.Companion.getClass();
                    int ellipsis = TextOverflowValue.ELLIPSIS;
                    Texts.text(listenOn, new WeightModifier(1.0F, true), accent, textSmall, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, aVar, 24960, 24960, 241640);
                    Spacers.spacer(aVar, androidx.compose.foundation.layout.b.k(modifier, spacingMedium));
                    UiModifier clearIcon = androidx.compose.foundation.layout.b.h(modifier, 18.0F);
                    Object objU6 = aVar.U();
                    if (objU6 == empty) {
                        objU6 = new InvokeAction(15, onShazamClear);
                        aVar.t0(objU6);
                    }
                    // The clear action is stored once and calls onShazamClear. The content
                    // description is the only accessible label in this row.
                    iconRenderer.icon(R.mipmap.x, androidx.compose.foundation.b.c(clearIcon, false, null, (Function0) objU6, 15), "Clear Shazam Result", new ColorValue(accent), aVar, 36224, 0);
                    aVar.z();
                } else {
                    aVar.i0(278461750);
                    // The infinite transition is set up in every non-result pass, animating 0 to
                    // 360 with tween(1000) and restarting each cycle. Only the step-1 branch of
                    // the ternary below reads its value.
                    InfiniteTransitionState transition = InfiniteTransitions.remember("shazamRotation", aVar, 0);
                    TweenSpec tween = AnimationSpecs.tween(1000, 2, Easings.LINEAR);
                    RepeatBehavior restart = RepeatBehavior.Restart;
                    InfiniteTransitionState.FloatAnimation rotation = InfiniteTransitions.animateFloat(transition, 0.0F, 360.0F, AnimationSpecs.infiniteRepeatable(tween, 0L, 4), "shazamRotationFloat", aVar, 29112, 0);
                    // The Shazam icon only spins while listening
                    UiModifier rotationModifier = shazamStep == 1 ? Transforms.rotate(modifier, ((Number) ((AnimatedValueState) rotation.state).getValue()).floatValue()) : modifier;
                    UiModifier shazamIcon = androidx.compose.foundation.layout.b.h(modifier, 18.0F).then(rotationModifier);
                    long accent = ColorValue.ACCENT;
                    iconRenderer.icon(R.mipmap.brand_shazam, shazamIcon, null, new ColorValue(accent), aVar, 35840, 4);
                    Spacers.spacer(aVar, androidx.compose.foundation.layout.b.k(modifier, spacingSmall));
                    String shazamLabel;
                    // If step is 1 or listening is true, the label is the listening text.
                    // Otherwise step 2 gives the no-result text plus a middle-dot separator, and
                    // any other step, including 0, gives the song prompt.
                    if (shazamStep != 1 && !listening) {
                        if (shazamStep == 2) {
                            aVar.i0(-1099355162);
                            shazamLabel = StringResources.getString(R.string.shazam_no_result, aVar) + " \u00b7 ";
                            aVar.z();
                        } else {
                            aVar.i0(-1099351815);
                            shazamLabel = StringResources.getString(R.string.shazam_song, aVar);
                            aVar.z();
                        }
                    } else {
                        aVar.i0(-1099358690);
                        shazamLabel = StringResources.getString(R.string.shazam_listening, aVar);
                        aVar.z();
                    }
                    long textSmall = Dimens.TEXT_SMALL;
                    TextOverflowValue.Companion.getClass();
                    int ellipsis = TextOverflowValue.ELLIPSIS;
                    Texts.text(shazamLabel, null, accent, textSmall, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, aVar, 24960, 24960, 241642);
                    // The retry text is drawn only at step 2 and has no action of its own. Tapping
                    // it triggers the row's click action, which captured the step.
                    if (shazamStep == 2) {
                        aVar.i0(280309071);
                        String retry = StringResources.getString(R.string.shazam_retry, aVar);
                        TextDecorationValue.Companion.getClass();
                        Texts.text(retry, null, accent, textSmall, null, null, 0L, TextDecorationValue.UNDERLINE, null, 0L, ellipsis, false, 1, 0, null, aVar, 805331328, 24960, 241130);
                        aVar.z();
                    } else {
                        aVar.i0(280695393);
                        aVar.z();
                    }
                    aVar.z();
                }
                // These two y() calls match the Shazam row and the info column.
                aVar.y();
                aVar.y();
                Spacers.spacer(aVar, androidx.compose.foundation.layout.b.c(modifier, padding));

                // Playback controls
                UiModifier controlsFill = androidx.compose.foundation.layout.b.b(modifier);
                // The controls row has three children: the image button box, the centered
                // previous/play/next row, and the side button box.
                RowPolicy controlsPolicy = RowLayout.measurePolicy(spaceBetween, rowCenter, aVar, 54);
                int controlsHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues controlsLocals = aVar.G();
                UiModifier controlsMaterialized = ModifierMaterializer.materialize(aVar, controlsFill);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, controlsPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, controlsLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(controlsHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, controlsMaterialized, setModifier);
                UiModifier leftPadding = Paddings.paddingEach(modifier, padding, 0.0F, 0.0F, 0.0F, 14);
                BoxAlignment boxTop = Alignments.BOX_TOP;
                BoxPolicy leftPolicy = BoxLayout.measurePolicy(boxTop, false);
                int leftHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues leftLocals = aVar.G();
                UiModifier leftMaterialized = ModifierMaterializer.materialize(aVar, leftPadding);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, leftPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, leftLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(leftHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, leftMaterialized, setModifier);
                // `dirty1 >> 6 & 0xe` carries onRadioImageClick's flag bits, the 384 mask, down into
                // iconButton's first slot: 0x180 >> 6 = 0x6.
                LayoutUtils.iconButton(onRadioImageClick, androidx.compose.foundation.layout.b.h(modifier, 48.0F), false, null, null, ComposableLambdas.remember(-1277359236, new RadioImageContent(uneRadio, 0), aVar), aVar, dirty1 >> 6 & 0xe | 0x180030, 60);
                aVar.y();
                RowPolicy centerPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(padding), rowCenter, aVar, 54);
                int centerHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues centerLocals = aVar.G();
                UiModifier centerMaterialized = ModifierMaterializer.materialize(aVar, modifier);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, centerPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, centerLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(centerHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, centerMaterialized, setModifier);
                PlayerLambdas.INSTANCE.getClass();
                // 1572870 is 0x180000 | 6. It has the same high bits as the 0x180030 used by the
                // other icon buttons, but with a fixed 6 where those forward their dirty1 bits.
                LayoutUtils.iconButton(onPreviousClick, null, false, null, null, PlayerLambdas.previousButtonContent, aVar, 1572870, 62);
                // The play button is 64 wide, larger than its neighbours. Its content is keyed on
                // playback. `dirty1 >> 12 & 0xe` forwards onPlayClick's flag bits: 0x6000
                // >> 12 = 0x6.
                LayoutUtils.iconButton(onPlayClick, androidx.compose.foundation.layout.b.h(modifier, 64.0F), false, null, null, ComposableLambdas.remember(940658631, new PlayButtonContent(playback), aVar), aVar, dirty1 >> 12 & 0xe | 0x180030, 60);
                LayoutUtils.iconButton(onNextClick, null, false, null, null, PlayerLambdas.nextButtonContent, aVar, 1572870, 62);
                aVar.y();
                UiModifier rightPadding = Paddings.paddingEach(modifier, 0.0F, 0.0F, padding, 0.0F, 11);
                BoxPolicy rightPolicy = BoxLayout.measurePolicy(boxTop, false);
                int rightHash = Long.hashCode(LayoutUtils.compositeKeyHash(aVar));
                LocalValues rightLocals = aVar.G();
                UiModifier rightMaterialized = ModifierMaterializer.materialize(aVar, rightPadding);
                if (aVar.E() == null) {
                    LayoutUtils.reportInvalidApplier();
                    throw null;
                }
                aVar.m0();
                if (aVar.J()) {
                    aVar.q(constructor);
                } else {
                    aVar.w0();
                }
                NodeUpdater.set(aVar, rightPolicy, setMeasurePolicy);
                NodeUpdater.set(aVar, rightLocals, setLocalValues);
                NodeHashHelper.setCompositeKeyHash(rightHash, aVar, setHash, aVar, applyHash);
                NodeUpdater.set(aVar, rightMaterialized, setModifier);
                // `dirty1 >> 18 & 0xe` forwards onSideClick's flag bits: 0x180000 >> 18 = 0x6.
                LayoutUtils.iconButton(onSideClick, androidx.compose.foundation.layout.b.h(modifier, 48.0F), false, null, null, PlayerLambdas.sideButtonContent, aVar, dirty1 >> 18 & 0xe | 0x180030, 60);
                // These two y() calls match the right box and the controls row.
                aVar.y();
                aVar.y();
                Spacers.spacer(aVar, androidx.compose.foundation.layout.b.c(modifier, 0.0F));
                // Volume slider, as a fraction of the maximum stream volume
                Sliders.slider(maxVolume > 0 ? (float) volume / maxVolume : 0.0F, onVolumeSlide, androidx.compose.foundation.layout.b.b(modifier), false, sliderColors, null, PlayerLambdas.sliderStartContent, ComposableLambdas.remember(-1709586050, new SliderThumbContent(sliderColors, 10), aVar), null, aVar, dirty2 >> 3 & 0x70 | 0x36000180);
                // y() matches the root column's m0(), and z() matches the i0(-1695359649) that
                // opened this branch.
                aVar.y();
                aVar.z();
            }
        } else {
            // When Z returns false, nothing is drawn and no click actions are rebuilt.
            aVar.c0();
        }
        ScopeUpdateScope scopeUpdate = aVar.A();
        if (scopeUpdate != null) {
            // RadioPlayerLayoutRestart captures all twenty-four arguments and the three original
            // changed words, not the computed dirty words, so every probe runs again when it is
            // used.
            scopeUpdate.updateBlock = new RadioPlayerLayoutRestart(uneRadio, playback, buffering, noNetwork, bufferPercent, metadata, audioEffect, volume, maxVolume, listening, shazamStep, shazamResult, onRadioImageClick, onPreviousClick, onPlayClick, onNextClick, onSideClick, onShareClick, onAlarmClick, onShazamClick, onShazamClear, onEffectClick, onVolumeSlide, extraButton, changed, changed1, changed2);
        }
    }
}
