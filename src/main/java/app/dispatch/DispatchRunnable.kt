/*
 * Packs three untyped arguments and an integer selector into one Runnable, so that many unrelated
 * three-argument callbacks can be posted to an executor or handler through a single class. run()
 * switches on kind, casts first, second and third to the types that branch expects, and either
 * forwards them to a static helper or does a few steps inline. The fields are immutable, so the
 * work is fixed when the object is built, and every call to run() repeats the same dispatch. A
 * mismatch between kind and the argument types shows up only when run() executes, as a
 * ClassCastException from the casts.
 */
package app.dispatch

import android.app.Activity
import android.graphics.Bitmap
import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import android.window.SurfaceSyncGroup
import androidx.media3.session.d1_2
import androidx.media3.session.h1_2
import androidx.media3.session.p2_2
import androidx.media3.session.t2_2
import androidx.media3.session.w2_2
import browser.SessionHandle
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.a1_2
import com.applovin.impl.d5_2
import com.applovin.impl.g4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q0_2
import com.applovin.impl.q4_2
import com.applovin.impl.r1_2
import com.applovin.impl.r4_2
import com.applovin.impl.s3
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u0_2
import com.applovin.impl.x6_2
import com.applovin.impl.y1_2
import com.applovin.impl.y7_2
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.appodeal.ads.adapters.bidonmediation.AdmobBannerAuctionParams
import com.appodeal.ads.adapters.bidonmediation.banner.AdmobBannerImpl
import com.appodeal.ads.i6_2
import com.appodeal.ads.j4_2
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.t6_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import mediautil.Checks
import surface.SurfaceSyncController
import surface.SyncGroups
import java.util.ArrayList
import java.util.concurrent.Executor

/**
 * kind selects the branch in run(). Values 0 to 28 have their own branches. Any other value,
 * including a negative one, falls to the final else branch, which treats the arguments as a DRM
 * event dispatcher, a listener and an exception.
 */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Runnable {

    /**
     * The suppression covers the generic casts such as ArrayList and List<Nothing>; those casts do
     * not verify element types, so a wrong element type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Branch 0 unpacks an EventContext, so the receiver gets the context's two stored
                // values plus an error that may be null.
                val context = first as EventContext
                val receiver = second as EventReceiver
                val error = third as Exception?
                receiver.onError(context.primary, context.secondary, error)
            }
            1 -> {
                val controller: androidx.fragment.app.v1_2 = first as androidx.fragment.app.g_2
                val view = second as View?
                val info: androidx.fragment.app.g_2.b_2 = third as androidx.fragment.app.g_2.a_2
                // The view transition is ended before the completion call on info, so that call
                // runs after the view has left its transition.
                controller.a.endViewTransition(view)
                info.a()
            }
            2 -> {
                // Branch 2 ignores second; it calls session.g() before reading session.m, then
                // passes that player and info to t2_2.d.
                val session = first as h1_2
                val info = third as d1_2
                p2_2.h
                session.g()
                val player: w2_2 = session.m
                t2_2.d(player, info)
            }
            3 -> {
                val controller = first as SurfaceSyncController
                val surfaceView = second as SurfaceView
                val task = third as DrawTask
                val rootSurfaceControl: AttachedSurfaceControl? = surfaceView.rootSurfaceControl
                // The branch does nothing unless the SurfaceView has a root surface control; when
                // it is null, task is not run and controller.syncGroup keeps its previous value.
                if (rootSurfaceControl != null) {
                    val group: SurfaceSyncGroup = SyncGroups.create()
                    // The group is stored on the controller before the root surface is added and
                    // before the task runs.
                    controller.syncGroup = group
                    // The boolean returned by add goes to Checks.checkState; the task runs only
                    // after this add.
                    Checks.checkState(group.add(rootSurfaceControl, androidx.media3.session.g0_2(1)))
                    // The task runs after the root surface has joined the group and before the
                    // on-draw transaction is registered on that same root surface control.
                    task.run()
                    SurfaceTransactions.applyOnDraw(rootSurfaceControl, android.support.v4.media.session.c0_2.f())
                }
            }
            // Branches 4 to 23 forward the three arguments unchanged to static helpers. In most of
            // them first is cast to a non-null type, so a null first argument throws at the cast;
            // branches 12, 19 and 21 accept a null first argument. second and third may be null in
            // all of them.
            4 -> ApsAdViewImpl.e(first as ApsAdViewImpl, second as String?, third as ValueCallback<String>?)
            // third is passed on uncast as Any?, so checking its type is left to the helper.
            5 -> ApsAsyncUtil.a(first as ApsAsyncUtil.ApsExecutionListener, second as ApsResult, third)
            6 -> DtbOmSdkSessionManager.c(
                first as DtbOmSdkSessionManager,
                second as View?,
                third as FriendlyObstructionPurpose?,
            )
            7 -> a1_2.c(first as a1_2, second as com.applovin.impl.sdk.ad.b_2?, third as SessionHandle?)
            // The List<Nothing> cast only satisfies the helper's parameter type; it checks that
            // the value is a List, not what it holds.
            8 -> a1_2.a(first as a1_2, second as List<Nothing>?, third as SessionHandle?)
            9 -> com.applovin.impl.adview.a_2.o(
                first as com.applovin.impl.adview.a_2,
                second as String?,
                third as String?,
            )
            10 -> d5_2.e(first as d5_2, second as r4_2?, third as q4_2.a_2?)
            11 -> g4_2.a(first as g4_2, second as Executor?, third as g4_2.b_2?)
            12 -> l2_2.B(first as MaxAdReviewListener?, second as String?, third as MaxAd?)
            13 -> MaxAdViewImpl.m(
                first as MaxAdViewImpl,
                second as com.applovin.impl.mediation.ads.a_2.a_3?,
                third as com.applovin.impl.h_2?,
            )
            14 -> MaxFullscreenAdImpl.b_2.a(first as MaxFullscreenAdImpl.b_2, second as String?, third as MaxError?)
            15 -> r1_2.o(first as r1_2, second as com.applovin.impl.b_2?, third as g4_2?)
            16 -> s3.d(first as s3, second as String?, third as Runnable?)
            17 -> s3.g(first as s3, second as View?, third as List<Nothing>?)
            18 -> com.applovin.impl.sdk.network.b_2.e(
                first as com.applovin.impl.sdk.network.b_2,
                second as com.applovin.impl.sdk.network.d_2?,
                third as AppLovinPostbackListener?,
            )
            19 -> ImageViewUtils.g(first as com.applovin.impl.sdk.k_2?, second as Bitmap?, third as ImageView?)
            20 -> u0_2.b(first as u0_2, second as q0_2?, third as Activity?)
            21 -> x6_2.b(
                first as com.applovin.impl.sdk.k_2?,
                second as String?,
                third as com.applovin.impl.sdk.ad.b_2?,
            )
            22 -> y7_2.f(
                first as y7_2,
                second as com.applovin.impl.sdk.network.e_2?,
                third as AppLovinPostbackListener?,
            )
            23 -> z1_2.b(first as z1_2, second as y1_2?, third as List<Nothing>?)
            24 -> {
                // Branch 24 reports an initialization outcome to every listener in second. When
                // initializer.c is true each listener gets onInitializationFinished; otherwise
                // each gets onInitializationFailed with the given error, which may be null.
                val initializer = first as com.appodeal.ads.adapters.bidmachine.b_2
                val listeners = second as ArrayList<com.appodeal.ads.adapters.bidmachine.c_2>
                val error = third as LoadingError?
                for (listener in listeners) {
                    // The flag is read again for each listener rather than once before the loop,
                    // so a change to initializer.c while the loop runs affects the listeners that
                    // come after it.
                    if (initializer.c) {
                        try {
                            listener.a.onInitializationFinished()
                        } catch (exception: Exception) {
                            // A listener that throws from onInitializationFinished gets its stack
                            // trace printed and then onInitializationFailed with InternalError,
                            // and the loop goes on, so one failing listener does not stop the
                            // rest.
                            exception.printStackTrace()
                            listener.a.onInitializationFailed(LoadingError.InternalError)
                        }
                        // continue skips the failure call meant for the case where initializer.c
                        // is false.
                        continue
                    }
                    listener.a.onInitializationFailed(error)
                }
                synchronized(com.appodeal.ads.adapters.bidmachine.b_2::class.java) {
                    // Only the listeners in second are removed, under a lock on the class object.
                    // Example: if initializer.a holds A, B and C while second holds A and B, then
                    // C stays in initializer.a.
                    initializer.a.removeAll(listeners)
                }
            }
            25 -> AdmobBannerImpl.a(first as AdmobBannerImpl, second as AdmobBannerAuctionParams?, third as String?)
            26 -> {
                // Branch 26 follows the same pattern as branch 24, but success comes from
                // result.isSuccess(), checked again for each listener. Both the failure path and
                // the exception path report InternalError, and the caught exception is not
                // printed.
                val initializer = first as com.appodeal.ads.adapters.meta.c_2
                val listeners = second as ArrayList<com.appodeal.ads.adapters.meta.d_2>
                val result = third as AudienceNetworkAds.InitResult
                for (listener in listeners) {
                    if (result.isSuccess()) {
                        try {
                            listener.a.onInitializationFinished()
                        } catch (exception: Exception) {
                            listener.a.onInitializationFailed(LoadingError.InternalError)
                        }
                        continue
                    }
                    listener.a.onInitializationFailed(LoadingError.InternalError)
                }
                // This removal locks on a different class object from branch 24, so the two
                // branches do not block each other.
                synchronized(com.appodeal.ads.adapters.meta.c_2::class.java) {
                    initializer.a.removeAll(listeners)
                }
            }
            27 -> {
                // Branch 27 passes the request and the ad object to the o method of owner.g, with
                // null as the third argument.
                val owner = first as com.appodeal.ads.z_2
                val adRequest = second as t6_2
                val adObject = third as j4_2
                i6_2.m
                val loader: com.appodeal.ads.o0_2 = owner.g
                loader.o(adRequest, adObject, null)
            }
            // The last two branches forward either a format with its decoder reuse evaluation, or
            // a listener with an exception, to static dispatcher helpers. The else branch also
            // catches every kind not listed above.
            28 -> AudioRendererEventListener.EventDispatcher.d(
                first as AudioRendererEventListener.EventDispatcher,
                second as Format?,
                third as DecoderReuseEvaluation?,
            )
            else -> DrmSessionEventListener.EventDispatcher.e(
                first as DrmSessionEventListener.EventDispatcher,
                second as DrmSessionEventListener?,
                third as Exception?,
            )
        }
    }
}
