/*
 * Packs up to five untyped arguments and a kind number into one Runnable, and run dispatches on
 * the kind to one job. The jobs are registering a subscription for a bound service client,
 * finishing a foreground-work request, resolving a download URI, reporting a cancelled precache,
 * logging attribution errors and pinging a click URL, initializing a mediation adapter, filling
 * view or click signal maps, returning trigger URIs, or fetching conditional properties. The
 * constructors differ only in which slot each argument lands in. A caller must use the one whose
 * order matches what the chosen kind casts each slot to, or run fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbwf;
import com.google.android.gms.internal.ads.zzcfe;
import com.google.android.gms.internal.ads.zzcpe;
import com.google.android.gms.internal.ads.zzdxt;
import com.google.android.gms.internal.ads.zzfgu;
import com.google.android.gms.internal.ads.zzfhl;
import com.google.android.gms.internal.ads.zzfng;
import com.google.android.gms.internal.ads.zzgnb;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTask implements Runnable {

    /**
     * The five slots are typed Object and read by casting, and their meaning depends on taskKind:
     * first is a ServiceBinderHolder for kind 0, a CompletableResult for kind 1 and an
     * AtomicReference for kind 9.
     */
    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Selects the branch in run. Two constructors fix it at 2 and 4, the others take it from the
     * caller, and any value outside 0 to 9 runs the default branch.
     */
    public final int taskKind;

    /**
     * Stores the application context of context in second, so context must be non-null. Kind 2
     * reads the URI from fifth and the request settings from fourth.
     */
    public MultiTask(DownloadRequest downloadRequest, ResourceHandler resourceHandler, Uri uri, RequestSource requestSource, Context context) {
        this.taskKind = 2;
        this.fourth = downloadRequest;
        this.second = context.getApplicationContext();
        this.third = resourceHandler;
        this.fifth = uri;
        this.first = requestSource;
    }

    /**
     * Slot order: first, second, third, then the fourth argument into fifth and the String into
     * fourth.
     */
    public MultiTask(Object first, Object second, Object third, Object fifth, String fourth, int kind) {
        this.taskKind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Slot order: fifth, fourth, first, second, third, so the two String parameters fill fourth
     * and first.
     */
    public MultiTask(Object fifth, String fourth, String first, Object second, Object third, int kind) {
        this.taskKind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Slot order: first, fourth, second, third, fifth. The Serializable lands in fourth, which
     * kind 1 reads as a UUID.
     */
    public MultiTask(Object first, Serializable fourth, Object second, Object third, Object fifth, int kind) {
        this.taskKind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Slot order: fifth, first, fourth, second, third.
     */
    public MultiTask(Object fifth, Object first, Object fourth, Object second, Object third, int kind) {
        this.taskKind = kind;
        this.fifth = fifth;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 4. The slots hold the holder whose component reports the error, the error itself,
     * the sender that pings clickUrl, and the info passed with that ping.
     */
    public MultiTask(PrecacheHolder precacheHolder, Throwable error, zzfng sender, String clickUrl, zzv info) {
        this.taskKind = 4;
        this.first = precacheHolder;
        this.second = error;
        this.third = sender;
        this.fourth = clickUrl;
        this.fifth = info;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            // Kind 0 finds the client registered under the callbacks' binder, and without one it
            // only logs. Otherwise it adds the token and options under the subscription id unless
            // an equal entry exists, stores the list back and notifies the registry.
            case 0:
                String subscriptionId = (String) this.fourth;
                IBinder binder = ((ServiceBinderHolder) this.first).callbacks.getBinder();
                ServiceCompatHost serviceCompatHost = (ServiceCompatHost) this.fifth;
                ServiceRegistry serviceRegistry = (ServiceRegistry) serviceCompatHost.owner;
                ClientRecord clientRecord = (ClientRecord) serviceRegistry.connections.get(binder);
                if (clientRecord != null) {
                    HashMap subscriptions = clientRecord.subscriptions;
                    ServiceRegistry registry = (ServiceRegistry) serviceCompatHost.owner;
                    IBinder token = (IBinder) this.second;
                    Bundle options = (Bundle) this.third;
                    List list = (List) subscriptions.get(subscriptionId);
                    // A first subscription for this id starts a new list, which only reaches the
                    // map through the put below.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        SubscriptionEntry subscriptionEntry = (SubscriptionEntry) it.next();
                        // Tokens are compared by identity and options by content, so re-adding the
                        // same pair returns early without a second onSubscriptionAdded call.
                        if (token == subscriptionEntry.first && BundleUtils.bundlesEqual(options, (Bundle) subscriptionEntry.second)) {
                            return;
                        }
                    }
                    list.add(new SubscriptionEntry(token, options));
                    subscriptions.put(subscriptionId, list);
                    registry.onSubscriptionAdded(subscriptionId, clientRecord, options);
                    return;
                }
                LogUtils.log("addSubscription for callback that isn't registered id=", subscriptionId, "MBServiceCompat");
                return;
            // Kind 1 does foreground work only when the result's value is not a BindingMarker,
            // then completes the result with null. Any Throwable from these steps, including the
            // state check below, becomes the result's exception instead of escaping run.
            case 1:
                try {
                    if (!(((CompletableResult) this.first).value instanceof BindingMarker)) {
                        String uuid = ((UUID) this.fourth).toString();
                        WorkerState workerState = ((WorkRepository) ((WorkerContext) this.fifth).repository).find(uuid);
                        // Rejects a worker whose state is missing or finished. The throw lands in
                        // the catch below and reaches the result through setException.
                        if (workerState == null || workerState.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((ForegroundRunner) ((WorkerContext) this.fifth).runner).startForeground(uuid, (ForegroundSpec) this.second);
                        ((Context) this.third).startService(ForegroundIntents.createStartIntent((Context) this.third, uuid, (ForegroundSpec) this.second));
                    }
                    ((CompletableResult) this.first).set(null);
                    return;
                } catch (Throwable error) {
                    ((CompletableResult) this.first).setException(error);
                    return;
                }
            // Kind 2 builds a request from the URI string on the shared thread pool and takes its
            // value as the URL. It resolves that URL against the download settings, then posts an
            // IndexedTask of kind 7 carrying this task and the resolved string.
            case 2:
                String requestUrl = (String) new RequestBuilder(ThreadPools.instance).build(((Uri) this.fifth).toString(), null, null).value;
                final String resolved = ResourceResolver.resolve(((DownloadRequest) this.fourth).settings, requestUrl);
                MainDispatcher.post(new IndexedTask(7, this, resolved));
                return;
            // Kind 3 builds a precacheCanceled event: src from fourth, cachedSrc from first and
            // message from third, the last two only when non-empty. It adds a type derived from
            // the reason in second, then hands the map to the zzcfe in fifth.
            case 3:
                String type = "internal";
                HashMap eventParams = MapFactory.mapOf("event", "precacheCanceled");
                eventParams.put("src", (String) this.fourth);
                String cachedSrc = (String) this.first;
                if (!TextUtils.isEmpty(cachedSrc)) {
                    eventParams.put("cachedSrc", cachedSrc);
                }
                // The reason must be non-null because its hashCode is taken. Each hash case
                // confirms with equals: badUrl and downloadTimeout give network, sizeExceeded and
                // externalAbort give policy, and expireFailed and noCacheDir give io. Example:
                // reason sizeExceeded yields type policy.
                String reason = (String) this.second;
                // Reasons without a category of their own keep the "internal" type.
                switch (reason.hashCode()) {
                    case -1947652542:
                        reason.equals("interrupted");
                        break;
                    case -1396664534:
                        if (reason.equals("badUrl")) {
                            type = "network";
                        }
                        break;
                    case -1347010958:
                        reason.equals("inProgress");
                        break;
                    case -918817863:
                        if (reason.equals("downloadTimeout")) {
                            type = "network";
                        }
                        break;
                    case -659376217:
                        reason.equals("contentLengthMissing");
                        break;
                    case -642208130:
                        reason.equals("playerFailed");
                        break;
                    case -354048396:
                        if (reason.equals("sizeExceeded")) {
                            type = "policy";
                        }
                        break;
                    case -32082395:
                        if (reason.equals("externalAbort")) {
                            type = "policy";
                        }
                        break;
                    case 3387234:
                        reason.equals("noop");
                        break;
                    case 96784904:
                        reason.equals("error");
                        break;
                    case 580119100:
                        if (reason.equals("expireFailed")) {
                            type = "io";
                        }
                        break;
                    case 725497484:
                        if (reason.equals("noCacheDir")) {
                            type = "io";
                        }
                        break;
                }
                eventParams.put("type", type);
                eventParams.put("reason", reason);
                String message = (String) this.third;
                if (!TextUtils.isEmpty(message)) {
                    eventParams.put("message", message);
                }
                ((zzcfe) this.fifth).q(eventParams);
                return;
            // Kind 4 reads a flag through zzbd.zzc(). When it is set, it stores a reporter from
            // zzbwf.e in reporter.i and records the error under the unsampled name; otherwise it
            // stores one from zzbwf.c in reporter.h under the sampled name. Either way the click
            // URL is then pinged.
            case 4:
                if (((Boolean) zzbd.zzc().a(zzbeu.pb)).booleanValue()) {
                    zzcpe reporter = (zzcpe) ((PrecacheHolder) this.first).component;
                    Throwable error = (Throwable) this.second;
                    (reporter.i = zzbwf.e(reporter.a)).b("AttributionReporting.registerSourceAndPingClickUrl", error);
                } else {
                    zzcpe reporter = (zzcpe) ((PrecacheHolder) this.first).component;
                    Throwable error = (Throwable) this.second;
                    (reporter.h = zzbwf.c(reporter.a)).b("AttributionReportingSampled.registerSourceAndPingClickUrl", error);
                }
                ((zzfng) this.third).b((String) this.fourth, (zzv) this.fifth, null, null);
                return;
            // Kind 5 starts a mediation adapter. When fourth names the AdMob adapter class, zze is
            // called on the callback directly. Other adapters get the context held in g, or f when
            // that is null, plus the callback and the list in fifth.
            case 5:
                ((zzdxt) this.first).getClass();
                try {
                    try {
                        if (Objects.equals(this.fourth, "com.google.ads.mediation.admob.AdMobAdapter")) {
                            ((AdapterInitCallback) this.second).zze();
                        } else {
                            Context context = (Context) ((zzdxt) this.first).g.get();
                            if (context == null) {
                                context = ((zzdxt) this.first).f;
                            }
                            // Any Throwable from W0, RemoteException included, is wrapped as zzfgu
                            // and ends in the failure message below. Only a RemoteException from
                            // zze takes the zzgnb path.
                            try {
                                ((zzfhl) this.third).a.W0(new ObjectWrapper(context), (AdapterInitCallback) this.second, (ArrayList) this.fifth);
                            } catch (Throwable cause) {
                                throw new zzfgu(cause);
                            }
                        }
                        return;
                    } catch (RemoteException e) {
                        throw new zzgnb(e);
                    }
                } catch (zzfgu notImplemented) {
                    // The failure message names the adapter class from fourth. If reporting it
                    // also throws RemoteException, that is only logged.
                    try {
                        ((AdapterInitCallback) this.second).zzf("Failed to initialize adapter. " + ((String) this.fourth) + " does not implement the initialize() method.");
                        return;
                    } catch (RemoteException e) {
                        zzo.zzg("", e);
                        return;
                    }
                }
            // Kind 6 merges view signals and common signals into the map, then sets fixed keys.
            // Because the fixed keys come last, f, ctx, view, act and bds overwrite any same-named
            // collected entry; here f is set to v and bds to null.
            case 6:
                ViewEventReporter viewEventReporter = (ViewEventReporter) this.first;
                HashMap viewParams = (HashMap) this.fourth;
                Context viewContext = (Context) this.second;
                View view = (View) this.third;
                Activity activity = (Activity) this.fifth;
                viewParams.putAll(viewEventReporter.signalCollector.collectViewSignals(viewContext, view));
                viewEventReporter.addCommonSignals(viewParams);
                viewParams.put("f", "v");
                viewParams.put("ctx", viewContext);
                viewParams.put("view", view);
                viewParams.put("act", activity);
                viewParams.put("bds", null);
                return;
            // Kind 7 mirrors kind 6 for clicks: it collects click signals instead of view signals
            // and sets f to c, act to null and bds to the bounds string from fourth.
            case 7:
                String bounds = (String) this.fourth;
                ViewEventReporter clickReporter = (ViewEventReporter) this.first;
                HashMap clickParams = (HashMap) this.second;
                Context clickContext = (Context) this.third;
                View clickView = (View) this.fifth;
                clickParams.putAll(clickReporter.signalCollector.collectClickSignals());
                clickReporter.addCommonSignals(clickParams);
                clickParams.put("f", "c");
                clickParams.put("ctx", clickContext);
                clickParams.put("view", clickView);
                clickParams.put("act", null);
                clickParams.put("bds", bounds);
                return;
            // Kind 8 readies the engine with W before asking it for trigger URIs from the bundle
            // and app data, then returns them through the callback. A RemoteException at that step
            // is logged against the app id.
            case 8:
                zzjd binderService = (zzjd) this.first;
                zzr appData = (zzr) this.second;
                Bundle triggerArgs = (Bundle) this.third;
                zzge triggerCallback = (zzge) this.fifth;
                String appId = (String) this.fourth;
                zzpg engine = binderService.b;
                engine.W();
                List triggerUris = engine.e0(triggerArgs, appData);
                try {
                    triggerCallback.p(triggerUris);
                    return;
                } catch (RemoteException e) {
                    engine.b().f.c(appId, e, "Failed to return trigger URIs for app");
                    return;
                }
            case 9:
                AtomicReference propertiesRef = (AtomicReference) this.first;
                // Holding propertiesRef's monitor lets the notify below run. Both failure paths
                // store an empty list before it, so on those paths the woken reader finds an empty
                // list.
                synchronized (propertiesRef) {
                    try {
                        try {
                            zznl connection = (zznl) this.fifth;
                            zzgb remoteService = connection.d;
                            if (remoteService == null) {
                                zzgu logger = ((zzic) connection.a).f;
                                zzic.m(logger);
                                logger.f.d("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.fourth, (String) this.second);
                                propertiesRef.set(Collections.EMPTY_LIST);
                            } else {
                                if (TextUtils.isEmpty(null)) {
                                    zzr metadata = (zzr) this.third;
                                    Preconditions.checkNotNull(metadata);
                                    // Queries the connected service with the strings in fourth and
                                    // second and the non-null metadata in third, then calls D on
                                    // the connection.
                                    propertiesRef.set(remoteService.K1((String) this.fourth, (String) this.second, metadata));
                                } else {
                                    propertiesRef.set(remoteService.n2(null, (String) this.fourth, (String) this.second));
                                }
                                connection.D();
                            }
                        } catch (RemoteException e) {
                            zzgu logger = ((zzic) ((zznl) this.fifth).a).f;
                            zzic.m(logger);
                            logger.f.d("(legacy) Failed to get conditional properties; remote exception", null, (String) this.fourth, e);
                            propertiesRef.set(Collections.EMPTY_LIST);
                        }
                    } finally {
                        // Wakes the thread waiting for the result.
                        propertiesRef.notify();
                    }
                }
                return;
            // The default kind runs the same query without a lock and delivers the result through
            // the receiver in third. The finally block runs even after the return, so when the
            // service is missing or throws, the receiver still gets the empty list created above.
            default:
                zzcs receiver = (zzcs) this.third;
                String propertyPrefix = (String) this.first;
                String origin = (String) this.fourth;
                zznl client = (zznl) this.fifth;
                zzic scion = (zzic) client.a;
                ArrayList properties = new ArrayList();
                try {
                    try {
                        zzgb remote = client.d;
                        if (remote == null) {
                            zzgu log = scion.f;
                            zzic.m(log);
                            log.f.c(origin, propertyPrefix, "Failed to get conditional properties; not connected to service");
                        } else {
                            zzr appMetadata = (zzr) this.second;
                            Preconditions.checkNotNull(appMetadata);
                            // The raw result is converted through zzpp.j0 before it replaces the
                            // empty list.
                            properties = zzpp.j0(remote.K1(origin, propertyPrefix, appMetadata));
                            client.D();
                        }
                    } catch (RemoteException e) {
                        zzgu log = scion.f;
                        zzic.m(log);
                        log.f.d("Failed to get conditional properties; remote exception", origin, propertyPrefix, e);
                    }
                    return;
                } finally {
                    zzpp utils = scion.i;
                    zzic.k(utils);
                    utils.i0(receiver, properties);
                }
        }
    }
}
