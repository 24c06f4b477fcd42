/*
 * One coroutine class carries ten unrelated bodies, chosen by resumeLabel: marking finished
 * playlist items complete, toggling a like, startup permission and dialog prompts, artwork
 * loading, launching sync jobs, copying URIs, publishing a track title, registering broadcast
 * receivers, resetting Shazam state, and filling alarm hour and minute pickers. Each instance
 * holds up to three arguments in primaryArg, secondaryArg and tertiaryArg, and their types depend
 * on the label. The coroutine machinery calls invoke, which calls create to build a fresh instance
 * with the same label and arguments, then runs invokeSuspend on it once with Unit. Every body runs
 * straight through and returns without suspending.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.milanix.thailande.utils.AppState;
import com.radios.radiolib.objet.ChansonITunes;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.utils.MyReceiverHeadset;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AppStartupCoroutine extends SuspendLambda implements Function2 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int resumeLabel;
    /**
     * Not final because create sets it after construction for labels 4 and 5, where it holds the
     * value passed to create (the coroutine scope) rather than a constructor argument.
     */
    public Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;

    /**
     * Constructor for label 8. The arguments do not map to the fields in order: the third goes to
     * primaryArg, and create for label 8 passes the fields back in this same order.
     */
    public AppStartupCoroutine(MutableAlarmState isPlayingState, FlagOwner shazamStepState, MutableFlag shazamResultState, Continuation continuation) {
        super(2, continuation);
        this.resumeLabel = 8;
        this.secondaryArg = isPlayingState;
        this.tertiaryArg = shazamStepState;
        this.primaryArg = shazamResultState;
    }

    /**
     * General constructor: the three arguments fill primaryArg, secondaryArg and tertiaryArg in
     * order.
     */
    public AppStartupCoroutine(Object first, Object second, Object third, Continuation continuation, int label) {
        super(2, continuation);
        this.resumeLabel = label;
        this.primaryArg = first;
        this.secondaryArg = second;
        this.tertiaryArg = third;
    }

    /**
     * Leaves primaryArg null; labels 4 and 5 use this form, and create fills primaryArg right
     * after construction.
     */
    public AppStartupCoroutine(Object second, Object third, Continuation continuation, int label) {
        super(2, continuation);
        this.resumeLabel = label;
        this.secondaryArg = second;
        this.tertiaryArg = third;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same label and arguments, bound to the new completion,
        // so each invocation runs with its own state. Labels 4 and 5 also keep value, which invoke
        // passes as the CoroutineScope, because their bodies launch child coroutines in it.
        return switch (this.resumeLabel) {
            case 0 -> new AppStartupCoroutine((MutableFlag) this.primaryArg, (PlaybackController) this.secondaryArg, (SnapshotStateList) this.tertiaryArg, completion, 0);
            case 1 -> new AppStartupCoroutine((String) this.primaryArg, (LocationUpdater) this.secondaryArg, (String) this.tertiaryArg, completion, 1);
            case 2 -> new AppStartupCoroutine((Context) this.primaryArg, (PermissionGate) this.secondaryArg, (Activity) this.tertiaryArg, completion, 2);
            case 3 -> new AppStartupCoroutine((TrackMetadata) this.primaryArg, (MetadataListener) this.secondaryArg, (TimeoutWatcher) this.tertiaryArg, completion, 3);
            case 4 -> {
                AppStartupCoroutine coroutineVar = new AppStartupCoroutine((FlowCollector2) this.secondaryArg, (SyncState) this.tertiaryArg, completion, 4);
                coroutineVar.primaryArg = value;
                yield coroutineVar;
            }
            case 5 -> {
                AppStartupCoroutine coroutineVar = new AppStartupCoroutine((SourceHolder) this.secondaryArg, (UriConsumer) this.tertiaryArg, completion, 5);
                coroutineVar.primaryArg = value;
                yield coroutineVar;
            }
            case 6 -> new AppStartupCoroutine((String) this.primaryArg, (String) this.secondaryArg, (MainViewModel) this.tertiaryArg, completion, 6);
            case 7 -> new AppStartupCoroutine((MainViewModel) this.primaryArg, (IntentFilter) this.secondaryArg, (IntentFilter) this.tertiaryArg, completion, 7);
            case 8 -> new AppStartupCoroutine((MutableAlarmState) this.secondaryArg, (FlagOwner) this.tertiaryArg, (MutableFlag) this.primaryArg, completion);
            // Any label outside 0 to 8 is rebuilt as label 9, which runs the alarm-picker body in
            // invokeSuspend's default branch.
            default -> new AppStartupCoroutine((MutableFlag) this.primaryArg, (FlagOwner) this.secondaryArg, (FlagOwner) this.tertiaryArg, completion, 9);
        };
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Every label takes the same path: cast the scope, create a fresh instance, and run its
        // body at once with Unit as the resumed result. A scope that is not a CoroutineScope fails
        // the cast with ClassCastException.
        return switch (this.resumeLabel) {
            case 0 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8 -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default -> ((AppStartupCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        };
    }


    @Override
    public Object invokeSuspend(Object result) {
        String videoCallsLink;
        switch (this.resumeLabel) {
            case 0:
                // Rethrows if result carries a failure; every body does this before its work.
                CoroutineResultChecker.throwOnFailure(result);
                // Walks the Set held by primaryArg. An item is marked complete only when it is
                // neither in the controller's current back stack nor in pendingItems.
                Iterator it = ((Set) ((MutableFlag) this.primaryArg).getValue()).iterator();
                PlaybackController playbackController = (PlaybackController) this.secondaryArg;
                SnapshotStateList pendingItems = (SnapshotStateList) this.tertiaryArg;
                while (it.hasNext()) {
                    PlaylistItem item = (PlaylistItem) it.next();
                    // Example: set {A, B, C}, back stack [A], pending [B]; only C is passed to
                    // markComplete.
                    if (!((List) playbackController.getState().backStack.flow.getValue()).contains(item) &&
                            !pendingItems.contains(item)) {
                        playbackController.getState().markComplete(item);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The command in primaryArg decides the action: "CMD_ADD_LIKE" adds targetId to
                // the likes, "CMD_REMOVE_LIKE" removes it, and any other string does nothing. A
                // null command throws NullPointerException inside the try, and the catch logs it.
                String targetId = (String) this.tertiaryArg;
                LocationUpdater locationUpdater = (LocationUpdater) this.secondaryArg;
                PlayerHolder playerHolder = locationUpdater.playerHolder;
                CoroutineResultChecker.throwOnFailure(result);
                try {
                    String command = (String) this.primaryArg;
                    if (command.equals("CMD_ADD_LIKE")) {
                        playerHolder.getLikes().add(targetId);
                    } else if (command.equals("CMD_REMOVE_LIKE")) {
                        playerHolder.getLikes().remove(targetId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 2:
                Activity activity = (Activity) this.tertiaryArg;
                PermissionGate gate = (PermissionGate) this.secondaryArg;
                CoroutineResultChecker.throwOnFailure(result);
                gate.getClass();
                // requested makes this body run at most once per gate; later passes return at
                // once.
                if (gate.requested) {
                    return Unit.INSTANCE;
                } else {
                    gate.requested = true;
                    // sessionShown is static, so only the first gate in the process runs the
                    // dialog checks below. Later gates still set requested and launch their
                    // GateCoroutine.
                    boolean firstTime = !PermissionGate.sessionShown;
                    PermissionGate.sessionShown = true;
                    // Launched whether or not firstTime is true.
                    CoroutineUtils.launch(ViewModelScopes.get(gate), null, null, new GateCoroutine(gate, null, 6), 3);
                    if (firstTime) {
                        // The notification prompt is considered only on API 33 and above, when
                        // POST_NOTIFICATIONS is not granted (0 means granted) and setting 1009 is
                        // not "1".
                        if (Build.VERSION.SDK_INT < 33 ||
                                PermissionUtils.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                        } else if (((WidgetDataStore) AppState.instanceHolder.get().getSettings()).getString(1009).equals("1")) {
                        } else {
                            ReadCollector ds = AppState.instanceHolder.get();
                            ParamGestionApp paramGestionApp = ds.paramGestionApp;
                            // Also needs paramGestionApp to be loaded and neither the blocking nor
                            // the startup dialog to be due.
                            if (paramGestionApp != null && !ds.shouldShowBlockingDialog() && !ds.shouldShowStartupDialog()) {
                                // Shown when the launch count equals ALLOW_NOTIF_FIRST, or when it
                                // exceeds FIRST plus RECURRENT and (count minus FIRST) is a
                                // multiple of RECURRENT. With FIRST 3 and RECURRENT 5 it shows at
                                // 3, 13, 18 and so on; at 8 it does not, because 8 is not greater
                                // than 8.
                                if (ds.getSettings().getLaunchCount() != paramGestionApp.getALLOW_NOTIF_FIRST()) {
                                    if (ds.getSettings().getLaunchCount() > paramGestionApp.getALLOW_NOTIF_FIRST() +
                                            paramGestionApp.getALLOW_NOTIF_RECURRENT() &&
                                            (ds.getSettings().getLaunchCount() - paramGestionApp.getALLOW_NOTIF_FIRST()) %
                                                    paramGestionApp.getALLOW_NOTIF_RECURRENT() == 0) {
                                        AppState.instanceHolder.get().notificationDialogVisible.updateState(null, Boolean.TRUE);
                                    }
                                } else {
                                    AppState.instanceHolder.get().notificationDialogVisible.updateState(null, Boolean.TRUE);
                                }
                            }
                        }
                        ReadCollector readCollector = AppState.instanceHolder.get();
                        ParamGestionApp paramGestionApp = readCollector.paramGestionApp;
                        if (paramGestionApp != null) {
                            // The battery prompt needs the app not to be exempt from battery
                            // optimization, no blocking or startup dialog due, and paramGestionApp
                            // loaded.
                            if (!ReadCollector.batteryChecker.isIgnoringOptimizations(activity) && !readCollector.shouldShowBlockingDialog() &&
                                    !readCollector.shouldShowStartupDialog() && !readCollector.shouldShowStartupDialog()) {
                                // This empty branch skips launch counts that are off the schedule.
                                // The schedule matches the notification one but uses the
                                // OPTIMIZE_BATTERIE values: with FIRST 2 and RECURRENT 4, counts
                                // 2, 10 and 14 pass and 6 does not. Even on schedule, setting 1004
                                // equal to "1" suppresses the prompt.
                                if (readCollector.getSettings().getLaunchCount() != paramGestionApp.getOPTIMIZE_BATTERIE_FIRST() &&
                                        (readCollector.getSettings().getLaunchCount() <= paramGestionApp.getOPTIMIZE_BATTERIE_FIRST() +
                                                paramGestionApp.getOPTIMIZE_BATTERIE_RECURRENT() ||
                                                (readCollector.getSettings().getLaunchCount() - paramGestionApp.getOPTIMIZE_BATTERIE_FIRST()) %
                                                        paramGestionApp.getOPTIMIZE_BATTERIE_RECURRENT() != 0)) {
                                } else if (((WidgetDataStore) AppState.instanceHolder.get().getSettings()).getString(1004).equals("1")) {
                                } else {
                                    AppState.instanceHolder.get().batteryDialogVisible.updateState(null, Boolean.TRUE);
                                }
                            }
                        }
                        // The startup and blocking dialogs are raised whenever their checks say
                        // so, whatever happened with the two prompts above. startupDialogPending
                        // is set before the startup dialog is made visible.
                        if (AppState.instanceHolder.get().shouldShowStartupDialog()) {
                            AppState.instanceHolder.get().startupDialogPending = true;
                            AppState.instanceHolder.get().startupDialogVisible.updateState(null, Boolean.TRUE);
                        }
                        if (AppState.instanceHolder.get().shouldShowBlockingDialog()) {
                            AppState.instanceHolder.get().blockingDialogVisible.updateState(null, Boolean.TRUE);
                        }
                        // True if any of the five dialogs is now visible, including ones raised
                        // just above or set visible elsewhere.
                        boolean hasPendingPermission = (Boolean) AppState.instanceHolder.get().notificationDialogVisible.getValue() ||
                                (Boolean) AppState.instanceHolder.get().batteryDialogVisible.getValue() ||
                                (Boolean) AppState.instanceHolder.get().startupDialogVisible.getValue() ||
                                (Boolean) AppState.instanceHolder.get().blockingDialogVisible.getValue() ||
                                (Boolean) AppState.instanceHolder.get().otherDialogVisible.getValue();
                        AppState readCollector2 = AppState.instanceHolder.get();
                        boolean hasAlarm = ((ObjAlarm) AppState.instanceHolder.get().getAlarmStore().alarm.getValue()).getHasAlarm();
                        // The intro dialog is shown at most once per AppState, guarded by
                        // introDialogHandled. It needs no other dialog visible, settings 41 and 50
                        // both not "1", and no alarm set.
                        if (!hasPendingPermission && !readCollector2.introDialogHandled) {
                            WidgetDataStore settings = (WidgetDataStore) readCollector2.getSettings();
                            videoCallsLink = settings.getString(41);
                            // An empty setting counts as "0"; only the exact string "1" blocks the
                            // intro dialog.
                            String videoCallsCheck = videoCallsLink.length() == 0 ? "0" : videoCallsLink;
                            boolean videoCallEnabled = videoCallsCheck.equals("1");
                            if (!videoCallEnabled) {
                                videoCallsLink = settings.getString(50);
                                videoCallsCheck = videoCallsLink.length() != 0 ? videoCallsLink : "0";
                                videoCallEnabled = videoCallsCheck.equals("1");
                                if (!videoCallEnabled && !hasAlarm) {
                                    readCollector2.introDialogHandled = true;
                                    readCollector2.introDialogVisible.updateState(null, true);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                CoroutineResultChecker.throwOnFailure(result);
                // Nothing happens when the track has no artwork URL.
                TrackMetadata songMetadata = (TrackMetadata) this.primaryArg;
                String albumArt = songMetadata.artworkUrl;
                if (albumArt != null) {
                    MetadataListener listener = (MetadataListener) this.secondaryArg;
                    MutableFlag metadataState = ((TimeoutWatcher) this.tertiaryArg).metadata;
                    // Starts the artwork load through the listener with a new CallbackLambda(24).
                    listener.load(albumArt, new CallbackLambda(24));
                    StateFlowHolder holder = (StateFlowHolder) metadataState;
                    // Copies the holder's current value, not songMetadata, so this update is based
                    // on whatever metadata is stored at this moment. The cast assumes the
                    // watcher's metadata is a StateFlowHolder.
                    songMetadata = TrackMetadata.copy((TrackMetadata) holder.getValue(), null, null, 15);
                    holder.setValue(songMetadata);
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineResultChecker.throwOnFailure(result);
                // The scope comes from primaryArg, filled by create with the invoke scope.
                CoroutineScope async = (CoroutineScope) this.primaryArg;
                // UNDISPATCHED makes each child start running on the current thread until its
                // first suspension, before launch returns.
                CoroutineStart mode = CoroutineStart.UNDISPATCHED;
                // Launches SyncCoroutine variants 1 and 2 on the same collector and state, in that
                // order. The body returns the Job of the second launch.
                CoroutineUtils.launch(async, null, mode,
                        new SyncCoroutine((FlowCollector2) this.secondaryArg, (SyncState) this.tertiaryArg, null, 1), 1);
                return CoroutineUtils.launch(async, null, mode,
                        new SyncCoroutine((FlowCollector2) this.secondaryArg, (SyncState) this.tertiaryArg, null, 2), 1);
            case 5:
                CoroutineResultChecker.throwOnFailure(result);
                // Launches one UriCopyCoroutine per Uri in uriList.items, all in the invoke scope.
                // The body returns without waiting for them, and an empty list launches nothing.
                CoroutineScope uriScope = (CoroutineScope) this.primaryArg;
                SourceHolder uriList = (SourceHolder) this.secondaryArg;
                Iterable uris = (Iterable) uriList.items;
                UriConsumer outputDir = (UriConsumer) this.tertiaryArg;
                Iterator iterator = uris.iterator();
                while (iterator.hasNext()) {
                    Uri sourceUri = (Uri) iterator.next();
                    CoroutineUtils.launch(uriScope, null, null, new UriCopyCoroutine(outputDir, sourceUri, uriList, null), 3);
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineResultChecker.throwOnFailure(result);
                try {
                    // Builds a ChansonITunes holding the current title and station, then publishes
                    // it through the view model's song publisher. Any exception, including a
                    // failed cast, is logged and swallowed.
                    ChansonITunes itunesTrack = new ChansonITunes(false, null, null, null, null, null, 63, null);
                    String trackTitle = (String) this.primaryArg;
                    itunesTrack.setTitreCourant(trackTitle);
                    String stationName = (String) this.secondaryArg;
                    itunesTrack.setRadioCourante(stationName);
                    MainViewModel vm = (MainViewModel) this.tertiaryArg;
                    vm.getSongPublisher(vm).publish(itunesTrack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 7:
                // This cast runs before throwOnFailure and outside the try, so a wrong type here
                // is not caught.
                MainViewModel viewModel = (MainViewModel) this.primaryArg;
                CoroutineResultChecker.throwOnFailure(result);
                try {
                    MyReceiverHeadset headphoneReceiver = viewModel.headsetReceiver;
                    // An unset headset receiver stops registration here. throw null guarantees an
                    // exception even if throwUninitialized returns.
                    if (headphoneReceiver == null) {
                        CoroutineUtils.throwUninitialized("mMyReceiverHeadPhone");
                        throw null;
                    }
                    // Receivers are registered in this order. If one registration throws, the
                    // catch skips the rest, and those already registered stay registered.
                    PermissionUtils.registerReceiver(viewModel, headphoneReceiver, (IntentFilter) this.secondaryArg, null, 2);
                    PermissionUtils.registerReceiver(viewModel, viewModel.stateReceiver, (IntentFilter) this.tertiaryArg, null, 2);
                    // The third receiver gets a fresh filter for ACTION_AUDIO_BECOMING_NOISY
                    // instead of a stored argument.
                    PermissionUtils.registerReceiver(viewModel, viewModel.noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"), null, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 8:
                CoroutineResultChecker.throwOnFailure(result);
                MutableAlarmState isPlayingState = (MutableAlarmState) this.secondaryArg;
                // Only when isPlayingState is false is the Shazam step set to 0 and the result
                // cleared.
                if (!(Boolean) isPlayingState.getValue()) {
                    FlagOwner shazamStepState = (FlagOwner) this.tertiaryArg;
                    RadioPlayerScreenKt.setShazamStep(shazamStepState, 0);
                    MutableFlag shazamResultState = (MutableFlag) this.primaryArg;
                    shazamResultState.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                CoroutineResultChecker.throwOnFailure(result);
                // Copies the alarm's hour and minute into the two picker states, clamping
                // negatives to 0. For example, hour -1 becomes 0 and hour 7 stays 7.
                MutableFlag alarmFlag = (MutableFlag) this.primaryArg;
                FlagOwner hourPicker = (FlagOwner) this.secondaryArg;
                float snoozeDelay = UiDimens.baseUnit;
                FlagOwner minutePicker = (FlagOwner) this.tertiaryArg;
                int rawHour = ((ObjAlarm) alarmFlag.getValue()).getHeure();
                ((SnapshotIntState) hourPicker).setIntValue(Math.max(0, rawHour));
                int rawMinute = ((ObjAlarm) alarmFlag.getValue()).getMinute();
                ((SnapshotIntState) minutePicker).setIntValue(Math.max(0, rawMinute));
                return Unit.INSTANCE;
        }
    }
}
