/*
 * Wraps one deferred action as a Runnable. The kind given at construction picks the branch of
 * run(), and that branch casts target and arg to the types it needs. Kinds 0 to 9 handle media
 * session work. This includes acquiring a playback session, taking a snapshot of player state,
 * converting player state and commands into a legacy playback state that is broadcast and pushed
 * to the platform MediaSession, and queuing controller command updates. Kinds 10 to 28 and the
 * default hand their pair to player-view, playlist, radio-service and ad SDK helpers, show a
 * toast, report a load error or hide a rendered ad view. Instances share no state, and if kind
 * does not match the argument types, run() throws a ClassCastException.
 */
package app.dispatch;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.media3.session.c1_2;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.g1_2;
import androidx.media3.session.p0_2;
import androidx.media3.session.p2_2;
import androidx.media3.session.s1_2;
import androidx.media3.session.t2_2;
import androidx.media3.session.u2_2;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.session.z2_2;
import androidx.media3.ui.PlayerView;

import app.dispatch2.DispatchHolder;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.h2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.appodeal.ads.TestActivity;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl$load$requestListener$1;
import com.appodeal.ads.adapters.bidonmediation.rewarded.AdmobRewardedImpl;
import com.appodeal.ads.adapters.bidonmediation.rewarded.AdmobRewardedImpl$load$requestListener$1;
import com.appodeal.ads.c8_2;
import com.appodeal.ads.f3_2;
import com.appodeal.ads.i6_2;
import com.appodeal.ads.j4_2;
import com.appodeal.ads.l5;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.t6_2;
import com.appodeal.ads.u6_2;
import com.appodeal.ads.unified.UnifiedAd;
import com.appodeal.ads.z6_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.util.concurrent.SettableFuture;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.utils.MyPlayerServiceAbstract;
import com.radios.radiolib.utils.PlayerNotifier;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import k6.t1_2;
import k6.v0_2;
import k6.y0_2;

import radio.RadioListener;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on {@code target} with {@code arg}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run(); any value not listed there, including negatives and 29, falls
     * to the default ad-unrender branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match the cast in the selected branch, or
     * run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Second operand of the action, cast per branch in the same way as target.
     */
    public final Object arg;

    /**
     * Stores the three values as given without checking them, so an unknown kind shows up only
     * when run() takes the default branch.
     */
    public TaskRunner(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // The middle argument is not stored.
    public TaskRunner(Object target, Object extra, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Dispatches on kind in a single switch; each branch casts, does its work and returns, so no
     * branch falls through into the next.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A session is acquired only while the manager still holds references and this
                // reference has not been released; otherwise nothing changes.
                SessionReference reference = (SessionReference) this.target;
                androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.arg;
                SessionManager manager = reference.manager;
                if ((manager.referenceCount != 0) && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // getClass() throws NullPointerException for a null playback looper, before
                    // acquireSession is reached.
                    looper.getClass();
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference joins sessionReferences only after its session field has been
                    // set.
                    manager.sessionReferences.add(reference);
                }
                return;
            case 1:
                androidx.appcompat.app.o_2 executor = (androidx.appcompat.app.o_2) this.target;
                Runnable runnable = (Runnable) this.arg;
                executor.getClass();
                // The finally block calls executor.a() whether the runnable completes or throws; a
                // thrown exception still propagates out of run().
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            case 2:
                MediaSessionImpl sessionImpl = (MediaSessionImpl) this.target;
                c1_2 controller = (c1_2) this.arg;
                // g() runs before h(controller), and both act on the same session.
                sessionImpl.g();
                sessionImpl.h(controller);
                return;
            case 3:
                androidx.media3.session.j0_2 receiver = (androidx.media3.session.j0_2) this.target;
                androidx.media3.session.o0_2 task = (androidx.media3.session.o0_2) this.arg;
                // Static reads like this one only trigger class initialization.
                int sessionInit = p0_2.c;
                // The task runs with the receiver only after the class-initialization read above.
                task.a(receiver);
                return;
            case 4:
                MediaSessionImpl impl = (MediaSessionImpl) this.target;
                PlayerWrapper playerWrapper = (PlayerWrapper) this.arg;
                s1_2 legacyStub = impl.e;
                // The wrapper is stored as m before the c_2 listener bound to it is registered and
                // before the legacy stub is told about it.
                impl.m = playerWrapper;
                playerWrapper.j(new MediaSessionImpl.c_2(impl, playerWrapper));
                try {
                    // A RemoteException from the legacy stub's i.k(0, wrapper) is logged, and
                    // setup carries on.
                    legacyStub.i.k(0, playerWrapper);
                } catch (RemoteException e) {
                    n6.a_2.q("MediaSessionImpl", "Exception in using media1 API", e);
                }
                MediaSessionCompat mediaSessionCompat = legacyStub.k;
                // Activates the underlying platform session before the state snapshot is built.
                mediaSessionCompat.a.a.setActive(true);
                // Each optional snapshot field is read from the player only when its command
                // number is available. Otherwise a fixed default is used: n0_2.K for 18, volume
                // 1.0 for 22, e_2.h for 21, c_2.d for 28, device volume 0 for 23 and t1_2.b for
                // 30.
                boolean canGetMetadata = playerWrapper.isCommandAvailable(18);
                k6.n0_2 defaultPlaylistMetadata = k6.n0_2.K;
                k6.n0_2 playlistMetadata = canGetMetadata ? playerWrapper.getPlaylistMetadata() : defaultPlaylistMetadata;
                boolean canGetVolume = playerWrapper.isCommandAvailable(22);
                float defaultVolume = 1.0f;
                float volume = canGetVolume ? playerWrapper.getVolume() : defaultVolume;
                k6.e_2 defaultAudioAttributes = k6.e_2.h;
                boolean canGetAudioAttributes = (playerWrapper.isCommandAvailable(21));
                t1_2 currentTracks = t1_2.b;
                int playbackState = playerWrapper.getPlaybackState();
                boolean playWhenReady = playerWrapper.getPlayWhenReady();
                boolean isPlaying = playerWrapper.isPlaying();
                // Builds the u2_2 snapshot in one positional call. The literals 0 and 1 are fixed
                // there, and playerWrapper.a() fills two positions.
                impl.l = new u2_2(playerWrapper.getPlayerError(), 0, playerWrapper.k(), playerWrapper.a(), playerWrapper.a(), 0, playerWrapper.getPlaybackParameters(), playerWrapper.getRepeatMode(), playerWrapper.getShuffleModeEnabled(), playerWrapper.getVideoSize(), playerWrapper.m(), 0, playlistMetadata, volume, canGetAudioAttributes ? playerWrapper.getAudioAttributes() : defaultAudioAttributes, (playerWrapper.isCommandAvailable(28)) ? playerWrapper.getCurrentCues() : m6.c_2.d, playerWrapper.getDeviceInfo(), (playerWrapper.isCommandAvailable(23)) ? playerWrapper.getDeviceVolume() : 0, playerWrapper.o(), playWhenReady, 1, playerWrapper.getPlaybackSuppressionReason(), playbackState, isPlaying, playerWrapper.isLoading(), playerWrapper.n(), playerWrapper.getSeekBackIncrement(), playerWrapper.getSeekForwardIncrement(), playerWrapper.getMaxSeekToPreviousPosition(), (playerWrapper.isCommandAvailable(30)) ? playerWrapper.getCurrentTracks() : currentTracks, playerWrapper.getTrackSelectionParameters());
                // Available commands are applied only after the snapshot l is in place.
                impl.d(playerWrapper.getAvailableCommands());
                return;
            case 5:
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) this.target;
                SettableFuture settableFuture = (SettableFuture) this.arg;
                int implInit = MediaSessionImpl.p;
                // Completes the future with i() on whichever thread runs this, so a caller blocked
                // on get() receives that value.
                settableFuture.set(mediaSessionImpl.i());
                return;
            case 6:
                MediaSessionImpl mediaSessionImpl2 = (MediaSessionImpl) this.target;
                Runnable runnable2 = (Runnable) this.arg;
                int implInitForRun = MediaSessionImpl.p;
                // getClass() throws NullPointerException for a null session before the runnable
                // runs; an exception from the runnable propagates.
                mediaSessionImpl2.getClass();
                runnable2.run();
                return;
            // Rebuilds the legacy playback state from the player. It maps the player state, turns
            // commands into an action bitmask and gathers position, speed, extras, error details
            // and custom buttons. It then broadcasts the result to callbacks and sets it on the
            // platform session.
            case 7:
                s1_2 stub = (s1_2) this.target;

                PlayerWrapper playerWrapper2 = (PlayerWrapper) this.arg;

                MediaSessionCompat mediaSessionCompat2 = stub.k;

                Bundle sessionExtras = stub.r;
                v0_2 playerError = playerWrapper2.getPlayerError();
                // canReadPositions is true only when command 16 is available and the current item is not
                // live. It gates the bit 0x100, position, buffered position and the reported
                // speed.
                boolean canReadPositions = playerWrapper2.isCommandAvailable(16) && !playerWrapper2.isCurrentMediaItemLive();

                // Any player error forces isPreparingOrBuffering to true; otherwise the value
                // comes from n6.j0_2.f0 with the stub's n.
                boolean isPreparingOrBuffering = playerError != null || n6.j0_2.f0(playerWrapper2, stub.n);
                int state;
                // A player error yields state 7 without reading the playback state.
                if (playerError != null) {
                    state = 7;
                } else {
                    int converterInit = androidx.media3.session.x_2.a;
                    if (playerWrapper2.getPlayerError() == null) {
                        int playerState = playerWrapper2.getPlaybackState();
                        // Example: player state 2 gives 6, or 2 when isPreparingOrBuffering is
                        // true, and state 3 gives 3, or 2 under the same flag. A value outside 1
                        // to 4 throws IllegalArgumentException.
                        switch (playerState) {
                            case 1:
                                state = 0;
                                break;
                            case 2:
                                state = isPreparingOrBuffering ? 2 : 6;
                                break;
                            case 3:
                                state = isPreparingOrBuffering ? 2 : 3;
                                break;
                            case 4:
                                state = 1;
                                break;
                            default:
                                throw new IllegalArgumentException(a0.c_2.g(playerState, "Unrecognized State: "));
                        }
                    } else {
                        state = 7;
                    }
                }
                y0_2 playerCommands = playerWrapper2.getAvailableCommands();
                // Commands are first passed through t2_2.b with the stub's v, so only commands
                // that survive that step add bits.
                y0_2 convertedAvailableCommands = t2_2.b(stub.v, playerCommands);
                // Bit 128 is always set, then each command ORs in its bits. Example: commands 1, 3
                // and 11 with the flag false give 128 | 514 | 1 | 8 = 651. Unlisted commands such
                // as 4 add nothing.
                long actions = 128L;
                for (int i = 0; i < convertedAvailableCommands.a.a.size(); i++) {
                    int command = convertedAvailableCommands.a.b(i);
                    long meta;
                    switch (command) {
                        case 1:
                            // Command 1 adds 516 instead of 514 when isPreparingOrBuffering is
                            // true.
                            meta = (isPreparingOrBuffering) ? 516L : 514L;
                            break;
                        case 2:
                            meta = 16384L;
                            break;
                        case 3:
                            meta = 1L;
                            break;
                        case 5:
                            meta = 256L;
                            break;
                        case 6:
                        case 7:
                            meta = 16L;
                            break;
                        case 8:
                        case 9:
                            meta = 32L;
                            break;
                        case 10:
                            meta = 4096L;
                            break;
                        case 11:
                            meta = 8L;
                            break;
                        case 12:
                            meta = 64L;
                            break;
                        case 13:
                            meta = 4194304L;
                            break;
                        case 14:
                            meta = 2621440L;
                            break;
                        case 15:
                            meta = 262144L;
                            break;
                        case 31:
                            meta = 240640L;
                            break;
                        default:
                            meta = 0L;
                            break;
                    }
                    actions |= meta;
                }

                // getBoolean reads an absent key as false, so by default a non-empty t removes bit
                // 0x10 even when command 6 or 7 set it. The next check does the same for 0x20.
                if (!stub.t.isEmpty() && !sessionExtras.getBoolean("android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS")) {
                    actions &= ~0x10L;
                }
                if (!stub.t.isEmpty() && !sessionExtras.getBoolean("android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT")) {
                    actions &= ~0x20L;
                }
                // The bit set by command 5 survives only when canReadPositions is true.
                if (!canReadPositions) {
                    actions &= ~0x100L;
                }

                long activeItemId = -1L;
                // activeItemId stays -1 unless command 17 is available; otherwise it is the
                // current index as a long, so index 3 gives 3.
                if (playerWrapper2.isCommandAvailable(17)) {
                    int indexConverterInit = androidx.media3.session.x_2.a;
                    int index = playerWrapper2.getCurrentMediaItemIndex();
                    activeItemId = index != -1 ? index : -1L;
                }

                float sessionSpeed = playerWrapper2.getPlaybackParameters().a;

                // The reported speed is 0 unless the player is playing and canReadPositions holds.
                // Example: a paused player at 1.5 reports 0, while EXO_SPEED still carries 1.5.
                float playSpeed = playerWrapper2.isPlaying() && canReadPositions ? sessionSpeed : 0.0F;

                Bundle extras;
                if (playerError != null) {
                    // Error extras start from the error's own bundle d. Session extras then
                    // overwrite matching keys, and EXO_SPEED is written last, so it always wins.
                    extras = new Bundle(playerError.d);
                } else {
                    extras = new Bundle();
                }
                extras.putAll(sessionExtras);
                extras.putFloat("EXO_SPEED", sessionSpeed);

                k6.k0_2 mediaItem = playerWrapper2.l();
                if (mediaItem != null) {
                    String mediaId = mediaItem.a;
                    // An empty media id is not stored under the media-id key.
                    if (!"".equals(mediaId)) {
                        extras.putString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID", mediaId);
                    }
                }

                // Both positions stay -1 unless canReadPositions holds.
                long position = -1L;
                long buffered = -1L;
                if (canReadPositions) {
                    position = playerWrapper2.getCurrentPosition();
                    buffered = playerWrapper2.getBufferedPosition();
                }
                PlaybackStateCompat.a_2 stateBuilder = new PlaybackStateCompat.a_2();
                // Stamps when position was sampled, using the clock that keeps counting through
                // deep sleep.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                stateBuilder.b = state;
                stateBuilder.c = position;
                stateBuilder.i = elapsedRealtime;
                stateBuilder.e = playSpeed;
                stateBuilder.f = actions;
                stateBuilder.j = activeItemId;
                stateBuilder.d = buffered;
                stateBuilder.k = extras;
                // Error codes are translated one by one; for example -102 becomes 3 and 1 becomes
                // 10, and any unlisted code becomes 0.
                if (playerError != null) {
                    int errorConverterInit = androidx.media3.session.x_2.a;
                    int code = playerError.b;
                    int errorCode;
                    switch (code) {
                        case -110:
                            errorCode = 8;
                            break;
                        case -109:
                            errorCode = 11;
                            break;
                        case -107:
                            errorCode = 9;
                            break;
                        case -106:
                            errorCode = 7;
                            break;
                        case -105:
                            errorCode = 6;
                            break;
                        case -104:
                            errorCode = 5;
                            break;
                        case -103:
                            errorCode = 4;
                            break;
                        case -102:
                            errorCode = 3;
                            break;
                        case -6:
                            errorCode = 2;
                            break;
                        case -2:
                            errorCode = 1;
                            break;
                        case 1:
                            errorCode = 10;
                            break;
                        default:
                            errorCode = 0;
                            break;
                    }
                    String errorMessage = playerError.getMessage();
                    stateBuilder.g = errorCode;
                    stateBuilder.h = errorMessage;
                }
                // Only holders with i set and an item whose a is 0 become custom actions.
                for (int i = 0; i < stub.s.size(); i++) {
                    androidx.media3.session.b_2 commandButtonHolder = (androidx.media3.session.b_2) stub.s.get(i);
                    z2_2 customLayoutItem = commandButtonHolder.a;
                    if (customLayoutItem != null) {
                        Bundle customExtras = customLayoutItem.c;
                        if (commandButtonHolder.i && (customLayoutItem.a == 0)) {
                            // An item listed in u.a is kept without a command check. Any other
                            // item needs a command number b other than -1 that is present in the
                            // converted commands.
                            if (stub.u.a.contains(customLayoutItem)) {
                            } else if (commandButtonHolder.b == -1 || !convertedAvailableCommands.a(commandButtonHolder.b)) {
                                continue;
                            }

                            Uri iconUri = commandButtonHolder.e;
                            int iconResId = commandButtonHolder.c;
                            boolean iconResIdSet = iconResId != 0;
                            boolean iconUriSet = iconUri != null;

                            // The extras are copied before icon keys are added, so the layout
                            // item's own bundle is not written to. With no icon set, the original
                            // bundle is passed through.
                            if (iconResIdSet || iconUriSet) {
                                customExtras = new Bundle(customExtras);
                            }
                            if (iconResIdSet) {
                                customExtras.putInt("androidx.media3.session.EXTRAS_KEY_COMMAND_BUTTON_ICON_COMPAT", iconResId);
                            }
                            if (iconUriSet) {
                                iconUri.getClass();
                                customExtras.putString("androidx.media3.session.EXTRAS_KEY_COMMAND_BUTTON_ICON_URI_COMPAT", iconUri.toString());
                            }
                            // The builder takes the item's b together with the holder's f and d;
                            // the CustomAction is then built from those fields plus the prepared
                            // extras.
                            PlaybackStateCompat.CustomAction.a_2 customActionBuilder = new PlaybackStateCompat.CustomAction.a_2(customLayoutItem.b, commandButtonHolder.f, commandButtonHolder.d);
                            PlaybackStateCompat.CustomAction customAction = new PlaybackStateCompat.CustomAction(customActionBuilder.a, customActionBuilder.b, customActionBuilder.c, customExtras);
                            stateBuilder.a.add(customAction);
                        }
                    }
                }


                g1_2 mediaSessionCompatStub = mediaSessionCompat2.a;
                PlaybackStateCompat state2 = stateBuilder.a();
                // The new state is stored on the stub as f before any callback is notified.
                mediaSessionCompatStub.f = state2;

                synchronized (mediaSessionCompatStub.c) {
                    // beginBroadcast returns the callback count, and callbacks are visited from
                    // last to first. The lock on c keeps two broadcasts from overlapping, because
                    // each beginBroadcast must be paired with finishBroadcast before the next one
                    // starts.
                    for (int i = mediaSessionCompatStub.e.beginBroadcast() - 1; i >= 0; i--) {
                        androidx.media3.session.legacy.i_2 callback = (androidx.media3.session.legacy.i_2) mediaSessionCompatStub.e.getBroadcastItem(i);
                        try {
                            // A failure in one callback is logged, and the loop continues with the
                            // rest.
                            callback.p1(state2);
                        } catch (RemoteException | SecurityException e) {
                            Log.e("MediaSessionCompat", "Dead object in setPlaybackState.", e);
                        }
                    }
                    mediaSessionCompatStub.e.finishBroadcast();
                }
                MediaSession mediaSession = mediaSessionCompatStub.a;
                // The platform PlaybackState is built only once per state object and cached in m,
                // so pushing the same state again reuses it.
                if (state2.m == null) {
                    PlaybackState.Builder builder = new PlaybackState.Builder();
                    builder.setState(state2.b, state2.c, state2.e, state2.i);
                    builder.setBufferedPosition(state2.d);
                    builder.setActions(state2.f);
                    builder.setErrorMessage(state2.h);
                    for (PlaybackStateCompat.CustomAction customAction : (List<PlaybackStateCompat.CustomAction>) state2.j) {
                        android.media.session.PlaybackState.CustomAction platformAction = customAction.f;
                        // A custom action is converted only when its cached platform form f is
                        // missing.
                        if (platformAction == null) {
                            final android.media.session.PlaybackState.CustomAction.Builder actionBuilder = new android.media.session.PlaybackState.CustomAction.Builder(customAction.b, customAction.c, customAction.d);
                            actionBuilder.setExtras(customAction.e);
                            platformAction = actionBuilder.build();
                        }
                        if (platformAction != null) {
                            builder.addCustomAction(platformAction);
                        }
                    }
                    builder.setActiveQueueItemId(state2.k);
                    builder.setExtras(state2.l);
                    state2.m = builder.build();
                }
                mediaSession.setPlaybackState(state2.m);
                return;
            case 8:
                p2_2 sessionStub = (p2_2) this.target;
                IInterface callbackStub = (androidx.media3.session.p_2) this.arg;
                androidx.media3.session.f_2 registry = sessionStub.d;
                // The controller is looked up by the callback's binder; an unknown binder leaves
                // the registry untouched.
                c1_2 controllerInfo = registry.d(callbackStub.asBinder());
                if (controllerInfo != null) {
                    registry.l(controllerInfo);
                }
                return;
            case 9:
                p2_2 sessionStub2 = (p2_2) this.target;
                c1_2 controllerInfo2 = (c1_2) this.arg;
                androidx.media3.session.f_2 registry2 = sessionStub2.d;
                // The swap and the queuing run under the registry lock a.
                synchronized (registry2.a) {
                    androidx.media3.session.f_2.a_2 info = (androidx.media3.session.f_2.a_2) registry2.c.get(controllerInfo2);
                    if (info != null) {
                        y0_2 commands = info.g;
                        // The controller's commands are taken out and replaced with y0_2.b, and
                        // the old set travels in the queued c_2 task.
                        info.g = y0_2.b;

                        androidx.media3.session.c_2 pendingTask = new androidx.media3.session.c_2(registry2, controllerInfo2, commands);

                        info.c.add(pendingTask);

                        // registry2.a(info) is called only when f was false, and f is set first.
                        // Repeated calls while f stays true therefore only add to the queue c.
                        if (!info.f) {
                            info.f = true;
                            registry2.a(info);
                        }
                    }
                }
                return;
            case 10:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.arg);
                return;
            case 11:
                b7.r_2 loaderOwner = (b7.r_2) this.target;
                b7.j_2 playlistItem = (b7.j_2) this.arg;
                b7.q_2 listener = loaderOwner.d;
                Uri uri = playlistItem.n;
                // listener must be a DispatchHolder whose target is a b7.m_2. The tracker's map e
                // is keyed by the item's uri n, and if that uri has no entry, the c(true) call
                // throws NullPointerException.
                d7.c_2 tracker = (d7.c_2) ((b7.m_2) ((DispatchHolder) listener).target).c;
                ((d7.c_2.a_2) tracker.e.get(uri)).c(true);
                return;
            case 12:
                MyPlayerServiceAbstract myPlayerServiceAbstract = (MyPlayerServiceAbstract) this.target;
                UneRadio objet = (UneRadio) this.arg;
                DispatchHolder holder = myPlayerServiceAbstract.eventHolder;
                // Nothing happens when the service has no event holder; otherwise the radio's
                // getStream is called with the service's streamOption.
                if (holder != null) {
                    objet.getStream(myPlayerServiceAbstract.streamOption);
                    ArrayList<RadioListener> radioListeners = (ArrayList<RadioListener>) ((PlayerNotifier) holder.target).listenerSet.listeners;
                    for (RadioListener radioListener : radioListeners) {
                    }
                }
                return;
            case 13:
                VastElementView vastElementView = (VastElementView) this.target;
                String html = (String) this.arg;
                // Nothing is done once g is set. Otherwise d, when non-null, is handed to a
                // bj.a_2(2) through Objects.onNotNull before the HTML loads.
                if (!vastElementView.g) {
                    Objects.onNotNull(vastElementView.d, new bj.a_2(2));
                    vastElementView.loadHtml(html);
                }
                return;
            case 14:
                bo.j_2 host = (bo.j_2) this.target;
                co.d_2 webViewClient = (co.d_2) this.arg;
                int clientInit = co.d_2.g;
                // Hands the web view client to host.v after the initialization read of co.d_2.g.
                host.v(webViewClient);
                return;
            // Kinds 15 to 24 only forward target and arg to a static helper, and the casts fix the
            // expected types. For example, kind 17 needs a Long arg, and kind 23 needs an
            // ImageView and a Bitmap.
            case 15:
                ApsAdViewImpl.f((ApsAdViewImpl) this.target, (String) this.arg);
                return;
            case 16:
                ApsAdViewWebBridge.a((ApsAdViewWebBridge) this.target, (String) this.arg);
                return;
            case 17:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) this.target, (Long) this.arg);
                return;
            case 18:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target, (h2_2) this.arg);
                return;
            case 19:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.target, (MotionEvent) this.arg);
                return;
            case 20:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.target, (WebView) this.arg);
                return;
            case 21:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) this.target, (AppLovinAd) this.arg);
                return;
            case 22:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.target, (AppLovinNativeAdImpl) this.arg);
                return;
            case 23:
                ImageViewUtils.b((ImageView) this.target, (Bitmap) this.arg);
                return;
            case 24:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.arg);
                return;
            case 25:
                Context context = (Context) this.target;
                String message = (String) this.arg;
                int testActivityInit = TestActivity.m;
                // The toast is short; target must be a Context and arg the message
                // text.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            case 26:
                // Kinds 26 and 27 forward the loaded ad object and its owning Impl to the matching
                // request-listener helper.
                AdmobInterstitialImpl$load$requestListener$1.a((InterstitialAd) this.target, (AdmobInterstitialImpl) this.arg);
                return;
            case 27:
                AdmobRewardedImpl$load$requestListener$1.d((RewardedAd) this.target, (AdmobRewardedImpl) this.arg);
                return;
            case 28:
                z6_2 loader = (z6_2) this.target;
                LoadingError loadingError = (LoadingError) this.arg;
                Handler loadHandler = f3_2.a;
                // Renames whichever thread runs this, and the name is never restored, so that
                // thread keeps it for later work.
                Thread.currentThread().setName("ApdAdObjectLoadAbort");
                // Passes the error to the loader's a, with no handling of its own.
                loader.a.a(loadingError);
                return;
            // Covers kind 29 and every other unlisted value, treating target as a renderer and arg
            // as the ad object to unrender.
            default:
                i6_2 renderer = (i6_2) this.target;
                com.appodeal.ads.z_2 adObject = (com.appodeal.ads.z_2) this.arg;
                renderer.getClass();
                // The whole unrender step sits inside a try block, so any exception is logged and
                // run() still returns normally.
                try {
                    Handler handler = f3_2.a;
                    Thread.currentThread().setName("ApdViewRendererUnrender");
                    View view = (View) renderer.c.get();
                    // With no current ad view, only a debug line is logged and nothing is hidden.
                    if (view == null) {
                        com.appodeal.ads.utils.Log.debug("ViewAdRenderer", "UnRender", "skip: no current ad view");
                    } else {
                        // A pending l5 callback is removed from the shared static handler m and
                        // cleared, so it cannot fire after the view is hidden.
                        l5 pendingCallback = renderer.i;
                        if (pendingCallback != null) {
                            i6_2.m.removeCallbacks(pendingCallback);
                            renderer.i = null;
                        }
                        // Each link from v to r to f is null-checked, and onHide runs only when
                        // all three exist.
                        c8_2 v = (t6_2) adObject.v;
                        if (v != null) {
                            u6_2 adContainer = v.r;
                            if (adContainer != null) {
                                UnifiedAd unifiedAd = ((j4_2) adContainer).f;
                                if (unifiedAd != null) {
                                    unifiedAd.onHide();
                                }
                            }
                        }
                        // GONE hides the view and also frees its layout space.
                        view.setVisibility(View.GONE);
                        // An animator still held through h is cancelled before the final i6_2.k
                        // call.
                        Reference animatorRef = renderer.h;
                        if (animatorRef != null) {
                            if (animatorRef.get() != null) {
                                ((Animator) animatorRef.get()).cancel();
                            }
                        }
                        // Runs last, after the callback removal, the hide and the animator cancel,
                        // with both flags true.
                        i6_2.k(view, true, true);
                    }
                } catch (Exception e) {
                    com.appodeal.ads.utils.Log.log(e);
                }
        }
    }
}
