/*
 * Runs one of eighteen short coroutine bodies from a single suspend-lambda class, chosen by
 * stateIndex: ad SDK setup, animation job swapping, a level comparison, logcat capture, token
 * registration, radio history, city lookup from a location, interruptible blocking calls, widget
 * callbacks, notification click reporting, cast manager setup, widget list updates, flag syncing,
 * blocking waits on a deferred, and key removal or insertion on zzfvk values. A caller builds an
 * instance holding the receiver and argument that its body needs. invoke calls create to get a
 * fresh copy bound to the given scope or value, then runs invokeSuspend on that copy with Unit.
 * Each body casts receiver and argument back to the types its case expects, so stateIndex and the
 * stored objects must match.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.zzfvg;
import com.google.android.gms.internal.ads.zzfvi;
import com.google.android.gms.internal.ads.zzfvk;
import com.google.android.gms.internal.ads.zzfvm;
import com.google.android.gms.internal.ads.zzhwi;
import com.google.android.gms.internal.ads.zzhzs;
import com.google.gson.Gson;
import com.milanix.thailande.R;
import com.milanix.thailande.utils.CastHelper;
import com.milanix.thailande.utils.CountryRadioSource;
import com.milanix.thailande.widget.StackWidgetProvider;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.objet.ObjOngletFiltreRadio;
import com.radios.radiolib.objet.RadiosWidget;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.objet.Ville;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import sun.misc.Unsafe;

/**
 * Suspend lambda shared by several coroutine blocks; stateIndex selects which block runs.
 */
public final class CoroutineTaskDispatcher extends BaseContinuation implements Function2 {
    /**
     * Selects the body that create, invoke and invokeSuspend run; values 0 to 16 have their own
     * case, and every other value falls to the default case, which create rebuilds with index 17.
     */
    public final int stateIndex;
    /**
     * Not final because create assigns it after construction for the states built with the
     * three-argument constructor; for those it holds the scope or value handed to create, and for
     * the rest the object captured when the lambda was built.
     */
    public Object receiver;
    /**
     * Second captured object, fixed at construction; its type depends on stateIndex, e.g. a
     * Context for 0, a Location for 6 or a String key for 16.
     */
    public final Object argument;

    /**
     * Used for states whose body needs two captured objects; create re-reads both from this
     * instance, so the receiver passed to create is ignored for these states.
     */
    public CoroutineTaskDispatcher(Object receiver, Object argument, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        int stateIndex = this.stateIndex;
        Object argument = this.argument;
        switch (stateIndex) {
            case 0:
                return new CoroutineTaskDispatcher((RequestConfiguration) this.receiver, (Context) argument, continuation, 0);
            case 1:
                {
                    CoroutineTaskDispatcher copy = new CoroutineTaskDispatcher((AnimationDriver) argument, continuation, 1);
                    copy.receiver = receiver;
                    return copy;
                }
            case 2:
                {
                    CoroutineTaskDispatcher copy = new CoroutineTaskDispatcher((ValueWrapper) argument, continuation, 2);
                    copy.receiver = receiver;
                    return copy;
                }
            case 3:
                {
                    CoroutineTaskDispatcher copy = new CoroutineTaskDispatcher((LogcatReader) argument, continuation, 3);
                    copy.receiver = receiver;
                    return copy;
                }
            case 4:
                return new CoroutineTaskDispatcher((String) this.receiver, (GcmTokenRegistrar) argument, continuation, 4);
            case 5:
                return new CoroutineTaskDispatcher((CountryRadioSource) this.receiver, (UneRadio) argument, continuation, 5);
            case 6:
                return new CoroutineTaskDispatcher((LocationUpdater) this.receiver, (Location) argument, continuation, 6);
            case 7:
                {
                    CoroutineTaskDispatcher copy = new CoroutineTaskDispatcher((Function0) argument, continuation, 7);
                    copy.receiver = receiver;
                    return copy;
                }
            case 8:
                {
                    CoroutineTaskDispatcher copy = new CoroutineTaskDispatcher((Function1) argument, continuation, 8);
                    copy.receiver = receiver;
                    return copy;
                }
            case 9:
                return new CoroutineTaskDispatcher((NotifClickSender) this.receiver, (String) argument, continuation, 9);
            case 10:
                return new CoroutineTaskDispatcher((MainActivityHelper) this.receiver, (Activity) argument, continuation, 10);
            case 11:
                return new CoroutineTaskDispatcher((CastHelper) this.receiver, (CastSessionListener) argument, continuation, 11);
            case 12:
                return new CoroutineTaskDispatcher((MainViewModel) this.receiver, (UneRadio) argument, continuation, 12);
            case 13:
                return new CoroutineTaskDispatcher((MutableFlag) this.receiver, (FlagOwner) argument, continuation, 13);
            case 14:
                return new CoroutineTaskDispatcher((MutableFlag) this.receiver, (MutableFlag) argument, continuation, 14);
            case 15:
                {
                    CoroutineTaskDispatcher copy = new CoroutineTaskDispatcher((Function2) argument, continuation, 15);
                    copy.receiver = receiver;
                    return copy;
                }
            case 16:
                {
                    CoroutineTaskDispatcher copy = new CoroutineTaskDispatcher((String) argument, continuation, 16);
                    copy.receiver = receiver;
                    return copy;
                }
            default:
                {
                    // Any stateIndex outside 0 to 16 lands here, so the copy always carries index
                    // 17 and runs the default body.
                    CoroutineTaskDispatcher copy = new CoroutineTaskDispatcher((zzfvg) argument, continuation, 17);
                    copy.receiver = receiver;
                    return copy;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
            case 2:
                // State 2 receives a ValueWrapper rather than a scope, and its Boolean result is
                // passed through to the caller.
                return ((CoroutineTaskDispatcher) create((ValueWrapper) o, (Continuation) o1)).invokeSuspend(unit);
            case 3:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return Boolean.FALSE;
                }
            case 6:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                return ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
            case 8:
                {
                    ((CoroutineTaskDispatcher) create((WidgetCallbackArg) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                return ((CoroutineTaskDispatcher) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
            case 16:
                // States 16 and 17 take the zzfvk value to work on in place of a scope, and they
                // return the zzfvk built by the body.
                return ((CoroutineTaskDispatcher) create((zzfvk) o, (Continuation) o1)).invokeSuspend(unit);
            default:
                return ((CoroutineTaskDispatcher) create((zzfvk) o, (Continuation) o1)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            int stateIndex = this.stateIndex;
            boolean found = false;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            switch (stateIndex) {
                case 0:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Raises the failure carried by the resume value, if there is one, before
                        // the body does any work; every case makes this call.
                        CoroutineResultChecker.throwOnFailure(o);
                        try {
                            RequestConfiguration requestConfiguration = (RequestConfiguration) this.receiver;
                            // A null configuration leaves the SDK's current request configuration
                            // in place, and initialisation still runs.
                            if (requestConfiguration != null) {
                                MobileAds.setRequestConfiguration(requestConfiguration);
                            }
                            MobileAds.initialize((Context) argument, new AdMobInitCallback());
                            // Muting is applied right after initialize is called, not from the
                            // completion callback.
                            MobileAds.setAppMuted(true);
                        } catch (Throwable e) {
                            // Failures are logged and reported through AdMobInitFlag.onInitFailed
                            // instead of propagating, so the coroutine still completes with Unit.
                            Log.e("MY_DEBUG", "AdMobSdkInitializer.initialize failed", e);
                            AtomicBoolean initFlag = AdMobInitFlag.initialized;
                            AdMobInitFlag.onInitFailed();
                        }
                        return unit;
                    }
                case 1:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        AnimationDriver driver = (AnimationDriver) argument;
                        // The running job is taken out and the slot cleared before launching, so
                        // the new lambda (index 20) receives the previous job, which may be null.
                        Job previousJob = (Job) driver.currentJob.getAndSet(null);
                        AtomicReference jobRef = driver.currentJob;
                        CoroutineJobRef newJob = CoroutineUtils.launchDefault(scope, null, null, new SuspendLambdaState(previousJob, driver, null, 20), 3);
                        // Store the new job only if no other job was registered meanwhile
                        while (true) {
                            // Returns true when the slot was still empty and now holds newJob. If
                            // another job was stored in the meantime, newJob keeps running but is
                            // not recorded, and false is returned. The loop repeats only while the
                            // slot reads null after a failed swap.
                            if (jobRef.compareAndSet(null, newJob)) {
                                found = true;
                            } else if (jobRef.get() == null) {
                                continue;
                            }
                            return found;
                        }
                    }
                case 2:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        ValueWrapper value = (ValueWrapper) this.receiver;
                        // True only when the receiver is a ComparableValue whose level is at most
                        // the argument's level; e.g. levels 2 and 5 give true, 5 and 2 give false,
                        // and a receiver that is not a ComparableValue gives false.
                        return value instanceof ComparableValue && value.level <= ((ValueWrapper) argument).level ? true : found;
                    }
                case 3:
                    {
                        LogcatReader logcatReader = (LogcatReader) argument;
                        LogLinesState logLines = logcatReader.logLines;
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        try {
                            // Clears the device log buffer first, so the reader starts from lines
                            // written after this point.
                            Runtime.getRuntime().exec("logcat -c");
                            // The threadtime format prefixes each message with date, time, process
                            // and thread ids; the process is stored on logcatReader.
                            logcatReader.process = Runtime.getRuntime().exec("logcat -v threadtime");
                            Process process;
                            BufferedReader reader = new BufferedReader(new InputStreamReader((process = logcatReader.process) != null
                                    ? process.getInputStream() : null));
                            // Reads until the scope is no longer active or the stream ends.
                            // readLine blocks, so cancellation is only noticed after the next line
                            // arrives.
                            while (CoroutineScopes.isActive(scope)) {
                                String line = reader.readLine();
                                if (line == null) {
                                    // End of stream finishes the body normally with Unit.
                                    return unit;
                                }
                                // Skip noisy system lines and keep only the last 1000 entries
                                if (!StringMatcher.contains(line, "setRequestedFrameRate", false)
                                        && !StringMatcher.contains(line, "call setFrameRateCategory for touch", false)
                                        && !StringMatcher.contains(line, "ViewPostIme pointer", false)
                                        && !StringMatcher.contains(line, "Installing profile for", false)
                                        && !StringMatcher.contains(line, "ResourcesManager", false) && !StringMatcher.contains(line, "PointerIcon", false)
                                        && !StringMatcher.contains(line, "DisplayManager", false) && !StringMatcher.contains(line, "ActivityThread", false)
                                        && !StringMatcher.contains(line, "CCodec", false) && !StringMatcher.contains(line, "AidlBufferPool", false)) {
                                    // Each kept line rebuilds the list from the current value.
                                    // With 1000 lines stored, adding one drops the oldest, so this
                                    // path never leaves more than 1000 entries.
                                    logLines.updateState(null, ListUtils.takeLast(1000, ListUtils.plus((Collection) logLines.getValue(), line)));
                                }
                            }
                            return unit;
                        } catch (Exception e) {
                            // Errors append a message without trimming, so this entry can push the
                            // list past 1000; the process is not restarted.
                            logLines.updateState(null, ListUtils.plus((Collection) logLines.getValue(), "Error reading logs: " + e.getMessage()));
                        }
                        return unit;
                    }
                case 4:
                    {
                        String token = (String) this.receiver;
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        try {
                            // An empty token is skipped with no call and no log.
                            if (token.length() > 0) {
                                ((GcmTokenRegistrar) argument).tokenApi().registerToken(token);
                                Log.d("GcmIntentServiceLog",
                                        "GCM Token enregistré sur le serveur avec succès");
                            }
                        } catch (Exception e) {
                            // Exceptions are logged with their message and swallowed, so a failed
                            // registration is not retried here.
                            Log.e("GcmIntentServiceLog", "Erreur enregistrement Token: " + e.getMessage(), e);
                        }
                        return unit;
                    }
                case 5:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        ((CountryRadioSource) this.receiver).api.radioHistory().add((UneRadio) argument);
                        // The radio is added to the history through the source's api, then FALSE
                        // is reported, which invoke also returns for this state.
                        return Boolean.FALSE;
                    }
                case 6:
                    {
                        Location location = (Location) argument;
                        LocationUpdater updater = (LocationUpdater) this.receiver;
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        try {
                            // Latitude and longitude are sent as decimal strings together with the
                            // updater's country code.
                            Ville ville = updater.api.cityService()
                                    .findCity(updater.countryCode, String.valueOf(location.getLatitude()),
                                    String.valueOf(location.getLongitude()));
                            // The city found is published before the filter check, so observers
                            // see it even when no reload follows.
                            updater.city.updateState(null, ville);
                            // Local radios are reloaded only when the selected filter's id is
                            // exactly LOCAL. Any failure in the lookup or the reload is printed
                            // and ignored.
                            if (CoroutineUtils.areEqual(((ObjOngletFiltreRadio) updater.selectedFilter.getValue()).getFiltreId(), "LOCAL")) {
                                updater.loadLocalRadios();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return unit;
                    }
                case 7:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                        Function0 function = (Function0) argument;
                        // Runs the blocking function so that cancelling the parent interrupts it
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Registers state as a completion handler on the job from this scope's
                            // context; cancelHandle keeps that registration.
                            BlockingCallState state = new BlockingCallState();
                            state.cancelHandle = CoroutineCancelHelper.invokeOnCompletion(CoroutineCancelHelper.getJob(coroutineContext), true, state);
                            while (true) {
                                Unsafe unsafe = UnsafeHolder.UNSAFE;
                                long offset = BlockingCallState.STATE_OFFSET;
                                // State values 0, 2 and 3 let the function run. A 0 is confirmed
                                // with a compare-and-swap and read again if it changed meanwhile.
                                // Any other value is passed to invalidState.
                                int intVolatile = unsafe.getIntVolatile(state, offset);
                                if (intVolatile != 0) {
                                    if (intVolatile != 2 && intVolatile != 3) {
                                        BlockingCallState.invalidState(intVolatile);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(state, offset, intVolatile, 0)) {
                                    continue;
                                }
                                try {
                                    // The function's return value becomes the body's result;
                                    // clearInterrupt runs afterwards whether the function returned
                                    // or threw.
                                    return function.invoke();
                                } finally {
                                    state.clearInterrupt();
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interrupt from the blocking call becomes a CancellationException
                            // with the interrupt as its cause, so coroutine code treats it as
                            // cancellation rather than as a failure.
                            throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 8:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        // The receiver set by create is passed straight to the argument function,
                        // and that function's return value is dropped.
                        WidgetCallbackArg callbackArg = (WidgetCallbackArg) this.receiver;
                        ((Function1) argument).invoke(callbackArg);
                        return unit;
                    }
                case 9:
                    {
                        String id = (String) argument;
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        try {
                            // The notification API client is fetched from the sender's
                            // dependencies on every call.
                            NotifApiClient client = (NotifApiProvider) ((NotifClickSender) this.receiver).dependencies().notifApi.getValue();
                            // These getClass calls throw NullPointerException right away if the
                            // client or the id is null.
                            client.getClass();
                            id.getClass();
                            // E.g. base URL B and id 42 give B + notif_clicked/42; the id is
                            // appended as it is, with no encoding.
                            String url = client.baseUrl + "notif_clicked/" + id;
                            HashMap map = client.headers();
                            // The request is built from the client's HTTP client, the URL and the
                            // headers, then executed; any failure is only logged.
                            client.execute(HttpRequestFactory.createRequest(client.httpClient, url, map, 4));
                            Log.i("MainActivityAbsctract", "setNotifClicked(" + id + ") appelé avec succès.");
                        } catch (Exception e) {
                            Log.e("MainActivityAbsctract", "Erreur lors de setNotifClicked", e);
                        }
                        return unit;
                    }
                case 10:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        MainActivityHelper helper = (MainActivityHelper) this.receiver;
                        Activity activity = (Activity) argument;
                        // The follow-up lambda (index 5) is launched in the helper's view model
                        // scope only when the state equals ReadyState.INSTANCE; in any other state
                        // nothing happens.
                        if (CoroutineUtils.areEqual(((StateFlowHolder) helper.state).getValue(), ReadyState.INSTANCE)) {
                            CoroutineUtils.launchDefault(ViewModelScopeProvider.getViewModelScope(helper), null, null, new SuspendLambdaState(helper, activity, null, 5), 3);
                        }
                        return unit;
                    }
                case 11:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        CastHelper holder = (CastHelper) this.receiver;
                        ArrayList pending = holder.pendingButtons;
                        MediaRouteManagerSingleton singletonRef = MediaRouteManager.Companion;
                        Context context = holder.context;
                        // The receiver application id is read from resources, but it reaches the
                        // manager only when the manager is first created.
                        String appId = context.getString(R.string.receiver_application_id);
                        appId.getClass();
                        MediaRouteCallback callback = new MediaRouteCallback((CastSessionListener) argument, holder);
                        singletonRef.getClass();
                        context.getClass();
                        // Create the shared manager once, otherwise only replace its callback
                        MediaRouteManager manager = MediaRouteManager.instance;
                        if (manager == null) {
                            // The manager keeps the application context rather than the given
                            // context, because it lives on in a static field after this call.
                            manager = new MediaRouteManager(Objects.requireNonNull(context.getApplicationContext()), appId, callback);
                            MediaRouteManager.instance = manager;
                        } else {
                            // On later calls only the callback is replaced, so the app id and
                            // context from the first call stay in use and only the latest listener
                            // is wired.
                            manager.callback = callback;
                        }
                        manager.getClass();
                        holder.castManager = manager;
                        // Buttons queued before the manager existed are attached now. The queue is
                        // then cleared, so this path attaches each button once.
                        for (MediaRouteButton button : (ArrayList<MediaRouteButton>) pending) {
                            MediaRouteManager current = holder.castManager;
                            if (current != null) {
                                current.attachButton(context, button);
                            }
                        }
                        pending.clear();
                        return unit;
                    }
                case 12:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        MainViewModel viewModel = (MainViewModel) this.receiver;
                        // The store is looked up by storeKey here and looked up again before key
                        // 30 is written.
                        WidgetDataStore store = viewModel.widgetStore(viewModel.storeKey());
                        UneRadio radio = (UneRadio) argument;
                        radio.getClass();
                        // Move the radio to the top of the widget list, keeping at most 10 entries
                        if (radio.getID() != 0 && radio.getID() != -1) {
                            RadiosWidget widget = store.getRadiosWidget();
                            // Entries matched by a RadioComparator built with 2 are removed first,
                            // so the radio appears once. E.g. a list of 10 without it grows to 11
                            // on insert and its last entry is dropped, while a list that already
                            // held it keeps its size.
                            CollectionSorter.removeAll(widget.getRadios(), new RadioComparator(radio, 2));
                            widget.getRadios().add(0, radio);
                            while (widget.getRadios().size() > 10) {
                                widget.getRadios().remove(widget.getRadios().size() - 1);
                            }
                            // The whole widget object is saved as JSON under key 1001 of the
                            // store.
                            String json = new Gson().toJson(widget);
                            json.getClass();
                            store.putString(1001, json);
                        }
                        // Key 30 receives the radio's internal id as text.
                        viewModel.widgetStore(viewModel.storeKey()).putString(30, String.valueOf(radio.getIdInterne()));
                        Context applicationContext = viewModel.getApplicationContext();
                        AppWidgetManager instance = AppWidgetManager.getInstance(applicationContext);
                        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(applicationContext,
                                StackWidgetProvider.class));
                        // Only StackWidgetProvider instances are refreshed, and only when at least
                        // one is placed; the data of their stack_view collection is marked as
                        // changed.
                        if (appWidgetIds != null && appWidgetIds.length != 0) {
                            Log.i("MY_DEBUG_WIDGET", "Sercice.updateWidget");
                            instance.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.stack_view);
                        }
                        return unit;
                    }
                case 13:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        // The Shazam step is set to 1 only while the playing flag reads true.
                        if ((Boolean) ((MutableFlag) this.receiver).getValue()) {
                            RadioPlayerScreenKt.setShazamStep((FlagOwner) argument, 1);
                        }
                        return unit;
                    }
                case 14:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        MutableFlag flag = (MutableFlag) argument;
                        MutableAlarmState alarm = (MutableFlag) this.receiver;
                        float padding = AlarmScreenDefaults.padding;
                        // Copies the alarm's hasAlarm value into the flag once; this body does not
                        // follow later changes to the alarm.
                        flag.setValue(((ObjAlarm) alarm.getValue()).getHasAlarm());
                        return unit;
                    }
                case 15:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        // The context element under CoroutineDispatcherKey.KEY must be present,
                        // because getClass throws if it is missing; it is then used as the
                        // JobHandle passed to the launch.
                        CoroutineJob jobElement = ((CoroutineScope) this.receiver).getCoroutineContext().get(CoroutineDispatcherKey.KEY);
                        jobElement.getClass();
                        JobHandle jobHandle = (JobHandle) jobElement;
                        Object result = jobHandle;
                        DeferredResult deferred = CoroutineFactory.createDeferred();
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        // The Function2 block runs in a new coroutine started UNDISPATCHED, so it
                        // begins on this thread and runs up to its first suspension; its outcome
                        // goes into deferred.
                        CoroutineBlockArgs block = new CoroutineBlockArgs(deferred, (Function2) argument, null, 25);
                        CoroutineUtils.launch(DispatcherHolder2.INSTANCE, jobHandle, start, block);
                        // Block until the deferred completes, retrying after interruptions
                        while (!deferred.isCompleted()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                // If the block has not finished, runBlocking waits on jobHandle
                                // for deferred, and what it returns is the result. An interrupt
                                // restarts the wait while deferred is still incomplete.
                                result = CoroutineAwaiter.runBlocking(jobHandle, new ContinuationLambda(deferred, null, 16));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return result;
                        }
                        // When the block already completed during its undispatched start, its
                        // value is read directly, with no blocking.
                        result = deferred.getCompleted();
                        return result;
                    }
                case 16:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        // Builds a zzfvm from the receiver's v() value and works on the zzhwi held
                        // in its field a; the zzhzs built from an unmodifiable view of D() is not
                        // kept.
                        zzfvi source = (zzfvi) ((zzfvk) this.receiver).v();
                        zzfvm helper = new zzfvm(source, null);
                        zzhwi mutator;
                        new zzhzs(Objects.requireNonNull(Collections.unmodifiableMap(((zzfvk) (mutator = helper.a).c).D())));
                        String key = (String) argument;
                        key.getClass();
                        mutator.getClass();
                        // The key is removed between the q() and r() calls, and the zzfvk returned
                        // by r() is the body's result.
                        mutator.q();
                        ((zzfvk) mutator.c).G().remove(key);
                        return (zzfvk) mutator.r();
                    }
                default:
                    {
                        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CoroutineResultChecker.throwOnFailure(o);
                        zzfvi source = (zzfvi) ((zzfvk) this.receiver).v();
                        zzfvm helper = new zzfvm(source, null);
                        zzhwi mutator;
                        new zzhzs(Objects.requireNonNull(Collections.unmodifiableMap(((zzfvk) (mutator = helper.a).c).D())));
                        zzfvg entry = (zzfvg) argument;
                        // The key comes from the entry's F(); a null key throws at getClass.
                        String key = entry.F();
                        key.getClass();
                        mutator.getClass();
                        // The entry is put under that key between the q() and r() calls, and the
                        // zzfvk returned by r() is the body's result.
                        mutator.q();
                        ((zzfvk) mutator.c).G().put(key, entry);
                        return (zzfvk) mutator.r();
                    }
            }
        } catch (Throwable undeclared) {
            // Throws the caught Throwable itself, so callers see, for example, the
            // CancellationException from state 7 exactly as it was thrown.
            throw rethrow(undeclared);
        }
    }

    /**
     * Used for states whose receiver is supplied later by create; receiver stays null until then.
     */
    public CoroutineTaskDispatcher(Object argument, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.argument = argument;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees that the branch ends.
        throw (T) thrown;
    }
}
