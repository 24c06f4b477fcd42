/*
 * Bundles many unrelated callback roles into one class: each instance carries a kind tag and two
 * untyped slots, primary and secondary, and every method casts those slots to the types its role
 * needs. A method therefore only works on an instance built for that role, and a mismatch shows up
 * as a ClassCastException at the cast. The roles shown include a MediaCodec adapter, two
 * byte-scanning seekers that read pack timestamps, ad rotation callbacks that drive GestionPub and
 * AutoPromo, cast and window-inset listeners, an emoji span processor and a request manager cache
 * keyed by lifecycle. The constructors fix kind and fill the slots. Only g, onCampaignLoaded and
 * onSeekFinished branch on kind, to choose between two layouts of the slots.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.i3_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.media2.common.MediaItem;
import androidx.media2.player.e2_2;
import androidx.media2.player.x1_2;
import androidx.media2.player.z1_2;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.BannerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.utils.MyPlayerServiceAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import net.pubnative.lite.sdk.receiver.VolumeChangedActionReceiver;

import ads.VolumeListener;
import autopromo.AutoPromo;
import autopromo.BannerFactory;
import autopromo.CampagneBinder;
import bytes.ByteReader;
import cast.CastClient;
import codec.CodecAdapter;
import codec.FrameRenderedListener;
import codec.LoudnessHelper;
import kotlin.collections.CollectionsKt;
import crypto.CryptoInfo;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import defaults.DefaultState;
import emoji.EmojiMetadata;
import emoji.EmojiSpan;
import emoji.SpanFactory;
import emoji.SpanProcessor;
import emoji.SpannableBuilder;
import emojiwidget.EditableFactory;
import emojiwidget.EmojiTextWatcher;
import java.util.concurrent.Executor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import extractor.TimestampSearchResult;
import extractor.TimestampSeeker;
import androidx.media3.extractor.TrackOutput;
import fontcallback.FontResultListener;
import fontresult.TypefaceResult;
import gestion.AppState;
import gestion.GestionApp;
import gestion.NativeAdHolder;
import glideutil.PassthroughStream;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import legacy.LegacyParsableBuffer;
import legacy.LegacyTimestampAdjuster;
import legacyextractor.LegacyInput;
import legacyextractor.LegacySearchResult;
import legacyextractor.LegacyTimestampSeeker;
import logging.Logger;
import main.MainCastListener;
import manager.LifecycleRemover;
import manager.LifecycleWrapper;
import manager.RequestManagerFactory;
import com.bumptech.glide.load.Options;
import output.HolderTask;
import output.OutputHolder;
import pes.PesBytes;
import pes.PsUtil;
import playback.PlaybackDefaults;
import playback.PlaybackHolder;
import playerstate.PlayerState;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import provider.ListProvider;
import pub.AppodealBanner;
import pub.GestionPub;
import pub.RegieList;
import core.Settings;
import slots.SlotTraversal;
import tracking.ImpressionClient;
import ui.CastController;
import ui.GenericBannerBinder;
import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import util.ParsableBuffer;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import video.VideoSink;

/**
 * Multi-purpose callback whose behaviour depends on {@code kind}.
 */
public final class TaggedDelegate implements DecodeCallbacks, androidx.media2.player.s_2, OnApplyWindowInsetsListener,
        FontResultListener, SpanProcessor, TimestampSeeker, CodecAdapter, LegacyTimestampSeeker,
        ExtractorOutput, BannerCallbacks, ListProvider {
    public static TaggedDelegate instance;
    /**
     * Role tag fixed at construction. Every method other than the three that switch on it assumes
     * the slots already hold the types it casts to.
     */
    public final int kind;
    /**
     * First untyped slot. Its type depends on the role: MediaCodec for kind 16, TimestampAdjuster
     * for 14, the manager HashMap for 19, Rect for 5, BannerView for the banner callbacks.
     */
    public Object primary;
    /**
     * Second untyped slot, for example the LoudnessHelper for kind 16, the scratch ParsableBuffer
     * for 14, the ViewPager for 5, or GestionPub for most ad callbacks. Shared mutable state is
     * mostly reached through this object.
     */
    public Object secondary;

    /**
     * Stores both slots without checking them against kind, so the caller must pass objects that
     * match the methods that will later be called on this instance.
     */
    public TaggedDelegate(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Decodes through ImageDecoder with a HeaderListener that receives the requested size and
     * options. Only an AnimatedImageDrawable is accepted: a still image or any other drawable type
     * makes it throw IOException instead of returning a resource.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height,
            Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source,
                new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) drawable, 1);
    }

    /**
     * Asks GestionPub for the regie that follows primary in the interstitial history, seeded with
     * a fresh RegieList built from the inter setting, and starts loading it. An empty regie name
     * means there is nothing left to try, and the listener receives onInterFailed. Any exception
     * from the lookup or the loader also ends in onInterFailed, so every call ends in either a
     * load attempt or a failure callback.
     */
    public void requestInterstitial() {
        GestionPub gestionPub = (GestionPub) secondary;
        RegieList currentRegie = (RegieList) primary;
        try {
            RegieList nextRegie = GestionPub.getNextRegie(gestionPub.regieHistory, "inter", currentRegie,
                    new RegieList(gestionPub.param.getRegieInter()));
            Log.i("MY_DEBUG_G_PUB", "GestionPub requestInter getNextRegie => nextRegie");
            if (!nextRegie.getRegie().isEmpty()) {
                gestionPub.createInterLoader(nextRegie).load();
                return;
            }
            gestionPub.listener.onInterFailed();
            return;
        } catch (Exception e) {
            gestionPub.listener.onInterFailed();
            e.printStackTrace();
            return;
        }
    }

    /**
     * A native error immediately issues a new request for the same regie through requestNative.
     * For regies whose name starts with ADMOB it then raises admobNativeRequested, the same flag
     * onNativeAdsLoaded checks before marking natives ready.
     */
    public void onNativeError(String error) {
        RegieList regie = (RegieList) primary;
        Log.e("MY_DEBUG_G_PUB", regie + " onNativeError:" + error);
        GestionPub gestionPub = (GestionPub) secondary;
        GestionPub.requestNative(gestionPub, regie);
        if (regie.getRegie().startsWith("ADMOB")) {
            gestionPub.admobNativeRequested = true;
        }
    }

    /**
     * Status 0 hands the typeface to the callback, and any other status is forwarded unchanged.
     * Both paths run through the executor, so the callback never runs directly on the thread that
     * delivered the result.
     */
    public void onPlaybackResult(TypefaceResult result) {
        Executor executor = (Executor) secondary;
        FontRequestCallback callback = (FontRequestCallback) primary;
        int status = result.status;
        if (status == 0) {
            executor.execute(new androidx.core.app.TypefaceRetrievedTask(20, callback, result.typeface));
            return;
        }
        executor.execute(new androidx.media2.player.TypefaceRequestFailedTask(callback, status, 3));
    }

    /**
     * Writes through the shared PlaybackHolder, so any delegate holding the same holder sees the
     * new value from getPlaybackDuration.
     */
    public void setPlaybackDuration(long duration) {
        ((PlaybackHolder) secondary).playback.duration = duration;
    }

    /**
     * Removes the first occurrence of the listener, then unregisters the receiver only once the
     * list is empty. primary is cleared only after a successful unregister, and the null check
     * keeps a later call from unregistering twice. When unregisterReceiver throws, the message is
     * logged and primary keeps the receiver. An absent listener leaves the list unchanged, but an
     * already empty list still triggers the unregister.
     */
    public void removeReceiver(VolumeListener listener, Context context) {
        ArrayList listeners = (ArrayList) secondary;
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            VolumeChangedActionReceiver receiver = (VolumeChangedActionReceiver) primary;
            if (receiver != null) {
                try {
                    context.unregisterReceiver(receiver);
                    primary = null;
                    return;
                } catch (RuntimeException e) {
                    Logger.error("k0", e.getMessage(), null);
                    return;
                }
            }
        }
    }

    /**
     * The offset is always 0, so the data must start at the beginning of the buffer that
     * getInputBuffer returned for the same index.
     */
    @Override
    public void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Same contract as queueInputBuffer2, but it passes the framework crypto info held by the
     * wrapper. The offset is again fixed at 0.
     */
    @Override
    public void queueSecureInputBuffer2(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) primary).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs,
                flags);
    }

    /**
     * Releases the buffer with render set to false, so the frame is dropped. releaseOutputBuffer
     * with a timestamp is the path that shows it.
     */
    @Override
    public void discardOutputBuffer(int index) {
        ((MediaCodec) primary).releaseOutputBuffer(index, false);
    }

    /**
     * Wraps the callback in a FrameRenderedListener that also holds this adapter, and the codec
     * posts render events to the given handler.
     */
    @Override
    public void setOnFrameRenderedListener2(VideoSink.FrameCallback callback, Handler handler) {
        ((MediaCodec) primary).setOnFrameRenderedListener(new FrameRenderedListener(this, callback, 1), handler);
    }

    /**
     * The 0 timeout makes this poll non-blocking. A negative result means no input buffer is free
     * right now, and the caller has to ask again later.
     */
    @Override
    public int dequeueInputBufferIndex() {
        return ((MediaCodec) primary).dequeueInputBuffer(0L);
    }

    /**
     * Each poll also uses a 0 timeout. The loop absorbs only the -3 status, so every other
     * negative status reaches the caller unchanged.
     */
    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // -3 means the output buffers changed; try again
        do {
            index = ((MediaCodec) primary).dequeueOutputBuffer(bufferInfo, 0L);
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
        return index;
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) primary).detachOutputSurface();
    }

    /**
     * Returns true on every path, so processing continues after each match. A metadata entry with
     * the 4 bit set is skipped without adding a span. The SpannableBuilder is created lazily on
     * the first span: a sequence that is already Spannable is wrapped directly, and anything else
     * is first copied into a SpannableString.
     */
    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        if ((SpannableBuilder) primary == null) {
            primary = new SpannableBuilder(
                    sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ((SpanFactory) secondary).getClass();
        EmojiSpan span = new EmojiSpan(metadata);
        ((SpannableBuilder) primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Posts a HolderTask to the holder's handler, so the end-of-tracks work runs on that handler's
     * thread rather than the caller's.
     */
    @Override
    public void endTracks() {
        OutputHolder holder = (OutputHolder) secondary;
        holder.handler.post(new HolderTask(holder, 0));
    }

    /**
     * Holds the stream's own monitor while widening markLimit to the full buffer length, so code
     * that synchronizes on the same stream never sees this update partly done.
     */
    @Override
    public void rewind() {
        MarkableInputStream stream = (MarkableInputStream) primary;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public void flush() {
        ((MediaCodec) primary).flush();
    }

    /**
     * Kind 2 calls f with secondary cast to e2_2, and every other kind calls d with secondary cast
     * to z1_2. secondary must therefore match the kind chosen at construction. The media2
     * constructor stores the MediaItem in primary and the data-source object in secondary.
     */
    @Override
    public void g(x1_2 callback) {
        switch (kind) {
            case 2:
                callback.f((MediaItem) primary, (e2_2) secondary);
                return;
            default:
                callback.d((MediaItem) primary, (z1_2) secondary);
                return;
        }
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        // Valid only for an index just returned by dequeueInputBufferIndex that has not yet been
        // queued.
        return ((MediaCodec) primary).getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) primary).getOutputBuffer(index);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) primary).getOutputFormat();
    }

    /**
     * Null when handleEmoji never added a span. Otherwise it is the builder holding every span
     * added so far.
     */
    @Override
    public Object getResult() {
        return (SpannableBuilder) primary;
    }

    /**
     * The key is never forwarded to primary, which is always queried with null; the key only feeds
     * SlotTraversal.collect. When the reader's v field is negative, the list from primary is
     * returned as is. Otherwise the collected entries and that list are combined through
     * CollectionsKt.plus.
     */
    @Override
    public List getCombinedList(Integer key) {
        List list = ((ListProvider) primary).getCombinedList(null);
        i3_2 reader = (i3_2) secondary;
        int v = reader.v;
        if (v < 0) {
            return list;
        }
        return CollectionsKt.plus(SlotTraversal.collect(reader, key, v, reader.E(v, reader.b)),
                (Iterable) list);
    }

    /**
     * Peeks at most 20000 bytes from the current position and never advances the input. Each
     * readable clock value is converted through the TimestampAdjuster and compared with the
     * target. The method returns type -1 with the timestamp when the very first one already passes
     * the target. It returns type 0 with an offset when a timestamp lies within 100000 below the
     * target, or when the target falls between two packs. It returns type -2 with the last
     * timestamp when all of them are below the target, and NOT_FOUND when none could be read.
     */
    @Override
    public TimestampSearchResult findSeekPointFromPosition(ExtractorInput input, long targetTimestamp) {
        long position = input.getPosition();
        // The window shrinks near the end of the input. Example: length 1000000 and position
        // 995000 peek only 5000 bytes.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ParsableBuffer buffer = (ParsableBuffer) secondary;
        // The scratch buffer in secondary is reused across calls, so its earlier contents are
        // discarded here before the window is peeked into it.
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // TIME_UNSET marks "no timestamp yet". It is the same value PsUtil returns for a
        // clock value it cannot read.
        long lastTimestamp = C.TIME_UNSET;
        while (buffer.bytesLeft() >= 4) {
            // Resynchronises one byte at a time: any position whose four bytes are not the 442
            // word is stepped over by a single byte, so a partial pack or stray bytes at the start
            // of the window are passed over.
            if (ByteReader.peekInt(buffer.data, buffer.position) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = PsUtil.readScrValue(buffer);
            // A pack whose clock value cannot be read contributes no timestamp, but it is still
            // skipped below, so the scan keeps moving.
            if (scr != C.TIME_UNSET) {
                long timestamp = ((TimestampAdjuster) primary).adjustTsTimestamp(scr);
                // This is the first timestamp past the target. If no timestamp came before it, the
                // whole window lies after the target. Otherwise the result is the offset recorded
                // just after the previous pack's clock value, whose timestamp was at or below the
                // target.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == C.TIME_UNSET) {
                        return new TimestampSearchResult(-1, timestamp, position);
                    }
                    return new TimestampSearchResult(0, C.TIME_UNSET, position + lastPackStart);
                }
                // Close enough stops the search at the current offset. Example: target 5000000 and
                // timestamp 4950000 give 4950000 + 100000 > 5000000, so the search ends here. A
                // timestamp of 4800000 would instead be remembered, and the scan would continue.
                if (timestamp + 100000L > targetTimestamp) {
                    return new TimestampSearchResult(0, C.TIME_UNSET, position + buffer.position);
                }
                lastPackStart = buffer.position;
                lastTimestamp = timestamp;
            }
            // Skips the rest of the pack in order: a fixed 9-byte block, stuffing counted by the
            // low three bits of the next byte, an optional 443 block with a 16-bit length, then
            // each following packet. A packet is skipped while its word begins 0,0,1 and is
            // neither 442 nor 441. Any length that runs past the window moves the cursor to the
            // limit, which ends the outer loop.
            int limit = buffer.limit;
            // skip the rest of the current pack
            skipPack: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Only the low three bits count, so at most 7 bytes are skipped. Example: a
                    // byte of 0xFA gives 2.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            if (ByteReader.peekInt(buffer.data, buffer.position) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = ByteReader.peekInt(buffer.data, buffer.position);
                                // Stops at the next 442 word, at 441, or at any word whose top
                                // three bytes are not 0,0,1. The cursor stays on that word, so the
                                // outer loop examines it next.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // A packet length past the window clamps to the limit instead of
                                // reading out of range. Example: length 3000 with 1200 bytes left
                                // moves straight to the limit.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Offset just past the fully skipped pack. It is used only when every timestamp in the
            // window stays below the target.
            lastPackEnd = buffer.position;
        }
        // Every timestamp was too early, so the result reports the last timestamp together with
        // the offset just past the last pack scanned.
        if (lastTimestamp != C.TIME_UNSET) {
            return new TimestampSearchResult(-2, lastTimestamp, position + lastPackEnd);
        }
        return TimestampSearchResult.NOT_FOUND;
    }

    /**
     * Surfaces an IOException that the passthrough stream recorded during decoding. Any decoded
     * bitmap goes back to the pool first, then the exception is rethrown unchecked through
     * sneakyThrow. With no recorded exception the method returns without touching the bitmap.
     */
    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) {
        try {
            IOException exception = ((PassthroughStream) secondary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies exactly the scan and result rules of findSeekPointFromPosition, but over the legacy
     * input, buffer and adjuster types, with false as the last argument to peekFully. Any change
     * to the search rules has to be made in both methods to keep them in step.
     */
    @Override
    public LegacySearchResult findSeekPoint(LegacyInput input, long targetTimestamp) {
        long position = input.position;
        int bytesToSearch = (int) Math.min(20000L, input.length - position);
        LegacyParsableBuffer buffer = (LegacyParsableBuffer) secondary;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        long lastTimestamp = C.TIME_UNSET;
        while (buffer.bytesLeft() >= 4) {
            if (PesBytes.peekInt(buffer.data, buffer.position) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = PsUtil.readScrValue(buffer);
            if (scr != C.TIME_UNSET) {
                long timestamp = ((LegacyTimestampAdjuster) primary).adjustTsTimestamp(scr);
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == C.TIME_UNSET) {
                        return new LegacySearchResult(-1, timestamp, position);
                    }
                    return new LegacySearchResult(0, C.TIME_UNSET, position + lastPackStart);
                }
                if (timestamp + 100000L > targetTimestamp) {
                    return new LegacySearchResult(0, C.TIME_UNSET, position + buffer.position);
                }
                lastPackStart = buffer.position;
                lastTimestamp = timestamp;
            }
            int limit = buffer.limit;
            // skip the rest of the current pack
            skipPack: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Same low-three-bit stuffing count as the other seeker, so a byte of 0xFA
                    // skips 2 bytes.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            if (PesBytes.peekInt(buffer.data, buffer.position) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = PesBytes.peekInt(buffer.data, buffer.position);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            lastPackEnd = buffer.position;
        }
        if (lastTimestamp != C.TIME_UNSET) {
            return new LegacySearchResult(-2, lastTimestamp, position + lastPackEnd);
        }
        return LegacySearchResult.NOT_FOUND;
    }

    /**
     * The seek map is ignored. This output only hands out the single TrackOutput held in primary.
     */
    @Override
    public void setSeekMap(SeekMap seekMap) {
    }

    /**
     * Kind 20 treats the campaign as an interstitial, with GestionPub in primary. Every other kind
     * treats it as a banner, with the target LinearLayout in primary. In both cases secondary is
     * the AutoPromo, whose campaign field is overwritten before anything else is checked.
     */
    public void onCampaignLoaded(Campagne campagne) {
        switch (kind) {
            case 20:
                {
                    GestionPub gestionPub = (GestionPub) primary;
                    AutoPromo autoPromo = (AutoPromo) secondary;
                    autoPromo.interCampagne = campagne;
                    // A present campaign tells the app state an interstitial is loaded.
                    // interPending is set only when the inter is not meant to show at launch.
                    if (campagne.has) {
                        TaggedDelegate delegate = autoPromo.delegate;
                        boolean launchInterAtLaunch = autoPromo.launchInterAtLaunch;
                        TaggedCallback callback = ((GestionPub) delegate.secondary).listener;
                        callback.getClass();
                        Log.i("MY_DEBUG", "gestionApp.gestionPub.onInterLoaded");
                        AppState state = ((GestionApp) callback.target).state;
                        state.interLoaded = true;
                        if (!launchInterAtLaunch) {
                            state.interPending = true;
                        }
                        // This launch-time branch runs at most once per GestionPub:
                        // launchInterAtLaunch is cleared and interShownAtLaunch is set whether or
                        // not canShowInter allowed it, and interDisabled blocks the branch
                        // entirely. When it is allowed, only the interstitial countdown is reset
                        // here.
                        if (autoPromo.launchInterAtLaunch && !gestionPub.interShownAtLaunch
                                && !gestionPub.interDisabled) {
                            Log.i("MY_DEBUG_AP", "MyAutoPromo : launchInterAtLaunch showInter");
                            if (autoPromo.canShowInter()) {
                                TaggedDelegate interDelegate = autoPromo.delegate;
                                if (interDelegate != null) {
                                    interDelegate.resetInterstitialCounter();
                                }
                            }
                            autoPromo.launchInterAtLaunch = false;
                            gestionPub.interShownAtLaunch = true;
                        }
                    } else {
                        // With no campaign, control falls back to the regular interstitial
                        // rotation through the AutoPromo's delegate.
                        autoPromo.delegate.requestInterstitial();
                    }
                    return;
                }
            default:
                {
                    ViewGroup container = (LinearLayout) primary;
                    AutoPromo autoPromo = (AutoPromo) secondary;
                    Activity activity = autoPromo.activity;
                    autoPromo.bannerCampagne = campagne;
                    try {
                        if (campagne.has) {
                            // A title containing an http or https link is loaded into a WebView
                            // banner. Any other title is bound into the generic banner layout
                            // through the factory. With no factory nothing is added to the
                            // container, but the impression task below is still created.
                            if (Pattern.compile("(https?://[^\\s]+)", Pattern.CASE_INSENSITIVE)
                                    .matcher(autoPromo.bannerCampagne.promo_banner.titre).find()) {
                                View view = View.inflate(activity, R.layout.banner, null);
                                WebView webView = view.findViewById(R.id.wv_content);
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                webView.loadUrl(autoPromo.bannerCampagne.promo_banner.titre);
                                container.addView(view);
                            } else {
                                BannerFactory factory = autoPromo.bannerFactory;
                                if (factory != null) {
                                    org.bidon.yandex.impl.PairHolder source = (org.bidon.yandex.impl.PairHolder) factory;
                                    CampagneBinder binder = new GenericBannerBinder((Activity) source.first,
                                            (Settings) source.second);
                                    View view = View.inflate(activity, R.layout.banner_generique, null);
                                    binder.bind(view, autoPromo.bannerCampagne);
                                    container.addView(view);
                                }
                            }
                            ImpressionClient client = new ImpressionClient(autoPromo.config.context);
                            client.new SendTask(autoPromo.bannerCampagne.link_impression);
                        } else {
                            // Both a missing campaign and any exception while building the banner
                            // end in handleAdFailure, which moves on to the next banner regie.
                            autoPromo.delegate.handleAdFailure();
                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null) {
                            Log.e("AUTOPROMO", e.getMessage());
                        }
                        autoPromo.delegate.handleAdFailure();
                    }
                    return;
                }
        }
    }

    /**
     * When the controller's castState is 1 and casting becomes available, setPlaying(false) is
     * called and the current radio is sent to the cast client. A missing radio is first replaced
     * by a new UneRadio, then by the player service's current radio if a service exists. The
     * refresh check below reads the player connection of the activity in primary.
     */
    public void onCastAvailable(boolean available) {
        Log.i("MY_DEBUG_MY_CAST", "castAvaliable." + available);
        CastController controller = (CastController) secondary;
        if (controller.castState == 1 && available) {
            controller.setPlaying(false);
            CastClient castClient = controller.cast;
            if (controller.currentRadio == null) {
                controller.currentRadio = new UneRadio();
                MyPlayerServiceAbstract playerService = controller.service;
                if (playerService != null) {
                    controller.currentRadio = playerService.currentRadio;
                }
            }
            castClient.loadMedia(controller.currentRadio.getForCast());
        }
        MainActivity activity = ((MainCastListener) primary).activity;
        if (activity.playerConnection.castState != 1 || !available) {
            activity.refreshCastButton();
        }
    }

    /**
     * A cast session with the named device is connected: casting is available.
     */
    public void onCastConnected(String deviceName) {
        Log.i("MY_DEBUG_MY_CAST", "castConnected." + deviceName);
        onCastAvailable(true);
    }

    /**
     * Dispatches the insets to the pager first, and returns the result unchanged when they are
     * consumed. Otherwise every child receives the same applied insets, and each rect side
     * becomes the minimum across the pager and all its children. Example: rect top 48 from the
     * pager and 24 from one child gives 24. The new insets are built from those minima.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup pager = (ViewPager) secondary;
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect in primary is scratch storage overwritten on every call.
        Rect rect = (Rect) primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Reaches GestionPub through the banner's delegate, and reports the click both to GestionPub
     * itself and to its banner listener.
     */
    @Override
    public void onBannerClicked() {
        GestionPub gestionPub = (GestionPub) ((AppodealBanner) secondary).delegate.secondary;
        gestionPub.onAdClicked();
        gestionPub.bannerListener.onAdClicked();
    }

    @Override
    public void onBannerExpired() {
    }

    /**
     * Only logs; no fallback regie is requested from here.
     */
    @Override
    public void onBannerFailedToLoad() {
        Log.e("MY_DEBUG_G_PUB", "MyAppoDeal.launchBanner.onAdFailedToLoad");
    }

    /**
     * Clears the container before adding the BannerView from primary, so repeated loads never
     * stack banners. height and isPrecache are ignored.
     */
    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        Log.i("MY_DEBUG_G_PUB", "MyAppoDeal.launchBanner.onAdLoaded");
        AppodealBanner banner = (AppodealBanner) secondary;
        banner.container.removeAllViews();
        banner.container.addView((BannerView) primary);
        banner.callback.getClass();
    }

    @Override
    public void onBannerShowFailed() {
        Log.e("MY_DEBUG_G_PUB", "MyAppoDeal.launchBanner.onAdFailedToLoad");
    }

    @Override
    public void onBannerShown() {
    }

    /**
     * Kind 14 resets the current seeker's ParsableBuffer, and every other kind resets the legacy
     * buffer. In both cases the buffer is pointed at a shared empty array of length 0, dropping
     * the bytes the last scan peeked.
     */
    @Override
    public void onSeekFinished() {
        switch (kind) {
            case 14:
                {
                    ParsableBuffer buffer = (ParsableBuffer) secondary;
                    byte[] empty = Util.EMPTY_BYTE_ARRAY;
                    buffer.getClass();
                    buffer.resetData(empty, empty.length);
                    return;
                }
            default:
                {
                    LegacyParsableBuffer buffer = (LegacyParsableBuffer) secondary;
                    byte[] empty = Util.EMPTY_BYTE_ARRAY;
                    buffer.getClass();
                    buffer.resetData(empty, empty.length);
                    return;
                }
        }
    }

    /**
     * Fills two placeholders in each URL: the milliseconds elapsed since the uptime stored in
     * primary, and the URL-encoded result. Example: a start of 10000, a current time of 10350 and
     * the result "no fill" turn the placeholders into 350 and no%20fill. Returns null, not an
     * empty list, when urls is null or empty or no start time was stored.
     */
    public ArrayList buildTrackingUrls(String result, List urls) {
        if (urls != null && !urls.isEmpty() && (Long) primary != null) {
            ArrayList trackingUrls = new ArrayList<>();
            for (String url : (List<String>) urls) {
                trackingUrls.add(url.replace("%%LOAD_DURATION_MS%%",
                        String.valueOf(SystemClock.uptimeMillis() - ((Long) primary).longValue()))
                        .replace("%%LOAD_RESULT%%", Uri.encode(result)));
            }
            return trackingUrls;
        }
        return null;
    }

    public PlayerState getPlayerState() {
        return ((PlaybackHolder) secondary).playback.state;
    }

    /**
     * On API levels 30 to 32 the codec is stopped before release. On 35 and above it is also
     * removed from the loudness helper that the constructor registered it with. If stop throws,
     * the removal and release still run and the throwable is rethrown, so a failing stop still
     * releases the codec.
     */
    @Override
    public void release() {
        LoudnessHelper loudnessHelper = (LoudnessHelper) secondary;
        MediaCodec codec = (MediaCodec) primary;
        int sdk;
        try {
            sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.R && sdk < Build.VERSION_CODES.TIRAMISU) {
                codec.stop();
            }
        } catch (Throwable e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && loudnessHelper != null) {
                loudnessHelper.removeCodec(codec);
            }
            codec.release();
            throw e;
        }
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM && loudnessHelper != null) {
            loudnessHelper.removeCodec(codec);
        }
        codec.release();
    }

    /**
     * Renders the buffer at the given system time in nanoseconds, unlike discardOutputBuffer,
     * which drops it.
     */
    @Override
    public void releaseOutputBuffer(int index, long renderTimeNs) {
        ((MediaCodec) primary).releaseOutputBuffer(index, renderTimeNs);
    }

    /**
     * Caches one request manager per lifecycle in the HashMap in primary. Both assertions require
     * the main thread, and the map has no locking of its own. On a miss the factory builds a
     * manager around a LifecycleWrapper, and the manager is stored. A LifecycleRemover holding
     * this delegate and the lifecycle is then added to the wrapper. start calls onStart only on a
     * newly built manager, never on a cached one.
     */
    public RequestManager getRequestManager(Context context, Glide glide,
            Lifecycle lifecycle, FragmentManager manager, boolean start) {
        com.bumptech.glide.util.Util.assertMainThread();
        com.bumptech.glide.util.Util.assertMainThread();
        HashMap managers = (HashMap) primary;
        RequestManager existing = (RequestManager) managers.get(lifecycle);
        if (existing == null) {
            LifecycleWrapper wrapper = new LifecycleWrapper(lifecycle);
            RequestManager created = ((RequestManagerFactory) secondary).build(glide, wrapper,
                    new com.explorestack.protobuf.adcom.d_2(), context);
            managers.put(lifecycle, created);
            wrapper.addListener(new LifecycleRemover(this, lifecycle));
            if (start) {
                created.onStart();
            }
            return created;
        }
        return existing;
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) primary).setOutputSurface(surface);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) primary).setParameters(bundle);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        ((MediaCodec) primary).setVideoScalingMode(scalingMode);
    }

    public long getPlaybackDuration() {
        return ((PlaybackHolder) secondary).playback.duration;
    }

    /**
     * Every track id and type map to the same TrackOutput in primary.
     */
    @Override
    public TrackOutput track(int id, int type) {
        return (TrackOutput) primary;
    }

    /**
     * Distributes a batch of native ads. The first ad may become the native banner, the rest go to
     * the native lists, and the method then decides whether to mark natives ready and request
     * more. The list passed in is mutated, because the banner ad is removed from it.
     */
    public void onNativeAdsLoaded(ArrayList list) {
        RegieList regie = (RegieList) primary;
        GestionPub gestionPub = (GestionPub) secondary;
        ArrayList nativeAds = gestionPub.nativeAds;
        ArrayList nativeInterAds = gestionPub.nativeInterAds;
        if (!list.isEmpty()) {
            // Only the first ad is considered, only while no banner ad is set, and only for item
            // type 110 or 120. Each of those two types uses its own layout and holder class.
            if (gestionPub.nativeAdForBanner == null && (((ObjRecyclerViewAbstract) list.get(0)).itemType() == 110
                    || ((ObjRecyclerViewAbstract) list.get(0)).itemType() == 120)) {
                gestionPub.nativeAdForBanner = (ObjRecyclerViewAbstract) list.get(0);
                list.remove(0);
                Log.i("MY_DEBUG_G_PUB", "GestionPub.NativeBanner.displayNativeBanned nativeAdForBanner.itemType()="
                        + gestionPub.nativeAdForBanner.itemType());
                if (gestionPub.nativeAdForBanner.itemType() == 110) {
                    View view = LayoutInflater.from(gestionPub.activity)
                            .inflate(R.layout.native_banner_ads_admob, new FrameLayout(gestionPub.activity), false);
                    gestionPub.nativeBannerHolder = gestionPub.new AdmobBannerHolder(view,
                            gestionPub.nativeAdForBanner.itemType());
                } else if (gestionPub.nativeAdForBanner.itemType() == 120) {
                    View view = LayoutInflater.from(gestionPub.activity)
                            .inflate(R.layout.native_banner_ads_appodeal, new FrameLayout(gestionPub.activity), false);
                    gestionPub.nativeBannerHolder = gestionPub.new AppodealBannerHolder(view,
                            gestionPub.nativeAdForBanner.itemType());
                }
                // The holder is bound first so its views carry the ad, then styled, then swapped
                // into the banner container, replacing anything already shown there.
                NativeAdHolder holder = gestionPub.nativeBannerHolder;
                if (holder != null) {
                    holder.bind(gestionPub.nativeAdForBanner);
                    View rootView = gestionPub.nativeBannerHolder.rootView;
                    gestionPub.checkDarkMode();
                    rootView.setBackgroundColor(gestionPub.activity.getColor(R.color.fond_base));
                    TextView titleView = gestionPub.nativeBannerHolder.titleView;
                    gestionPub.checkDarkMode();
                    titleView.setTextColor(Color.WHITE);
                    TextView textView = gestionPub.nativeBannerHolder.textView;
                    gestionPub.checkDarkMode();
                    textView.setTextColor(Color.WHITE);
                    View separatorTop = gestionPub.nativeBannerHolder.separatorTop;
                    gestionPub.checkDarkMode();
                    separatorTop.setBackgroundColor(gestionPub.activity.getColor(R.color.unselected_picker));
                    View separatorBottom = gestionPub.nativeBannerHolder.separatorBottom;
                    gestionPub.checkDarkMode();
                    separatorBottom.setBackgroundColor(gestionPub.activity.getColor(R.color.unselected_picker));
                    TextView sponsorView = gestionPub.nativeBannerHolder.sponsorView;
                    gestionPub.checkDarkMode();
                    sponsorView.setTextColor(gestionPub.activity.getColor(R.color.jaune));
                    View ctaButton = gestionPub.nativeBannerHolder.ctaButton;
                    gestionPub.checkDarkMode();
                    ctaButton.setBackgroundColor(gestionPub.activity.getColor(R.color.jaune));
                    TextView ctaText = (MaterialButton) gestionPub.nativeBannerHolder.ctaButton;
                    gestionPub.checkDarkMode();
                    ctaText.setTextColor(Color.BLACK);
                    ViewGroup group = (LinearLayout) gestionPub.activity.findViewById(gestionPub.getBannerContainerId());
                    group.removeAllViews();
                    group.addView(gestionPub.nativeBannerHolder.rootView);
                }
            }
            // Remaining ads go into nativeAds as one batch when native inters are off, when the
            // inter list already holds entries, or when the first remaining ad has item type 102
            // or 103. Whenever natives are activated, every ad is also passed to addNativeAd one
            // at a time.
            if (!list.isEmpty()) {
                ParamGestionApp param = gestionPub.param;
                if (param.NATIVE_ACTIVATE) {
                    if (!param.NATIVE_INTER_ACTIVATE || !nativeInterAds.isEmpty()
                            || ((ObjRecyclerViewAbstract) list.get(0)).itemType() == 102
                            || ((ObjRecyclerViewAbstract) list.get(0)).itemType() == 103) {
                        nativeAds.addAll(list);
                    }
                    for (ObjRecyclerViewAbstract ad : (ArrayList<ObjRecyclerViewAbstract>) list) {
                        gestionPub.addNativeAd(ad);
                    }
                }
            }
        }
        // Skipped only for an ADMOB or APPODEAL regie once admobNativeRequested is set. Any other
        // regie, or the first such load, marks natives ready. It then requests more while multiple
        // natives are on and fewer than ADMOB_MAX_NATIVE are held, or while native inters are on
        // and none is held.
        if (!regie.getRegie().equals("ADMOB") && !regie.getRegie().equals("APPODEAL")
                || !gestionPub.admobNativeRequested) {
            gestionPub.nativeReady = true;
            if (gestionPub.param.MULTIPLE_NATIVE && nativeAds.size() < gestionPub.param.ADMOB_MAX_NATIVE
                    || gestionPub.param.NATIVE_INTER_ACTIVATE && nativeInterAds.isEmpty()) {
                GestionPub.requestNative(gestionPub, regie);
            }
        }
        // Raised after the check above, so the first ADMOB batch can still mark ready and request
        // more, and later ADMOB or APPODEAL batches cannot.
        if (regie.getRegie().startsWith("ADMOB")) {
            gestionPub.admobNativeRequested = true;
        }
    }

    /**
     * Moves the banner rotation past the regie in primary.
     */
    public void handleAdFailure() {
        ((GestionPub) secondary).loadNextBanner((RegieList) primary);
    }

    /**
     * The volume is truncated to int for the seek bar, so 7.9 shows as 7.
     */
    public void onCastVolumeChanged(double volume) {
        Log.i("MY_DEBUG_MY_CAST", "onConnectedVolume." + volume);
        ((MainCastListener) primary).activity.playerBar.volumeSeekBar.setProgress((int) volume);
    }

    /**
     * Marks the app state as having shown an interstitial. The getClass calls only fail fast with
     * a NullPointerException when the listener or the callbacks are missing.
     */
    public void onInterstitialDisplayed() {
        TaggedCallback callback = ((GestionPub) secondary).listener;
        callback.getClass();
        Log.i("MY_DEBUG", "gestionApp.gestionPub.onInterDisplayed");
        GestionApp gestionApp = (GestionApp) callback.target;
        gestionApp.state.interShown = true;
        gestionApp.callbacks.getClass();
    }

    public void onInterstitialDismissed() {
        GestionPub gestionPub = (GestionPub) secondary;
        ((GestionApp) gestionPub.listener.target).state.interShown = true;
        // Stored in whole seconds. The countdown below restarts at INTER_FIRST plus
        // INTER_RECURRENT, for example 3 and 5 give 8.
        gestionPub.lastInterTime = System.currentTimeMillis() / 1000L;
        ParamGestionApp param = gestionPub.param;
        gestionPub.interCountdown = param.INTER_FIRST + param.INTER_RECURRENT;
        try {
            if (gestionPub.activity.getCurrentFocus() != null) {
                ((InputMethodManager) gestionPub.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(gestionPub.activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            // hiding the keyboard is best effort
        }
    }

    /**
     * Applies the same countdown reset as a dismissal but leaves lastInterTime alone. It is called
     * from the launch-time path in onCampaignLoaded.
     */
    public void resetInterstitialCounter() {
        GestionPub gestionPub = (GestionPub) secondary;
        ParamGestionApp param = gestionPub.param;
        gestionPub.interCountdown = param.INTER_FIRST + param.INTER_RECURRENT;
    }

    /**
     * Sets only the tag, and the flag is ignored. Both slots stay null until filled, so any method
     * that casts them fails before then.
     */
    public TaggedDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The player argument is not stored. primary gets the MediaItem and secondary the data-source
     * object that g later passes on.
     */
    public TaggedDelegate(androidx.media2.player.u_2 player, MediaItem mediaItem, Object dataSourceDesc, int kind) {
        this.kind = kind;
        primary = mediaItem;
        secondary = dataSourceDesc;
    }

    /**
     * Argument order is the reverse of the three-argument constructor: secondary comes first. The
     * flag is ignored.
     */
    public TaggedDelegate(Object secondary, Object primary, boolean flag, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 19 starts with an empty manager cache for getRequestManager.
     */
    public TaggedDelegate(RequestManagerFactory factory) {
        kind = 19;
        primary = new HashMap<>();
        secondary = factory;
    }

    /**
     * Kind 14: the new ParsableBuffer is the scratch space that findSeekPointFromPosition peeks
     * into and onSeekFinished empties.
     */
    public TaggedDelegate(TimestampAdjuster timestampAdjuster) {
        kind = 14;
        primary = timestampAdjuster;
        secondary = new ParsableBuffer();
    }

    public TaggedDelegate(PlaybackHolder holder) {
        kind = 11;
        secondary = holder;
        DefaultState defaultState = PlaybackDefaults.DEFAULT;
        // primary becomes a TaggedCallback with tag 22 that points back at this delegate, so the
        // two objects reference each other.
        primary = new TaggedCallback(this, 22);
    }

    /**
     * Kind 18 is the legacy counterpart of the kind 14 constructor, used by findSeekPoint and the
     * default branch of onSeekFinished.
     */
    public TaggedDelegate(LegacyTimestampAdjuster timestampAdjuster) {
        kind = 18;
        primary = timestampAdjuster;
        secondary = new LegacyParsableBuffer();
    }

    /**
     * Kind 16: on API 35 and above the codec is tracked in the loudness helper's set when there is
     * no controller or the controller accepts it. checkState receives the result of the set add,
     * which is false for a codec already present. A controller that rejects the codec leaves it
     * untracked, and release still calls removeCodec for it.
     */
    public TaggedDelegate(MediaCodec codec, LoudnessHelper loudnessHelper) {
        kind = 16;
        primary = codec;
        secondary = loudnessHelper;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && loudnessHelper != null) {
            LoudnessCodecController controller = loudnessHelper.controller;
            if (controller == null || controller.addMediaCodec(codec)) {
                Assertions.checkState(loudnessHelper.codecs.add(codec));
            }
        }
    }

    /**
     * Kind 12 copies two parallel lists into int colours and float positions. positions needs at
     * least as many entries as colors, and a null element fails on unboxing.
     */
    public TaggedDelegate(ArrayList colors, ArrayList positions) {
        kind = 12;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops, at positions 0 and 1.
     */
    public TaggedDelegate(int startColor, int endColor) {
        kind = 12;
        primary = new int[]{startColor, endColor};
        secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Kind 28 only creates an empty list in secondary. Every other kind captures the Choreographer
     * and Looper of the calling thread, so the constructor must run on a thread that has a Looper.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                secondary = new ArrayList<>();
                return;
            default:
                primary = Choreographer.getInstance();
                secondary = Looper.myLooper();
                return;
        }
    }

    /**
     * Three evenly spaced stops, at 0, 0.5 and 1.
     */
    public TaggedDelegate(int startColor, int centerColor, int endColor) {
        kind = 12;
        primary = new int[]{startColor, centerColor, endColor};
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 17 attaches the watcher before the editable factory is set. The factory is a
     * process-wide singleton, created once under EditableFactory.LOCK with a second null check
     * inside the lock, so concurrent first calls build only one factory.
     */
    public TaggedDelegate(EditText editText, boolean enabled) {
        kind = 17;
        primary = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText, enabled);
        secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.LOCK) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // Looks up the platform's DynamicLayout change watcher by name without
                        // initialising it. If the lookup fails, watcherClass keeps its previous
                        // value and the factory is still installed.
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // the watcher class is optional
                    }
                    EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Kind 5: the Rect is the scratch storage onApplyWindowInsets fills on each call.
     */
    public TaggedDelegate(ViewPager viewPager) {
        kind = 5;
        secondary = viewPager;
        primary = new Rect();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
