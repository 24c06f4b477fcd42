/*
 * Carries two untyped arguments plus an Int value and a kind selector in one Runnable, so that
 * callbacks needing an object, a companion value and a number can be posted through a single
 * class. run() switches on kind, casts first and second to the types that branch expects, and
 * either forwards them with number to a static helper or does the work inline, as in the
 * activity-result and listener-registry branches. The two secondary constructors reorder or narrow
 * the arguments for particular call sites, and all of them fill the same four properties (the
 * kind 1 one also keeps its command task). The casts happen only in run(), so a wrong pairing of
 * kind and arguments fails when the runnable executes, not when it is built.
 */
package app.dispatch

import activity.ComponentResultRegistry
import activityresult.ResultRegistry
import analytics.DefaultEventCollector
import analytics.EventCollector
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Pair
import androidx.media3.session.c1_2
import androidx.media3.session.h1_2
import androidx.media3.session.legacy.o1_2
import androidx.media3.session.s1_2
import androidx.media3.session.u1_2
import browser.EngagementCallback
import callbacks.CallbackHolder
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import com.inmobi.media.M1
import com.inmobi.media.ec_2
import com.ironsource.id_2
import com.startapp.sdk.ads.banner.BannerRequest
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.internal.i7_2
import contract.ResultContract
import mediautil.Checks
import mediautil.ListenerEvent
import mediautil.ListenerRegistry
import source.PeriodId
import text.StringBuilders
import java.util.concurrent.CopyOnWriteArraySet

/**
 * number is forwarded as it is, and its meaning depends on kind: a request code in branches 10 and
 * 11, an optional flag in branch 14, and a command value compared with 1 in branch 1.
 */
class ActionRunnable(
    val first: Any?,
    val second: Any?,
    val number: Int,
    val kind: Int,
) : Runnable {

    /**
     * Takes the Int before second, the reverse of the primary constructor's order; the properties
     * end up holding the same values either way.
     */
    constructor(first: Any?, number: Int, second: Any?, kind: Int) : this(first, second, number, kind)

    /** The command that branch 1 runs once the controller may send it. */
    private var task: u1_2? = null

    /**
     * Always builds a kind 1 runnable, with stub as first, controllerInfo as second and task
     * as the command task.
     */
    constructor(stub: s1_2?, number: Int, controllerInfo: o1_2?, task: u1_2?, flag: Boolean) : this(
        stub,
        controllerInfo,
        number,
        1,
    ) {
        this.task = task
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Branch 0 mirrors the error branch of DispatchRunnable, passing the context's two
                // stored values and number to onUpdate.
                val context = first as EventContext
                (second as EventReceiver).onUpdate(context.primary, context.secondary, number)
            }
            1 -> {
                val stub = first as s1_2
                val controllerInfo = second as o1_2
                val session: h1_2 = stub.g
                // session.g() is called before the active check. If the check fails, the command
                // goes no further and only a warning is logged, naming the command value and the
                // controller's pid.
                session.g()
                val active = stub.k.a.a.isActive()
                if (!active) {
                    Checks.warn(
                        "MediaSessionLegacyStub",
                        StringBuilders.of(number, "Ignore incoming player command before initialization. command=", ", pid=")
                            .append(controllerInfo.a.b)
                            .toString(),
                    )
                } else {
                    val controller: c1_2 = stub.I(controllerInfo)
                    if (stub.f.i(controller, number)) {
                        task!!.a(controller)
                    } else if (number == 1 && !session.m.getPlayWhenReady()) {
                        Checks.warn(
                            "MediaSessionLegacyStub",
                            "Calling play() omitted due to COMMAND_PLAY_PAUSE not being available. If this play command has started the service for instance for playback resumption, this may prevent the service from being started into the foreground.",
                        )
                    }
                }
            }
            // Branches 2 to 9 pass first, number and second to static helpers in the order each
            // helper takes; branches 3 and 7 to 9 put number last.
            2 -> MaxAdPlacer.b(first as MaxAdPlacer, number, second as Collection<Nothing>?)
            3 -> DrmSessionEventListener.EventDispatcher.d(
                first as DrmSessionEventListener.EventDispatcher,
                second as DrmSessionEventListener?,
                number,
            )
            4 -> ListenerSet.a(first as CopyOnWriteArraySet<*>?, number, second as ListenerSet.Event<*>?)
            5 -> id_2.J(first as id_2, number, second as String?)
            6 -> com.ironsource.z_2.i(first as com.ironsource.z_2, number, second as String?)
            7 -> BannerRequest.e(first as BannerRequest, second as BannerRequest.Callback?, number)
            8 -> BannerStandard.b(first as BannerStandard, second as i7_2?, number)
            9 -> StartAppAd.c(first as StartAppAd, second as AdEventListener?, number)
            10 -> {
                // Branch 10 delivers a result that is available at once. number is the request
                // code, looked up in keysByCode to find the registration key, and an unknown code
                // is dropped.
                val registry: ResultRegistry = first as ComponentResultRegistry
                val resultValue = (second as ResultContract.SyncResult).value
                val key = registry.keysByCode.get(number) as String?
                if (key != null) {
                    val pending = registry.registrations.get(key) as ResultRegistry.Registration?
                    if (pending?.callback == null) {
                        // With no registered callback, the value is kept: the pending entry for
                        // the key is removed and the value is stored in parsedResults under the
                        // key.
                        registry.pendingResults.remove(key)
                        registry.parsedResults.put(key, resultValue)
                    } else {
                        val callback = pending.callback
                        // The callback fires only if the key was in launchedKeys. Removing it
                        // there means a second delivery for the same launch does nothing.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(resultValue)
                        }
                    }
                }
            }
            11 -> {
                val registry: ResultRegistry = first as ComponentResultRegistry
                val exception = second as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Branch 11 turns a failed IntentSender launch into a result. The exception
                // travels as an extra on the Intent and is dispatched under request code number
                // with result code 0, which equals Activity.RESULT_CANCELED.
                registry.dispatchResult(number, Activity.RESULT_CANCELED, intent)
            }
            // Branches 12 and 13 mirror branches 4 and 3 for the same-named classes in another
            // package.
            12 -> io.bidmachine.media3.common.util.ListenerSet.a(
                first as CopyOnWriteArraySet<*>?,
                number,
                second as io.bidmachine.media3.common.util.ListenerSet.Event<*>?,
            )
            13 -> io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.f(
                first as io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher,
                second as io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener?,
                number,
            )
            14 -> {
                val entries = first as CopyOnWriteArraySet<ListenerRegistry.Entry>
                val event = second as ListenerEvent
                // The set's iterator works on a snapshot, so entries added during delivery are not
                // visited. Example: with number 5, a live entry A and a released entry B, only A
                // gets flag 5, has eventPending set to true and receives the event.
                for (entry in entries) {
                    if (!entry.released) {
                        // A number of -1 means no flag is recorded; any other value is added to
                        // the entry's flags before the event is invoked.
                        if (number != -1) {
                            entry.flags.add(number)
                        }
                        entry.eventPending = true
                        event.invoke(entry.listener)
                    }
                }
            }
            15 -> M1.a(first as M1, second as ec_2?, number)
            16 -> {
                val holder = first as CallbackHolder
                // second is passed to the callback uncast, together with number.
                holder.callback.deliver(number, second)
            }
            // second may be null, and it is passed on as the Bundle.
            17 -> (first as EngagementCallback).onGreatestScrollPercentageIncreased(number, second as Bundle?)
            else -> {
                val listener = first as androidx.media3.exoplayer.f_2.a_2
                // The else branch catches every other kind. second must be a Pair whose first
                // element is a non-null Int window index and whose second is a PeriodId or null.
                // The collector is cast to DefaultEventCollector, so any other EventCollector
                // implementation throws here.
                val pair = second as Pair<*, *>
                val collector: EventCollector = listener.`this$0`.h
                val windowIndex = pair.first as Int
                val periodId = pair.second as PeriodId?
                (collector as DefaultEventCollector).onPeriodEvent(windowIndex, periodId, number)
            }
        }
    }
}
