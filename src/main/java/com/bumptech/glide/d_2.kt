/*
 * Gathers unrelated static helpers in the companion of an abstract base class whose subclasses
 * must supply readiness, enable, reset, status and mode hooks. The helpers cover coroutine scope
 * building and cancellation, a backward scan for a zip archive's end record, reflection fallbacks
 * for platform icons and handlers on older API levels, and error mapping between ad-loading result
 * types. They also cover media route descriptors, animation spec builders, and two composable
 * functions: a clickable surface and a countdown timer. Most helpers stand alone. toIconCompat
 * relies on the four icon getters, runCancellableLoop on dispatchFinalState, and
 * applyDefaultPadding on createSpringSpec.
 */
package com.bumptech.glide

import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.media.MediaRoute2Info
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.i2_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner

import com.appodeal.ads.analytics.models.MediationEvent
import com.appodeal.ads.analytics.models.WaterfallType
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.network.HttpError
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.revenue.RevenuePrecision
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.e_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.g_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.h_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.i_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.j_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.l
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.m_2

import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.AuctionInfo
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.logs.analytic.AdValue
import org.bidon.sdk.logs.analytic.Precision
import org.xmlpull.v1.XmlPullParser

import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * setActive has an empty default body, so a subclass overrides it only when it needs it. The other
 * five members are abstract and every concrete subclass must implement them.
 */
abstract class d_2 {
  open fun setActive(isPaused: Boolean) {}
  abstract fun setStatus(pauseAtEndOfWindow: Int)
  abstract fun isReady(): Boolean
  abstract fun setEnabled(z: Boolean)
  abstract fun reset()
  abstract fun setMode(mode: Int)

  companion object {
    @JvmField
    var cachedField: Field? = null
    @JvmField
    var cachedFieldLoaded: Boolean = false
    @JvmField
    var cachedClass: Class<*>? = null
    @JvmField
    var cachedClassLoaded: Boolean = false
    @JvmField
    var cachedSecondField: Field? = null
    @JvmField
    var cachedSecondFieldLoaded: Boolean = false
    @JvmField
    var cachedThirdField: Field? = null
    @JvmField
    var cachedThirdFieldLoaded: Boolean = false
    @JvmField
    var cachedFlag: Boolean? = null

    // Passes only the scope's coroutineContext on to l6.d_2.F; the scope object itself is not
    // handed further.
    @JvmStatic
    fun ensureScopeActive(scope: CoroutineScope) {
        l6.d_2.F(scope.coroutineContext)
    }

    // Returns the central directory's size in b and its offset in a, both read as unsigned 32-bit
    // values. Throws ZipException when the file is shorter than the 22-byte record or when no
    // signature turns up within the scanned window.
    @JvmStatic
    @Throws(IOException::class)
    fun findEndOfCentralDirectory(file: RandomAccessFile): j9.e_2 {
        // The record is 22 bytes when no comment follows it, so the scan starts at fileSize - 22.
        // For a 100-byte file that is position 78.
        val endOfCentralDirectorySize = 22L
        val fileSize = file.length()
        var position = fileSize - endOfCentralDirectorySize
        // The file must at least hold the End Of Central Directory record
        if (position < 0L) {
            throw ZipException("File too short to be a zip file: ${file.length()}")
        }
        // The record may be followed by a comment, so look for the signature going backwards
        val scanOffset = 65536L
        // A trailing comment is at most 65535 bytes, so the scan never goes further back than
        // fileSize - 65558. For a 100000-byte file it stops at 34442. For a 100-byte file the
        // bound clamps to 0 and the whole file is scanned.
        val stopOffset = maxOf(0L, fileSize - scanOffset - endOfCentralDirectorySize)
        // End Of Central Directory signature as read in big-endian order
        val endOfCentralDirectorySignature = Integer.reverseBytes(0x06054b50)
        do {
            file.seek(position)
            if (file.readInt() == endOfCentralDirectorySignature) {
                // Skips the four 2-byte fields that sit between the signature and the central
                // directory size in the zip end record, eight bytes in all.
                file.skipBytes(2)
                file.skipBytes(2)
                file.skipBytes(2)
                file.skipBytes(2)
                val record = j9.e_2()
                // The zip format stores integers little-endian while readInt reads big-endian, so
                // the bytes are reversed. The mask then keeps the value unsigned, so 0xFFFFFFFF
                // becomes 4294967295 rather than -1.
                record.b = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                record.a = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                return record
            }
            // Moves back one byte at a time, so a signature at any alignment is found. Every step
            // costs a seek and a 4-byte read.
            position--
        } while (position >= stopOffset)
        throw ZipException("End Of Central Directory signature not found")
    }

    // The ampersand must be replaced first. Otherwise the ampersands added by the later entities
    // would be escaped again. For example, "<a&b>" becomes "&lt;a&amp;b&gt;".
    @JvmStatic
    fun escapeHtml(s: String): String = s
        .replace("&", "&amp;")
        .replace("\"", "&quot;")
        .replace("'", "&apos;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")

    // A null argument does nothing, and a RemoteException thrown by onDisconnected is swallowed.
    // Any other exception still reaches the caller.
    @JvmStatic
    fun disconnectQuietly(callback: androidx.media3.session.p_2?) {
      if (callback != null) {
          try {
              callback.onDisconnected()
          } catch (_: RemoteException) {
          }
      }
    }

    // Walks every name in headers and reads its values with a(s), treating a null list as empty. It
    // adds the name and each value to builder, each passed through lm.c_2.e with a
    // different third argument. The result wraps the builder's b, so names with no values are
    // still added.
    @JvmStatic
    fun toOkHttpHeaders(headers: nm.o_2): lm.b0_2 {
        val builder = xc.e_2.d()
        for (s in headers.names()) {
            // A name whose a(s) returns null still reaches builder.c, with an empty value list.
            val list = headers.a(s) ?: emptyList()
            builder.c(lm.c_2.e(0, 0, 15, s), list.map { lm.c_2.e(0, 0, 11, it) })
        }
        return lm.e0_2(builder.b)
    }

    // Converts a platform Icon by the type that getIconType reports. Type 2 is rebuilt from its
    // resource package and id. Types 4 and 6 keep the URI string under the same type. Every other
    // type, including the -1 that a failed reflective lookup returns, stores the Icon object
    // itself under type -1.
    @JvmStatic
    fun toIconCompat(icon: Icon): IconCompat {
        val i = getIconType(icon)
        // Builds a resource icon from getIconResPackage and getIconResId. On older API levels
        // these return null and 0 when reflection fails.
        if (i == 2) {
            return IconCompat.g(null, getIconResPackage(icon), getIconResId(icon))
        } else if (i != 4 && i != 6) {
            val compat = IconCompat(-1)
            compat.b = icon
            return compat
        } else {
            // The !! throws NullPointerException when getIconUri returns null, which on older API
            // levels happens whenever the reflective call fails.
            val uri = getIconUri(icon)!!
            val s = uri.toString()
            val compat = IconCompat(if (i == 4) 4 else 6)
            compat.b = s
            return compat
        }
    }

    // On API 28 and later this delegates to androidx.core.widget.l.a. Below that it reaches
    // Handler's three-argument constructor by reflection and passes a null callback with true as
    // the boolean.
    @JvmStatic
    fun createHandlerAsync(looper: Looper): Handler {
        // Only the branch below 28 uses reflection, so any change to the fallback path affects
        // older devices only.
        if (Build.VERSION.SDK_INT >= 28) {
            return androidx.core.widget.l.a(looper)
        } else {
            return try {
                // The lookup asks for the primitive boolean type. The boxed Boolean class would
                // not match the constructor's signature and would end in NoSuchMethodException.
                val hiddenConstructor: Constructor<Handler> =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                // If the constructor is missing or inaccessible, the three catch blocks below log
                // a warning and return a plain Handler(looper). Creation therefore still succeeds,
                // just without the boolean flag.
                hiddenConstructor.newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // Failures inside the constructor are unwrapped instead of falling back. A
                // RuntimeException or Error cause is rethrown as is, and a checked cause is
                // wrapped in a new RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }
    }

    @JvmStatic
    fun createFromLong(l1: Long): b1.f_2 {
        return xc.i8_2.c(b1.e_2.c, l1)
    }

    // Inside suspendCoroutineUninterceptedOrReturn the lambda must return either the final value
    // or the suspension marker. Whatever wr.h_2.c0 returns is passed straight back, so function
    // runs with ho.u_2 as its receiver scope, built over the caller's continuation.
    @JvmStatic
    suspend fun <R> collectScoped(function: suspend CoroutineScope.() -> R): R =
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<R> ->
            val u = ho.u_2(continuation.context, continuation)
            wr.h_2.c0(u, true, u, function)
        }

    // A context that already holds a Job is used unchanged. Otherwise the element from l6.d_2.d()
    // is added before the scope is built, so callers never get a ho.d_2 over a Job-less context
    // from here.
    @JvmStatic
    fun createScopeOrDefault(context: CoroutineContext): ho.d_2 {
        val hasJob = context[Job] != null
        return ho.d_2(
            if (hasJob) {
                context
            } else {
                context + l6.d_2.d()
            }
        )
    }

    // Combines ho.q_2.a with wr.h_2.a() through gp.v_2.W and wraps the result in a new ho.d_2 on
    // every call; nothing is cached.
    @JvmStatic
    fun createMainScope(): ho.d_2 {
        return ho.d_2(gp.v_2.W(ho.q_2.a, wr.h_2.a()))
    }

    // CoroutineContext.plus lets elements of context replace elements of the scope's context that
    // have the same key. For example, passing a different Job here swaps out the scope's own Job.
    @JvmStatic
    fun plusContext(scope: CoroutineScope, context: CoroutineContext): ho.d_2 {
        return ho.d_2(scope.coroutineContext.plus(context))
    }

    // cancelScope needs the scope's Job; a scope without one cannot be cancelled. A null cause is
    // passed on as is to Job.cancel.
    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
        // error() throws IllegalStateException naming the scope, so the caller gets a failure
        // rather than a silent no-op.
        val job = scope.coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel(cause)
    }

    @JvmStatic
    fun createCrossAxisLayout(
        f1: Float,
        v: f0.v_2,
        g: f0.g0_2,
        arrangement: qn.o_2,
    ): f0.n0_2 {
        return f0.n0_2(f1, v, g, arrangement)
    }

    // Reads the position packed in node.y through p1.k_2.d and splits it with b1.e_2.b and
    // b1.e_2.c. Each part goes through sn.c_2.b to become the Int that View.layout takes. The view
    // keeps its measured width and height, so it must be measured before this call.
    @JvmStatic
    fun layoutViewAt(view: View, node: r1.p_2) {
        val position = p1.k_2.d(node.y)
        val left = sn.c_2.b(b1.e_2.b(position))
        val top = sn.c_2.b(b1.e_2.c(position))
        view.layout(left, top, view.measuredWidth + left, view.measuredHeight + top)
    }

    // Only an input of exactly 0 selects m1.k_2.b; every other value, negative ones included,
    // selects m1.k_2.c.
    @JvmStatic
    fun modeFor(i: Int): Int {
        if (i == 0) {
            return m1.k_2.b
        }
        return m1.k_2.c
    }

    // Bit 2 of mask picks stiffness 1500 instead of 400, and bit 4 drops visibilityThreshold in
    // favour of null; bit 1 is ignored here. With mask 7, as applyDefaultPadding passes, the spec
    // gets 1500 and a null threshold.
    @JvmStatic
    fun createSpringSpec(mask: Int, visibilityThreshold: Any?): b0.f0_2<Any?> {
        val stiffness = if ((mask and 2) != 0) 1500.0f else 400.0f
        val threshold = if ((mask and 4) != 0) null else visibilityThreshold
        return b0.f0_2(1.0f, stiffness, threshold)
    }

    // Bit 1 of mask replaces durationMillis with 300, and bit 4 swaps easing for b0.s_2.a; bit 2
    // has no effect. With mask 5 and durationMillis 120, the tween lasts 300 and uses b0.s_2.a
    // regardless of the easing passed in.
    @JvmStatic
    fun createTween(durationMillis: Int, mask: Int, easing: b0.q_2): b0.t0_2<Any?> {
        var duration = durationMillis
        var currentEasing = easing
        if ((mask and 1) != 0) {
            duration = 300
        }
        if ((mask and 4) != 0) {
            currentEasing = b0.s_2.a
        }
        return b0.t0_2(duration, 0, currentEasing)
    }

    // Uses createSpringSpec(7, null), so the spec has stiffness 1500 and no visibility threshold.
    // It hands that spec, wrapped in a0.k_2 with 0, to x0.k_2.a along with s1.z0_2.a, and returns
    // the modifier it yields.
    @JvmStatic
    fun applyDefaultPadding(modifier: x0.n_2): x0.n_2 {
        val spec = createSpringSpec(7, null)
        return x0.k_2.a(modifier, s1.z0_2.a, a0.k_2(spec, 0))
    }

    // A feature name may match several entries. The answer is true as soon as any match reports
    // a() or b().
    @JvmStatic
    fun isFeatureSupported(name: String): Boolean {
        // Loads the feature holder class before the feature set is read
        ia.q_2.a
        // A HashSet drops duplicate entries, so a feature listed twice is checked only once.
        val matching = HashSet<ia.e_2>()
        for (feature in Collections.unmodifiableSet(ia.c_2.c)) {
            if ((feature as ia.c_2).a == name) {
                matching.add(feature)
            }
        }
        // An unrecognised name throws rather than returning false. Callers must pass only names
        // that ia.c_2.c contains.
        if (matching.isEmpty()) {
            throw RuntimeException("Unknown feature $name")
        }
        // Stops at the first entry for which a() or b() holds, so later matches are not evaluated.
        for (feature in matching) {
            val internalFeature = feature as ia.c_2
            if (internalFeature.a() || internalFeature.b()) {
                return true
            }
        }
        return false
    }

    // Maps the source error to the nearest loading outcome. For example, both FillTimedOut and
    // BidTimedOut become TimeoutError, and the four missing-result cases all become NoFill.
    @JvmStatic
    fun mapBidonErrorToLoadingError(error: BidonError): LoadingError {
        // The when has no else branch, so it compiles only while it covers every BidonError case;
        // a new case needs its own branch here.
        return when (error) {
            is BidonError.AdFormatIsNotSupported -> {
                LoadingError.AdTypeNotSupportedInAdapter
            }
            is BidonError.FillTimedOut,
            is BidonError.BidTimedOut -> {
                LoadingError.TimeoutError
            }
            is BidonError.Expired -> LoadingError.RequestVerificationFailed
            is BidonError.InternalServerSdkError -> LoadingError.ServerError
            is BidonError.NetworkError -> {
                LoadingError.ConnectionError
            }
            BidonError.NoAppropriateAdUnitId,
            BidonError.AppKeyIsInvalid -> {
                LoadingError.IncorrectAdunit
            }
            is BidonError.NoBid,
            is BidonError.NoFill,
            BidonError.NoRoundResults,
            BidonError.NoAuctionResults -> {
                LoadingError.NoFill
            }
            BidonError.AuctionInProgress,
            BidonError.AdNotReady,
            is BidonError.Unspecified,
            BidonError.NoContextFound,
            BidonError.SdkNotInitialized -> {
                LoadingError.InternalError
            }
            BidonError.AuctionCancelled -> LoadingError.Canceled
            is BidonError.IncorrectAdUnit -> LoadingError.IncorrectAdunit
        }
    }

    // Takes any Throwable. Anything that is not one of the listed HttpError types, such as a plain
    // IOException, falls through to InternalError.
    @JvmStatic
    fun mapHttpErrorToLoadingError(error: Throwable): LoadingError {
        // Each listed HttpError maps to the LoadingError of the same meaning. Only
        // RequestVerificationFailed and IncorrectAdUnit differ in spelling on the two sides.
        return when (error) {
            is HttpError.ConnectionError -> LoadingError.ConnectionError
            is HttpError.TimeoutError -> LoadingError.TimeoutError
            is HttpError.RequestError -> LoadingError.RequestError
            is HttpError.InternalError -> LoadingError.InternalError
            is HttpError.ServerError -> LoadingError.ServerError
            is HttpError.AdapterNotFound -> LoadingError.AdapterNotFound
            is HttpError.AdTypeNotSupportedInAdapter -> LoadingError.AdTypeNotSupportedInAdapter
            is HttpError.Canceled -> LoadingError.Canceled
            is HttpError.IncorrectAdUnit -> LoadingError.IncorrectAdunit
            is HttpError.IncorrectCreative -> LoadingError.IncorrectCreative
            is HttpError.InvalidAssets -> LoadingError.InvalidAssets
            is HttpError.NoFill -> LoadingError.NoFill
            is HttpError.RequestVerificationFailed -> LoadingError.RequestVerificationFailed
            is HttpError.SdkVersionNotSupported -> LoadingError.SdkVersionNotSupported
            is HttpError.ShowFailed -> LoadingError.ShowFailed
            else -> LoadingError.InternalError
        }
    }

    // Waits until no pointer of the current event is pressed any more
    @JvmStatic
    suspend fun n1.c_2.dispatchFinalState() {
        var changes = (this as n1.g0_2.a_2).f.f.a
        // The first check uses the changes already in the current event. Every further round waits
        // on b with the Final pass, and the loop ends once no change in the list has d set; an
        // event with an empty change list ends it at once.
        while (changes.any { it.d }) {
            changes = (this as n1.g0_2.a_2).b(n1.m_2.Final).a
        }
    }

    // token.a holds seconds and currentTimeMillis holds milliseconds. The token counts as expired two minutes
    // before its real expiry, so it is refreshed ahead of time.
    @JvmStatic
    fun isTokenExpired(token: com.moloco.sdk.internal.bidtoken.a_2, currentTimeMillis: Long): Boolean {
        val expirationTimeMillis = TimeUnit.SECONDS.toMillis(token.a)
        val expiredThresholdMillis = TimeUnit.MINUTES.toMillis(2)
        // For token.a = 1000 the expiry is 1000000 ms and the threshold is 120000 ms, so any currentTimeMillis of
        // 880000 or more returns true, including times after the expiry.
        val expired = currentTimeMillis >= expirationTimeMillis - expiredThresholdMillis

        MolocoLogger.debugBuildLog(
            "ServerBidTokenCache",
            "[sbt] currentTimeInMillis: $currentTimeMillis, expirationTimeMillis: $expirationTimeMillis, expiredThresholdMillis: $expiredThresholdMillis, expired: $expired"
        )
        return expired
    }

    // Tries b.b with the name first. Only a null result falls through to qo.v1_2.h with that name
    // and the base class from b.c(), including a null s.
    @JvmStatic
    fun findSerializerByName(b: qo.b_2<*>, c: po.c_2, s: String?) =
        b.b(c, s) ?: qo.v1_2.h(s, b.c())

    // When b.a finds no serializer for value, qo.v1_2.h gets the runtime class's simple name.
    // Anonymous and local classes have no simple name, so KClass.toString() is used for them.
    @JvmStatic
    fun <T : Any> polymorphicSerializer(b: qo.b_2<T>, encoder: Encoder, value: T): KSerializer<*> =
        b.a(encoder, value) ?: run {
            val valueClass = value::class
            qo.v1_2.h(valueClass.simpleName ?: valueClass.toString(), b.c())
        }

    // Stores f1's bits in the high 32 bits and f2's in the low 32 bits. For example, 1.0f and
    // -1.0f give 0x3F800000BF800000.
    @JvmStatic
    fun packFloats(f1: Float, f2: Float): Long {
        val firstBits = java.lang.Float.floatToIntBits(f1).toLong()
        val secondBits = java.lang.Float.floatToIntBits(f2).toLong()
        // toLong sign-extends, so f2's bits must be masked. Without the mask, any float with its
        // sign bit set, such as -1.0f, would fill the high half with ones and overwrite f1.
        return firstBits shl 32 or (secondBits and 0xFFFFFFFFL)
    }

    // Builds dirty from three bits per parameter, runs the body unless the skip test holds, and
    // then stores k0.z_2 with the original arguments in the scope returned by composer.s().
    @JvmStatic
    fun ClickableSurface(
        onClick: () -> Unit,
        modifier: x0.n_2,
        enabled: Boolean,
        shape: c1.x0_2,
        color: Long,
        contentColor: Long,
        border: c0.i_2?,
        elevation: Float,
        interactionSource: e0.j_2,
        content: t0.i_2,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer as ComposerImpl
        composer.Z(1560876237)
        // When the caller's bits for a slot are all zero, the composer is asked about the value.
        // For onClick, a true from composer.e sets 4 and a false sets 2, while nonzero caller bits
        // are kept as they are. Each later slot repeats this three bits higher, for example 32 or
        // 16 for modifier.
        var dirty = if ((changed and 0xe) == 0) (if (composer.e(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.e(modifier)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.f(enabled)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer.e(shape)) 2048 else 1024
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or if (composer.d(color)) 16384 else 8192
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or if (composer.d(contentColor)) 131072 else 65536
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or if (composer.e(border)) 1048576 else 524288
        }
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or if (composer.b(elevation)) 8388608 else 4194304
        }
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or if (composer.e(interactionSource)) 67108864 else 33554432
        }
        if ((changed and 0x70000000) == 0) {
            dirty = dirty or if (composer.e(content)) 536870912 else 268435456
        }
        // The skip branch runs only when every parameter's flags match this fixed pattern and
        // composer.z() also agrees. One differing parameter is enough to run the body again.
        if ((dirty and 0x5b6db6db) == 306783378 && composer.z()) {
            composer.R()
        } else {
            composer.T()
            if ((changed and 1) != 0 && !composer.x()) {
                composer.R()
            }
            composer.r()
            val elevationLocal = k0.p_2.b
            // The elevation read from the ambient local is added to this call's elevation. For
            // example, 2 inherited plus 4 passed gives 6, and that sum is both handed down and
            // passed to k0.y_2.
            val absoluteElevation = (composer.i(elevationLocal) as k2.f_2).b + elevation
            // Two values are provided to the content: contentColor through k0.i_2.a and the summed
            // elevation through elevationLocal. Nested surfaces therefore start from this
            // surface's total.
            val providedValues = arrayOfNulls<i2_2>(2)
            providedValues[0] = k0.i_2.a.a(c1.x_2(contentColor))
            providedValues[1] = elevationLocal.a(k2.f_2(absoluteElevation))
            b0_2.a(
                providedValues,
                t0.j_2.b(
                    composer, 2031491085,
                    k0.y_2(modifier, shape, color, absoluteElevation, dirty, border, elevation, interactionSource,
                        enabled, onClick, content)
                ),
                composer, 56
            )
        }
        // When composer.s() returns null nothing is stored. Otherwise its d gets k0.z_2, holding
        // the same eleven arguments and the original changed, not dirty.
        val restartScope = composer.s() ?: return
        restartScope.d = k0.z_2(onClick, modifier, enabled, shape, color, contentColor, border, elevation,
            interactionSource, content, changed)
    }

    // Shows a text row whose "[SECONDS_LEFT]" placeholder is replaced by secondsLeft, beside a box
    // drawn by fa.a_2.c from the progress animatable and a size state that the box's size listener
    // writes. Progress comes from secondsLeft / totalSeconds but is never allowed to rise above
    // the last saved value. Effects keyed on secondsLeft, the running flag and the lifecycle owner
    // are handed f_2, g_2 and e_2 respectively.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CountdownTimer(
        primaryColor: Long,
        contentColor: Long,
        modifier: x0.n_2?,
        strokeWidth: Float,
        timerSize: Float,
        onTimerFinish: () -> Unit,
        customTimerString: String,
        lifecycleOwner: LifecycleOwner?,
        scope: CoroutineScope?,
        totalSeconds: UInt,
        secondsLeft: UInt,
        parentComposer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val composer = parentComposer as ComposerImpl
        composer.Z(-1791099148)
        val applier = composer.a
        // Each bit of defaults marks a parameter the caller left out. A left-out parameter gets a
        // fixed flag in its slot without asking the composer, so primaryColor's slot becomes 6
        // when bit 1 is set.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composer.d(primaryColor)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.d(contentColor)) 32 else 16
        }
        val modifierDefault = defaults and 4
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.e(modifier)) 256 else 128
        }
        val strokeWidthDefault = defaults and 8
        if (strokeWidthDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer.b(strokeWidth)) 2048 else 1024
        }
        val timerSizeDefault = defaults and 0x10
        if (timerSizeDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or if (composer.b(timerSize)) 16384 else 8192
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or if (composer.e(onTimerFinish)) 131072 else 65536
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or if (composer.e(customTimerString)) 1048576 else 524288
        }
        // lifecycleOwner and scope are never compared by the composer. Their slots get flags only
        // when they are defaulted, and those flags are cleared later once the defaults are
        // resolved.
        val lifecycleOwnerDefault = defaults and 0x80
        if (lifecycleOwnerDefault != 0) {
            dirty = dirty or 0x400000
        }
        val scopeDefault = defaults and 0x100
        if (scopeDefault != 0) {
            dirty = dirty or 0x2000000
        }
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or if (composer.c(totalSeconds.toInt())) 536870912 else 268435456
        }
        // secondsLeft does not fit in dirty, so it gets its own word, dirty1, with the same
        // scheme: 6 when defaulted, otherwise 4 or 2 from composer.c.
        val dirty1 = if ((defaults and 0x400) != 0) {
            changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            changed1 or (if (composer.c(secondsLeft.toInt())) 4 else 2)
        } else {
            changed1
        }
        val currentLifecycleOwner: LifecycleOwner?
        var currentScope = scope
        var currentStrokeWidth = strokeWidth
        var currentTimerSize = timerSize
        // 0x180 is 384, so skipping needs both lifecycleOwner and scope to be defaulted, all of
        // dirty's slots to match the pattern, dirty1's low flags to equal 2, and composer.z() to
        // agree. An explicitly passed owner or scope therefore always forces the body to run.
        if ((defaults and 0x180) == 384 && (dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composer.z()) {
            composer.R()
            currentLifecycleOwner = lifecycleOwner
        } else {
            composer.T()
            val empty = androidx.compose.runtime.m_2.a
            val modifierCompanion = x0.l.b
            val activeScope: CoroutineScope?
            if ((changed and 1) != 0 && !composer.x()) {
                composer.R()
                if (lifecycleOwnerDefault != 0) {
                    // The mask 0xfe3fffff clears bits 22 to 24, which are the lifecycleOwner slot.
                    // 0xf1ffffff below clears bits 25 to 27, which are the scope slot.
                    dirty = dirty and 0xfe3fffff.toInt()
                }
                activeScope = scope
                if (scopeDefault != 0) {
                    dirty = dirty and 0xf1ffffff.toInt()
                }
                currentLifecycleOwner = lifecycleOwner
            } else {
                // Defaulted values are filled in here: modifier becomes x0.l.b, strokeWidth 5,
                // timerSize 30, and lifecycleOwner comes from LocalLifecycleOwner. The restart
                // lambda at the end then captures these resolved values.
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion
                }
                if (strokeWidthDefault != 0) {
                    currentStrokeWidth = 5f
                }
                if (timerSizeDefault != 0) {
                    currentTimerSize = 30f
                }
                if (lifecycleOwnerDefault != 0) {
                    currentLifecycleOwner = composer.i(LocalLifecycleOwner) as LifecycleOwner
                    dirty = dirty and 0xfe3fffff.toInt()
                } else {
                    currentLifecycleOwner = lifecycleOwner
                }
                // A defaulted scope is made once by s0_2.g and kept in a g0_2 holder. It is
                // rebuilt only when J() returns the empty marker, so the same scope survives later
                // compositions.
                if (scopeDefault != 0) {
                    composer.Y(773894976)
                    composer.Y(-492369756)
                    var rememberedScope = composer.J()
                    if (rememberedScope === empty) {
                        val compositionScope = s0_2.g(gn.h_2.b, composer)
                        val holder = androidx.compose.runtime.g0_2(compositionScope)
                        composer.h0(holder)
                        rememberedScope = holder
                    }
                    composer.q(false)
                    activeScope = (rememberedScope as androidx.compose.runtime.g0_2).b
                    composer.q(false)
                    dirty = dirty and 0xf1ffffff.toInt()
                } else {
                    activeScope = scope
                }
            }
            composer.r()
            composer.Y(-492369756)
            // Every cached value here follows one pattern. When J() yields the empty marker, or a
            // key checked just before reports a change, a new value is built and passed to h0;
            // otherwise the stored one is reused.
            var rememberedSize = composer.J()
            if (rememberedSize === empty) {
                rememberedSize = b0_2.i(k2.n_2(0L))
                composer.h0(rememberedSize)
            }
            composer.q(false)
            val sizeState = rememberedSize as MutableState<Any?>
            composer.Y(1157296644)
            // A different lifecycle owner rebuilds isRunning as true, so switching owners restarts
            // the timer even if it had been stopped.
            val lifecycleOwnerChanged = composer.e(currentLifecycleOwner)
            var rememberedRunning = composer.J()
            if (lifecycleOwnerChanged || rememberedRunning === empty) {
                rememberedRunning = b0_2.i(true)
                composer.h0(rememberedRunning)
            }
            composer.q(false)
            val isRunning = rememberedRunning as MutableState<Any?>
            val progressState = u0.h_2.b(arrayOf<Any?>(), null, m_2.i, composer, 3080, 6) as MutableState<Any?>
            // For totalSeconds 30 and secondsLeft 15 this is 0.5. If the saved progress is 0.4 it
            // stays 0.4, so a larger secondsLeft never winds the ring back. With totalSeconds 0
            // the division yields Infinity, which the clamp replaces, or NaN for 0/0, which the
            // comparison never replaces.
            var progress = secondsLeft.toFloat() / totalSeconds.toFloat()
            val savedProgress = (progressState.value as Number).toFloat()
            if (progress > savedProgress) {
                progress = savedProgress
            }
            composer.Y(-492369756)
            var rememberedAnimatable = composer.J()
            // The animatable takes progress only at its first composition; later values of
            // secondsLeft reach it through the effect below, not through this initializer.
            if (rememberedAnimatable === empty) {
                rememberedAnimatable = bo.f0_2.a(progress)
                composer.h0(rememberedAnimatable)
            }
            composer.q(false)
            val animatable = rememberedAnimatable as b0.d_2<*, *>
            // Writes the animatable's current value back into progressState, so the clamp above
            // measures against what is on screen.
            progressState.value = (animatable.d() as Number).toFloat()
            val running = isRunning.value as Boolean
            // Keyed on both the running flag and secondsLeft, so f_2 starts again whenever either
            // changes. f_2 receives the animatable, secondsLeft and isRunning.
            s0_2.e(
                running, secondsLeft,
                f_2(animatable, secondsLeft.toInt(), isRunning, null) as suspend CoroutineScope.() -> Unit,
                composer
            )
            val timerKey: Any = secondsLeft
            val finishKey: Any = secondsLeft
            composer.Y(511388516)
            // g_2 is rebuilt when secondsLeft or onTimerFinish changes, so the effect always holds
            // the latest callback.
            val finishChanged = composer.e(finishKey) or composer.e(onTimerFinish)
            var finishEffect = composer.J()
            if (finishChanged || finishEffect === empty) {
                finishEffect = g_2(secondsLeft.toInt(), onTimerFinish, null)
                composer.h0(finishEffect)
            }
            composer.q(false)
            s0_2.c(composer, timerKey, finishEffect as suspend CoroutineScope.() -> Unit)
            // e_2 receives the lifecycle owner, the resolved scope, the animatable and isRunning,
            // and is keyed on the owner alone.
            s0_2.b(currentLifecycleOwner, e_2(currentLifecycleOwner, activeScope, animatable, isRunning), composer)
            val verticalAlignment = x0.a_2.l
            currentScope = activeScope
            val arrangement = f0.e_2(8, true, f0.h_2.i, null)
            composer.Y(693286680)
            val rowMeasurePolicy = f0.p0_2.a(arrangement, verticalAlignment, composer)
            composer.Y(-1323940314)
            val densityLocal = s1.r0_2.e
            val density = composer.i(densityLocal) as k2.c_2
            val layoutDirectionLocal = s1.r0_2.k
            val layoutDirection = composer.i(layoutDirectionLocal) as k2.o_2
            val viewConfigurationLocal = s1.r0_2.o
            val viewConfiguration = composer.i(viewConfigurationLocal) as s1.v1_2
            val nodeFactory = r1.b_2.b
            // The row's content lambda is made from currentModifier, so a defaulted modifier means
            // x0.l.b here.
            val rowContent = xc.i8_2.t(currentModifier)
            if (applier == null) {
                b0_2.g()
            }
            composer.a0()
            if (composer.R) {
                composer.j(nodeFactory)
            } else {
                composer.k0()
            }
            composer.y_4 = false
            val setMeasurePolicy = r1.b_2.e
            b0_2.l(composer, rowMeasurePolicy, setMeasurePolicy)
            val setDensity = r1.b_2.d
            b0_2.l(composer, density, setDensity)
            val setLayoutDirection = r1.b_2.f
            b0_2.l(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = r1.b_2.g
            rowContent.invoke(a0.c_2.e(composer, viewConfiguration, setViewConfiguration, composer), composer, 0)
            composer.Y(2058660585)
            composer.Y(-678309503)
            // The match is case-sensitive. For secondsLeft 5, "Reward in [SECONDS_LEFT]s" becomes
            // "Reward in 5s"; a string without the placeholder is shown unchanged.
            val timerText = customTimerString.replace("[SECONDS_LEFT]", secondsLeft.toString(), false)
            val fontSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.b
            val textAlign = j2.l.g
            composer.Y(1157296644)
            // The test tag is a constant, so the h_2 semantics object is in practice built once
            // and then reused.
            val textTagChanged = composer.e("custom_countdown_timer_text")
            var textSemantics = composer.J()
            if (textTagChanged || textSemantics === empty) {
                textSemantics = h_2("custom_countdown_timer_text")
                composer.h0(textSemantics)
            }
            composer.q(false)
            k0.c0_2.b(
                timerText, pq.a_2.m(modifierCompanion, false, textSemantics as h_2), contentColor, fontSize, null,
                null, 0L, j2.l(textAlign), 0L, 0, false, 2, null, null, composer,
                ((dirty shl 3) and 0x380) or 0xc00, 3072, 56816
            )
            val center = x0.a_2.f
            val sizedModifier = bo.f0_2.E(f0.r0_2.c(modifierCompanion, currentTimerSize), 2)
            composer.Y(1157296644)
            // i_2 is bound to sizeState, and the same state goes to k_2 below, so the size
            // recorded by this listener is what the drawing reads.
            val sizeStateChanged = composer.e(sizeState)
            var sizeListener = composer.J()
            if (sizeStateChanged || sizeListener === empty) {
                sizeListener = i_2(sizeState)
                composer.h0(sizeListener)
            }
            composer.q(false)
            val onSizeChanged = sizeListener as i_2
            val sizeTrackedModifier = sizedModifier.f(p1.t_2(onSizeChanged, s1.z0_2.a))
            // The box background uses c1.x_2.e at alpha 0.9 with shape h0.f_2.a, applied after the
            // size and size-listener modifiers.
            val backgroundModifier = com.moloco.sdk.internal.publisher.o0_2.r(
                sizeTrackedModifier, c1.x_2.a(c1.x_2.e, 0.9f), h0.f_2.a
            )
            composer.Y(1157296644)
            val containerTagChanged = composer.e("custom_timer_container")
            var containerSemantics = composer.J()
            if (containerTagChanged || containerSemantics === empty) {
                containerSemantics = j_2("custom_timer_container")
                composer.h0(containerSemantics)
            }
            composer.q(false)
            val containerModifier = pq.a_2.m(backgroundModifier, false, containerSemantics as j_2)
            composer.Y(733328855)
            val boxMeasurePolicy = f0.o_2.c(center, false, composer)
            composer.Y(-1323940314)
            val boxDensity = composer.i(densityLocal) as k2.c_2
            val boxLayoutDirection = composer.i(layoutDirectionLocal) as k2.o_2
            val boxViewConfiguration = composer.i(viewConfigurationLocal) as s1.v1_2
            val boxContent = xc.i8_2.t(containerModifier)
            if (applier == null) {
                b0_2.g()
            }
            composer.a0()
            if (composer.R) {
                composer.j(nodeFactory)
            } else {
                composer.k0()
            }
            composer.y_4 = false
            b0_2.l(composer, boxMeasurePolicy, setMeasurePolicy)
            b0_2.l(composer, boxDensity, setDensity)
            b0_2.l(composer, boxLayoutDirection, setLayoutDirection)
            boxContent.invoke(a0.c_2.e(composer, boxViewConfiguration, setViewConfiguration, composer), composer, 0)
            composer.Y(2058660585)
            composer.Y(-2137368960)
            // k_2 gets the primary and content colours, the resolved stroke width, the animatable
            // and sizeState.
            fa.a_2.c(
                f0.r0_2.a(modifierCompanion),
                k_2(primaryColor, currentStrokeWidth, animatable, contentColor, sizeState),
                composer, 6
            )
            // These closing calls pair with the Y and a0 calls opened for the row, the box and
            // their contents above. Their count and order must stay in step with those calls.
            composer.q(false)
            composer.q(false)
            composer.q(true)
            composer.q(false)
            composer.q(false)
            composer.q(false)
            composer.q(false)
            composer.q(true)
            composer.q(false)
            composer.q(false)
        }
        // The stored l lambda carries the resolved modifier, sizes, owner and scope together with
        // the caller's original changed, changed1 and defaults.
        val restartScope = composer.s() ?: return
        restartScope.d = l(
            primaryColor, contentColor, currentModifier, currentStrokeWidth, currentTimerSize, onTimerFinish,
            customTimerString, currentLifecycleOwner, currentScope, totalSeconds.toInt(), secondsLeft.toInt(),
            changed, changed1, defaults
        )
    }

    // Reads a static method by reflection, so it works without a compile-time reference to the
    // class. Every failure path yields an empty set instead of an exception.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadEmojiConsistencySet(): Set<IntArray?> {
        return try {
            val clazz = Class.forName("android.text.EmojiConsistency")
            val method = clazz.getMethod("getEmojiConsistencySet")
            // invoke(null) calls the method statically, and a null result counts as an empty set.
            val result = method.invoke(null) ?: return emptySet()
            val set = result as Set<*>
            // A single element that is not an IntArray makes the whole result empty. The returned
            // set is the same object cast, not a copy.
            if (set.all { it is IntArray }) {
                set as Set<IntArray?>
            } else {
                emptySet()
            }
        } catch (cause: Throwable) {
            // Catching Throwable covers a missing class or method on platforms that lack it, as
            // well as any error from the call.
            emptySet()
        }
    }

    // On API 28 and later this delegates to androidx.core.widget.l.g. Below that it calls
    // getResPackage reflectively and returns null after logging if the lookup or call fails.
    @JvmStatic
    fun getIconResPackage(icon: Any): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.core.widget.l.g(icon)
        } else {
            try {
                // Only the three listed reflection exceptions are caught; a ClassCastException
                // from the cast still propagates.
                val getResPackage = icon.javaClass.getMethod("getResPackage")
                getResPackage.invoke(icon) as String?
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon package", e)
                null
            } catch (e: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon package", e)
                null
            } catch (e: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon package", e)
                null
            }
        }
    }

    // Runs the block while the context is active and waits for all pointers to be released after each run
    @JvmStatic
    suspend fun n1.z_2.runCancellableLoop(function: suspend n1.z_2.() -> Unit) {
        val context = kotlin.coroutines.coroutineContext
        // l6.d_2.S is checked before every round, so function runs again after each release as
        // long as the context allows.
        while (l6.d_2.S(context)) {
            try {
                function()
                (this as n1.g0_2).I { dispatchFinalState() }
            } catch (e: CancellationException) {
                // A CancellationException is swallowed while the context still passes the check,
                // for example one raised inside function, and the loop then waits for release as
                // usual. Once the check fails, the exception is rethrown.
                if (!l6.d_2.S(context)) {
                    throw e
                }
                (this as n1.g0_2).I { dispatchFinalState() }
            }
        }
    }

    // Copies every entry of builder into o through o.c with each key and its value; builder is
    // only read.
    @JvmStatic
    fun putAllEntries(
        o: nm.o_2,
        builder: nm.o_2,
    ) {
        for (entry in builder.entries()) {
            o.c(entry.key, entry.value)
        }
    }

    // Follows the same path as getIconResPackage, through androidx.core.widget.l.f on API 28 and
    // later, and returns 0 after logging when reflection fails.
    @JvmStatic
    fun getIconResId(icon: Any): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.core.widget.l.f(icon)
        } else {
            try {
                val getResId = icon.javaClass.getMethod("getResId")
                getResId.invoke(icon) as Int
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon resource", e)
                0
            } catch (e: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon resource", e)
                0
            } catch (e: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon resource", e)
                0
            }
        }
    }

    // The system property io.ktor.utils.io.<name> overrides defaultValue when set and
    // when yn.w_2.h gives a non-null result for it.
    @JvmStatic
    fun getIntProperty(defaultValue: Int, name: String): Int {
        // Reading system properties may throw a SecurityException; it is ignored.
        var propertyValue: String? = null
        try {
            propertyValue = System.getProperty("io.ktor.utils.io.$name")
        } catch (_: SecurityException) {
        }
        // For name "x" with no such property, the result is defaultValue itself; the same happens when
        // yn.w_2.h returns null for the text.
        return propertyValue?.let { yn.w_2.h(it) } ?: defaultValue
    }

    // A null list gives an empty list and null entries are skipped. Order and duplicate ids are
    // kept as in routes.
    @JvmStatic
    fun extractRouteIds(routes: List<MediaRoute2Info?>?): ArrayList<String> {
        if (routes == null) {
            return ArrayList()
        }

        val routeIds: ArrayList<String> = ArrayList<String>()
        for (route in routes) {
            if (route == null) {
                continue
            }
            routeIds.add(route.id)
        }
        return routeIds
    }

    // A context without a Job counts as active, so only a present, inactive Job gives false.
    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean {
        return scope.coroutineContext[Job]?.isActive ?: true
    }

    // Returns the value at the first index whose name equals attributeName exactly, or null when
    // none does. Only the name is compared, not the namespace.
    @JvmStatic
    fun findXmlAttribute(
        attributeName: String,
        parser: XmlPullParser
    ): String? {
        for (i in 0 until parser.attributeCount) {
            if (parser.getAttributeName(i) == attributeName) {
                return parser.getAttributeValue(i)
            }
        }
        return null
    }

    // On API 28 and later this delegates to androidx.core.widget.l.n. Below that it calls getType
    // reflectively, and -1 marks failure; toIconCompat treats -1 like any unhandled type.
    @JvmStatic
    fun getIconType(icon: Any): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.core.widget.l.n(icon)
        } else {
            try {
                val getType = icon.javaClass.getMethod("getType")
                getType.invoke(icon) as Int
            } catch (e: IllegalAccessException) {
                // The log message includes the icon's toString, unlike the other getters.
                Log.e("IconCompat", "Unable to get icon type " + icon, e)
                -1
            } catch (e: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon type " + icon, e)
                -1
            } catch (e: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon type " + icon, e)
                -1
            }
        }
    }

    // Follows the same path as getIconResPackage, through androidx.core.widget.l.o on API 28 and
    // later, and returns null after logging on reflection failure.
    @JvmStatic
    fun getIconUri(icon: Any): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.core.widget.l.o(icon)
        } else {
            try {
                val getUri = icon.javaClass.getMethod("getUri")
                getUri.invoke(icon) as Uri?
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon uri", e)
                null
            } catch (e: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon uri", e)
                null
            } catch (e: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon uri", e)
                null
            }
        }
    }

    // Returns null for a null info and also for any route whose extras lack one of the three
    // required keys; a descriptor is built only inside that check.
    @JvmStatic
    fun routeDescriptorOf(info: MediaRoute2Info?): i9.m_2? {
        if (info != null) {
            val builder = i9.l(info.id, info.name.toString())
            val connectionState = info.connectionState
            val bundle = builder.a
            bundle.putInt("connectionState", connectionState)
            bundle.putInt("volumeHandling", info.volumeHandling)
            bundle.putInt("volumeMax", info.volumeMax)
            bundle.putInt("volume", info.volume)
            val extras = info.extras
            if (extras == null) {
                bundle.putBundle("extras", null)
            } else {
                // Bundle(Bundle) copies the mappings, so later changes to info's extras bundle do
                // not reach the descriptor.
                bundle.putBundle("extras", Bundle(extras))
            }
            // enabled is always true and canDisconnect always false for routes built here.
            bundle.putBoolean("enabled", true)
            bundle.putBoolean("canDisconnect", false)
            // Device type reported by the framework; 0 when it is unknown or not available
            val deviceType = if (Build.VERSION.SDK_INT >= 34) {
                val deduplicationIds = androidx.core.widget.m_2.f(info)
                bundle.putStringArrayList("deduplicationIds", ArrayList(deduplicationIds))
                // Below API 34, or for a type not in this table, deviceType stays 0, and the value
                // under KEY_DEVICE_TYPE in extras is used instead.
                when (androidx.core.widget.m_2.i(info)) {
                    2 -> 12
                    3 -> 13
                    4 -> 14
                    22 -> 20
                    23 -> 21
                    26 -> 22
                    29 -> 24
                    2000 -> 1000
                    8 -> 3
                    9 -> 16
                    10 -> 23
                    11 -> 17
                    12 -> 18
                    13 -> 19
                    1001 -> 1
                    1002 -> 2
                    1003 -> 4
                    1004 -> 5
                    1005 -> 6
                    1006 -> 7
                    1007 -> 8
                    1008 -> 9
                    1009 -> 10
                    1010 -> 11
                    else -> 0
                }
            } else {
                0
            }
            val description = info.description
            if (description != null) {
                bundle.putString("status", description.toString())
            }
            val iconUri = info.iconUri
            if (iconUri != null) {
                bundle.putString("iconUri", iconUri.toString())
            }
            val routeExtras = info.extras
            // All three keys must be present; a route with only KEY_EXTRAS still returns null.
            if (routeExtras != null && routeExtras.containsKey("androidx.mediarouter.media.KEY_EXTRAS")
                && routeExtras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE")
                && routeExtras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")
            ) {
                // Replaces the extras stored above with a copy of the inner KEY_EXTRAS bundle, or
                // with null when that entry holds no bundle.
                val innerExtras = routeExtras.getBundle("androidx.mediarouter.media.KEY_EXTRAS")
                if (innerExtras == null) {
                    bundle.putBundle("extras", null)
                } else {
                    bundle.putBundle("extras", Bundle(innerExtras))
                }
                // A nonzero deviceType from the table wins over the value in extras.
                bundle.putInt(
                    "deviceType",
                    if (deviceType == 0) routeExtras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0) else deviceType
                )
                // playbackType defaults to 1 when KEY_PLAYBACK_TYPE is absent.
                bundle.putInt("playbackType", routeExtras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1))
                val controlFilters =
                    routeExtras.getParcelableArrayList<IntentFilter>("androidx.mediarouter.media.KEY_CONTROL_FILTERS")
                if (controlFilters != null) {
                    builder.a(controlFilters)
                }
                val features = info.features
                // The two features are checked independently, so a route can be marked as a
                // dynamic group and also list group members.
                if (features.contains("android.media.route.feature.REMOTE_DYNAMIC_GROUP_ROUTE")) {
                    bundle.putBoolean("isDynamicGroupRoute", true)
                }
                if (features.contains("android.media.route.feature.REMOTE_GROUP_PLAYBACK")) {
                    val memberIds = routeExtras.getStringArrayList("androidx.mediarouter.media.KEY_GROUP_MEMBER_IDS")
                    // A group route with a null or empty member list is still returned, only
                    // without members and with a logged warning.
                    if (memberIds != null && !memberIds.isEmpty()) {
                        builder.b(memberIds)
                    } else {
                        Log.w("MediaRouter2Utils", "Invalid feature of a group without members")
                    }
                }
                return builder.c()
            }
        }
        return null
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createImpressionLevelData(ad: Ad, adRevenue: AdValue?, isPrecache: Boolean): ImpressionLevelData? {
        return try {
            // With adRevenue present, cpmPrice is that revenue times 1000, and lifetimeRevenue is
            // the revenue itself. Without it, cpmPrice is ad.price and lifetimeRevenue is ad.price
            // / 1000. A price of 2.5 gives 0.0025, and a revenue of 0.003 gives a cpmPrice of 3.0.
            ImpressionLevelData(
                cpmPrice = adRevenue?.adRevenue?.times(1000) ?: ad.price,
                lifetimeRevenue = adRevenue?.adRevenue ?: (ad.price / 1000.0),
                currency = adRevenue?.currency ?: ad.currencyCode,
                precision = when (adRevenue?.precision) {
                    // A missing adRevenue leaves precision null, while an unlisted Precision value
                    // maps to Undefined.
                    null -> null
                    Precision.Precise -> RevenuePrecision.Exact
                    Precision.Estimated -> RevenuePrecision.Estimated
                    else -> RevenuePrecision.Undefined
                },
                mediatorNetworkName = ad.networkName,
                auctionConfigurationId = jsonObject(androidx.compose.runtime.m1_2(ad, 9) as Function1<Any?, Unit>),
                isPrecache = isPrecache
            )
        } catch (e: Exception) {
            // Any Exception during construction is logged and turned into null, so callers must
            // handle a null result.
            com.appodeal.ads.utils.Log.log(e)
            null
        }
    }

    // Precache wins whenever requestSettings.e is set. Otherwise the length of the G chain decides
    // between Main and PostBid.
    @JvmStatic
    fun waterfallType(adRequest: com.appodeal.ads.c8_2, requestSettings: com.appodeal.ads.y0_2): MediationEvent.WaterfallRoundStart {
        val waterfallType: WaterfallType
        if (requestSettings.e) {
            waterfallType = WaterfallType.Precache
        } else {
            var water = adRequest.G
            if (water == null) {
                waterfallType = WaterfallType.Main
            } else {
                var i: Int = 0
                // Counts the links in the G chain. If adRequest.G is r1 and r1.G is null, i ends
                // at 1 and the type is PostBid(1).
                while (water != null) {
                    water = water.G
                    i++
                }
                waterfallType = WaterfallType.PostBid(i)
            }
        }
        // A null adRequest.j is sent as an empty string.
        return MediationEvent.WaterfallRoundStart(
            waterfallType,
            adRequest.l(),
            adRequest.j(),
            adRequest.j ?: ""
        )
    }

    // Joins a and b with a colon and no spaces, so a = "k" and b = 3 give "k:3".
    @JvmStatic
    fun formatKeyValue(pair: com.moloco.sdk.acm.i_2): String {
        return "${pair.a}:${pair.b}"
    }

    // Fills a JSON object through the b_2 lambda built from info and returns its string form.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun auctionInfoToJson(info: AuctionInfo): String {
        val jsonObject = jsonObject(com.appodeal.ads.adapters.bidon.ext.b_2(info, 0) as Function1<Any?, Unit>)
        return jsonObject.toString()
    }
  }
}
