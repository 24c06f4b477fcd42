/*
 * Bundles many small adapters in one class: an integer kind set by each constructor decides what
 * the untyped primary, secondary and tertiary slots hold and which methods make sense. The main
 * uses are image probing and bitmap decoding from a byte buffer, a markable stream or a file
 * descriptor (kinds 1, 2 and other values); emoji segmentation with paint glyph checks (kind 7);
 * and SVG rendering and id lookup (kind 18). It also covers object pooling, media renderer
 * construction, ad initialization callbacks and listener removal. Methods cast the slots without
 * checking the kind, so each method must only be called on an instance built for it.
 */
package app.media;

import app.dispatch2.BitmapDecoding;
import app.dispatch2.PooledBufferedInputStream;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.appcompat.app.t0_2;
import androidx.media2.exoplayer.external.metadata.a_2;
import androidx.media2.player.d2_2;
import androidx.media2.player.e_2;

import arraypool.BufferPool;

import audio.AudioMediaRenderer;
import audio.AudioOutput;

import callbacks.DispatchingListener;

import clipboard.ClipboardScope;

import codec.CodecSelectors;

import collection.ListMap;

import com.adcolony.sdk.AdColony;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.data.o_2;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

import draw.DrawParams;

import drm.DrmManagers;

import emoji.EmojiCallback;
import emoji.EmojiInfo;
import emoji.EmojiMarkSpan;
import emoji.EmojiMatcher;
import emoji.EmojiSpanFactory;
import emoji.EmojiStringCallback;
import emoji.EmojiTable;
import emoji.EmojiTrieNode;
import emoji.GlyphChecker;
import emoji.PaintGlyphChecker;

import emojidata.EmojiEntry;

import engine.EngineRequest;
import engine.ListResetter;

import factory.InstanceFactory;
import factory.PooledObject;

import geometry.SizeMath;

import graphics.GlyphSupport;

import imageheader.HeaderParsers;

import imageparse.HeaderParser;

import inputmethod.ContentInfoSource;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import kotlin.jvm.functions.Function0;

import layout.DrawNode;
import layout.SizedNode;

import mediation.InitListener;

import playback.MediaRenderer;
import playback.RendererListener;
import playback.RendererProvider;

import pools.BackingPool;
import pools.ObjectPool;

import saveable.RegistryEntry;

import shared.ClipboardWatcher;
import shared.ViewRect;

import spans.SpanHelper;

import styling.TextStyle;

import svg.PaintState;
import svg.RenderConfig;
import svg.StyleRuleset;
import svg.SvgCanvasRenderer;
import svg.SvgDocumentRoot;
import svg.SvgIdElement;
import svg.SvgLength;
import svg.SvgNode;
import svg.SvgParent;
import svg.SvgStyle;

import svgcss.AspectRatio;

import tasks.Task;
import tasks.TaskCallback;

import unit.LayoutDirectionValue;
import unit.ScreenDensity;

import util.BufferInputStream;
import util.ByteBuffers;
import util.Checks;
import util.SourceInputStream;

import video.VideoMediaRenderer;

/**
 * Each interface method reads the slots as its own contract expects, so a single instance
 * satisfies only the interfaces that match the constructor it came from.
 */
public final class ResourceAdapter implements RendererProvider, ObjectPool, ContentInfoSource, DrawParams, InitListener, RegistryEntry {
    public static ResourceAdapter instance;
    /**
     * Fixed at construction; decodeBitmap, getImageType and matchesImageType branch on it, with 1
     * meaning a ByteBuffer source, 2 a markable stream, and any other value a file descriptor
     * rewinder.
     */
    public final int kind;
    /**
     * The meaning changes per kind: for example the BufferPool for descriptor sources, the o_2
     * stream holder for kind 2, and the SVG document root for kind 18.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ResourceAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Bit 1 of the style's flags adds a style span and bit 2 adds a decoration span; both bits can
     * be set, and each span is added independently over the same range with the same span flag.
     */
    public static void applySpans(SpannableStringBuilder builder, TextStyle style, int offset, int length) {
        if ((style.flags & 1) != 0) {
            SpanHelper.addStyleSpan(2, builder, offset, length, 33);
        }
        if ((style.flags & 2) != 0) {
            SpanHelper.addDecorationSpan(builder, offset, length, 33);
        }
    }

    /**
     * Removes a whole EmojiMarkSpan in one step instead of a single character, returning true on
     * the first deletion so the caller can consume the key event.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent event, boolean deleteStart) {
        // Any modifier key, or a non-collapsed selection, leaves the text alone and returns false.
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiMarkSpan[] spans = (EmojiMarkSpan[]) editable.getSpans(selectionStart, selectionEnd, EmojiMarkSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiMarkSpan span : spans) {
                        int start = editable.getSpanStart(span);
                        int end = editable.getSpanEnd(span);
                        // A span is deleted when the cursor sits on the edge being deleted towards
                        // (its start if deleteStart, otherwise its end) or strictly inside it;
                        // e.g. span [3,5) with the cursor at 5 and deleteStart false removes
                        // characters 3 and 4.
                        if (!(deleteStart && start == selectionStart) && (deleteStart || end != selectionStart)) {
                            if (selectionStart > start && selectionStart < end) {
                                editable.delete(start, end);
                                return true;
                            }
                        } else {
                            editable.delete(start, end);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Searches depth-first, checking the given group's own id before its children, and returns the
     * first element whose id equals name, or null when none does.
     */
    public static SvgIdElement findById(SvgParent group, String name) {
        // The group itself is assumed to carry an id, so every SvgParent passed here must also be
        // an SvgIdElement.
        SvgIdElement shape = (SvgIdElement) group;
        if (name.equals(shape.id)) {
            return shape;
        }
        for (SvgNode item : (List<SvgNode>) group.getChildren()) {
            if (!(item instanceof SvgIdElement)) {
                continue;
            }
            SvgIdElement child = (SvgIdElement) item;
            if (name.equals(child.id)) {
                return child;
            }
            // Recurses only after the child's own id failed to match, so a matching parent is
            // returned before any matching descendant.
            if (item instanceof SvgParent) {
                SvgIdElement nested = findById((SvgParent) item, name);
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }

    /**
     * Throws on API level 29 and above, guarding code paths that only work on older releases.
     */
    public static void assertBelowApi29() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    private void releaseStub() {
    }

    private void resetStub() {
    }

    @Override
    public Uri getDataUri() {
        return (Uri) this.tertiary;
    }

    /**
     * Reuses a pooled instance when one is free and otherwise builds a new one with the factory in
     * primary, logging creation at verbose level.
     */
    @Override
    public Object acquire() {
        BackingPool pool = (BackingPool) this.tertiary;
        Object instance = pool.acquire();
        if (instance == null) {
            InstanceFactory factory = (InstanceFactory) this.primary;
            instance = factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + instance.getClass());
            }
        }
        if (instance instanceof PooledObject) {
            PooledObject poolable = (PooledObject) instance;
            // Clears the released marker so a later release call on this instance is seen as a
            // valid handover back to the pool.
            poolable.getStateVerifier().released = false;
        }
        return instance;
    }

    @Override
    public Object emptyValue() {
        return null;
    }

    @Override
    public long getDurationMicros() {
        // Returns SizeMath.toSize applied to the SizedNode held in tertiary; the value comes from
        // that node's size, not from any media format.
        SizedNode node = (SizedNode) this.tertiary;
        return SizeMath.toSize(node.size);
    }

    @Override
    public Uri getFallbackUri() {
        return (Uri) this.primary;
    }

    @Override
    public void onDone() {
    }

    /**
     * Returns four renderers in fixed slots: video at 0, audio at 1, the prebuilt renderer held in
     * tertiary at 2, and a metadata renderer at 3. Primary must be a Context and secondary the
     * AudioOutput.
     */
    @Override
    public MediaRenderer[] buildRenderers(Handler mainHandler, RendererListener videoListener, RendererListener audioListener, RendererListener textListener, RendererListener metadataListener) {
        MediaRenderer[] renderers = new MediaRenderer[4];
        renderers[0] = new VideoMediaRenderer(
                (Context) this.primary,
                CodecSelectors.DEFAULT,
                5000L,
                DrmManagers.DEFAULT,
                false,
                mainHandler,
                videoListener,
                50
        );
        renderers[1] = new AudioMediaRenderer(
                (Context) this.primary,
                CodecSelectors.DEFAULT,
                DrmManagers.DEFAULT,
                false,
                mainHandler,
                audioListener,
                (AudioOutput) this.secondary
        );
        renderers[2] = (d2_2) this.tertiary;
        renderers[3] = new a_2(
                metadataListener,
                mainHandler.getLooper(),
                new e_2()
        );
        return renderers;
    }

    /**
     * Marks a PooledObject as released, then empties it as a List unless the ListResetter's kind
     * is 6. The return value is the backing pool's answer, so false means the pool declined the
     * instance.
     */
    @Override
    public boolean release(Object instance) {
        if (instance instanceof PooledObject) {
            PooledObject poolable = (PooledObject) instance;
            poolable.getStateVerifier().released = true;
        }
        BackingPool pool = (BackingPool) this.tertiary;
        ListResetter policy = (ListResetter) this.secondary;
        switch (policy.kind) {
            case 6:
                break;
            default:
                // Every pooled instance must be a List whenever the policy kind is not 6,
                // otherwise this cast fails.
                List list = (List) instance;
                list.clear();
                break;
        }
        return pool.release(instance);
    }

    @Override
    public ScreenDensity getDensity() {
        return (ScreenDensity) this.primary;
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.secondary;
    }

    @Override
    public LayoutDirectionValue getLayoutDirection() {
        DrawNode container = (DrawNode) this.secondary;
        // Reads the direction live from the container's host layout node on each call, so later
        // layout direction changes are seen.
        return container.host.layoutNode.layoutDirection;
    }

    /**
     * Decodes from whichever source the kind selects, rewinding or resetting it first so decoding
     * always starts at the first byte, even after earlier header probing.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.kind) {
            case 1: {
                ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) this.primary);
                BufferInputStream reader = new BufferInputStream(buffer);
                return BitmapDecoding.decode(reader, options, this);
            }
            case 2: {
                PooledBufferedInputStream stream = ((o_2) this.primary).a;
                // Returns the stream to its mark so bytes consumed by an earlier type probe are
                // read again.
                stream.reset();
                return BitmapDecoding.decode(stream, options, this);
            }
            default: {
                ParcelFileDescriptorRewinder descriptor = (ParcelFileDescriptorRewinder) this.tertiary;
                // The rewinder moves the descriptor back to offset zero before each decode.
                FileDescriptor fd = descriptor.rewindAndGet().getFileDescriptor();
                // Only on API 34, when the options ask for a hardware bitmap and BitmapDecoding
                // reports a software decode is needed, the bitmap is decoded as ARGB_8888 and then
                // converted to a hardware bitmap.
                if (Build.VERSION.SDK_INT == 34 && BitmapDecoding.requestsHardware(options) && BitmapDecoding.needsSoftwareDecode(this)) {
                    // Decode in software first, then convert; the hardware config is restored afterwards.
                    Checks.checkArgument(options.inPreferredConfig == Bitmap.Config.HARDWARE, "");
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap temp = null;
                    try {
                        temp = BitmapFactory.decodeFileDescriptor(fd, null, options);
                        if (temp == null) {
                            return null;
                        }
                        return BitmapDecoding.toHardwareBitmap(temp);
                    } finally {
                        if (temp != null) {
                            temp.recycle();
                        }
                        options.inPreferredConfig = Bitmap.Config.HARDWARE;
                    }
                } else {
                    return BitmapFactory.decodeFileDescriptor(fd, null, options);
                }
            }
        }
    }

    /**
     * Asks each header parser in list order for the image type and returns the first answer other
     * than UNKNOWN; an empty parser list yields UNKNOWN.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 1: {
                List parsers = (List) this.secondary;
                ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) this.primary);
                return HeaderParsers.getTypeFromBuffer(parsers, buffer);
            }
            case 2: {
                o_2 source = (o_2) this.primary;
                List parsers = (List) this.tertiary;
                PooledBufferedInputStream stream = source.a;
                stream.reset();
                BufferPool pool = (BufferPool) this.secondary;
                return HeaderParsers.getTypeFromStream(parsers, stream, pool);
            }
            default: {
                ParcelFileDescriptorRewinder descriptor = (ParcelFileDescriptorRewinder) this.tertiary;
                List parsers = (List) this.secondary;
                BufferPool pool = (BufferPool) this.primary;
                int count = parsers.size();
                // Stays UNKNOWN when no parser recognises the data or the list is empty.
                ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
                int index = 0;
                while (index < count) {
                    HeaderParser parser = (HeaderParser) parsers.get(index);
                    PooledBufferedInputStream stream = null;
                    // Each parser gets a fresh pooled stream over the rewound descriptor, so no
                    // parser sees bytes a previous one already consumed.
                    try {
                        FileInputStream file = new FileInputStream(descriptor.rewindAndGet().getFileDescriptor());
                        stream = new PooledBufferedInputStream(file, pool);
                        type = parser.getType(stream);
                    } finally {
                        if (stream != null) {
                            // Releases the stream back to the pool even if the parser throws.
                            stream.release();
                        }
                        // Rewinds again after every attempt so the next parser, or a later decode,
                        // starts at offset zero.
                        descriptor.rewindAndGet();
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        break;
                    }
                    index++;
                }
                return type;
            }
        }
    }

    /**
     * Returns true only when the paint can draw the text from start to end as a single glyph. The
     * answer is cached in the low two bits of glyphFlags, where 0 means not yet checked, 1 means
     * no glyph and 2 means has a glyph.
     */
    public boolean checkGlyph(CharSequence text, int start, int end, EmojiInfo state) {
        // The paint is queried only on the first check for this emoji; later calls return the
        // cached bits.
        if ((state.glyphFlags & 3) == 0) {
            GlyphChecker holder = (GlyphChecker) this.tertiary;
            EmojiEntry config = state.getEntry();
            int offset = config.fieldOffset(8);
            if (offset != 0) {
                config.buffer.getShort(offset + config.position);
            }
            PaintGlyphChecker resolver = (PaintGlyphChecker) holder;
            // A per-thread StringBuilder is reused and cleared before each check to build the
            // substring without allocating a new builder.
            ThreadLocal cache = PaintGlyphChecker.stringBuilder;
            if (cache.get() == null) {
                cache.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) cache.get();
            builder.setLength(0);
            int index = start;
            while (true) {
                if (index >= end) {
                    break;
                }
                builder.append(text.charAt(index));
                index++;
            }
            Paint paint = resolver.paint;
            String resolved = builder.toString();
            int feature = GlyphSupport.feature;
            boolean hasGlyph = paint.hasGlyph(resolved);
            // Keeps bit 4 and replaces the low bits; e.g. flags 4 with a drawable glyph become 4|2
            // = 6, so this and later calls return true.
            int combined = state.glyphFlags & 4;
            if (hasGlyph) {
                combined |= 2;
            } else {
                combined |= 1;
            }
            state.glyphFlags = combined;
        }
        return (state.glyphFlags & 3) == 2;
    }

    public boolean matchesImageType() throws IOException {
        switch (this.kind) {
            case 1: {
                List parsers = (List) this.secondary;
                ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) this.primary);
                BufferPool pool = (BufferPool) this.tertiary;
                if (buffer != null) {
                    int count = parsers.size();
                    for (int index = 0; index < count; index++) {
                        HeaderParser parser = (HeaderParser) parsers.get(index);
                        try {
                            boolean matched = parser.matchesBuffer(buffer, pool);
                            if (matched) {
                                return matched;
                            }
                        } finally {
                            buffer = (ByteBuffer) buffer.position(0);
                        }
                    }
                }
                return false;
            }
            case 2: {
                o_2 source = (o_2) this.primary;
                List parsers = (List) this.tertiary;
                PooledBufferedInputStream stream = source.a;
                stream.reset();
                BufferPool pool = (BufferPool) this.secondary;
                stream.mark(5242880);
                boolean matched = false;
                int count = parsers.size();
                for (int index = 0; index < count; index++) {
                    HeaderParser parser = (HeaderParser) parsers.get(index);
                    try {
                        boolean ok = parser.matchesStream(stream, pool);
                        if (ok) {
                            matched = ok;
                            break;
                        }
                    } finally {
                        stream.reset();
                    }
                }
                return matched;
            }
            default: {
                ParcelFileDescriptorRewinder descriptor = (ParcelFileDescriptorRewinder) this.tertiary;
                List parsers = (List) this.secondary;
                BufferPool pool = (BufferPool) this.primary;
                int count = parsers.size();
                boolean matched = false;
                for (int index = 0; index < count; index++) {
                    HeaderParser parser = (HeaderParser) parsers.get(index);
                    PooledBufferedInputStream stream = null;
                    try {
                        FileInputStream file = new FileInputStream(descriptor.rewindAndGet().getFileDescriptor());
                        stream = new PooledBufferedInputStream(file, pool);
                        boolean ok = parser.matchesStream(stream, pool);
                        if (ok) {
                            matched = ok;
                            break;
                        }
                    } finally {
                        if (stream != null) {
                            stream.release();
                        }
                        descriptor.rewindAndGet();
                    }
                }
                return matched;
            }
        }
    }

    @Override
    public void onInitializeFailed(AdError error) {
        String message = error.getMessage();
        Log.w(AdColonyMediationAdapter.TAG, message);
        MediationInterstitialListener listener = (MediationInterstitialListener) this.secondary;
        AdColonyAdapter adapter = (AdColonyAdapter) this.tertiary;
        listener.onAdFailedToLoad(adapter, error);
    }

    @Override
    public void onInitializeSuccess() {
        String zoneId = (String) this.primary;
        AdColonyAdapter adapter = (AdColonyAdapter) this.tertiary;
        AdColony.requestInterstitial(zoneId, adapter.d);
    }

    /**
     * Walks text from start to end through the emoji trie and hands each found emoji to output, up
     * to maxMatches matches. Strict reports every match; otherwise only matches the paint cannot draw
     * are reported. It stops early when the callback returns false, and returns
     * output.getResult().
     */
    public Object segmentEmoji(CharSequence text, int start, int end, int maxMatches, boolean strict, EmojiCallback output) {
        EmojiTable table = (EmojiTable) this.secondary;
        // The matcher keeps the current trie node, the match length and the last code point; mode
        // 2 means a match is in progress.
        EmojiMatcher state = new EmojiMatcher((EmojiTrieNode) table.root);
        boolean running = true;
        int index = start;
        // The first code point is read before the loop, so start must be a valid index into text.
        int codePoint = Character.codePointAt(text, index);
        int matchStart = start;
        int matchCount = 0;
        // Walks the emoji trie code point by code point; action 1 = no match, 2 = keep matching, 3 = match found.
        while (index < end && matchCount < maxMatches && running) {
            EmojiTrieNode node;
            SparseArray children = ((EmojiTrieNode) state.current).children;
            if (children == null) {
                node = null;
            } else {
                node = (EmojiTrieNode) children.get(codePoint);
            }
            int action;
            // Outside a match, a code point with a trie child begins one with length 1; otherwise
            // the position is abandoned.
            if (state.mode != 2) {
                if (node == null) {
                    action = 1;
                    state.reset();
                } else {
                    action = 2;
                    state.mode = 2;
                    state.current = node;
                    state.matchLength = 1;
                }
            } else if (node != null) {
                action = 2;
                state.current = node;
                state.matchLength++;
            } else if (codePoint == 65038) {
                action = 1;
                state.reset();
            } else if (codePoint == 65039) {
                action = 2;
            } else {
                // Any other unmatched code point ends the sequence. It is accepted only if the
                // current node has metadata, and a single code point match must also pass
                // isCompleteMatch.
                EmojiTrieNode current = (EmojiTrieNode) state.current;
                if (current.metadata != null) {
                    if (state.matchLength == 1) {
                        boolean presentation = state.isCompleteMatch();
                        if (!presentation) {
                            action = 1;
                            state.reset();
                        } else {
                            action = 3;
                            state.matched = (EmojiTrieNode) state.current;
                            state.reset();
                        }
                    } else {
                        action = 3;
                        state.matched = current;
                        state.reset();
                    }
                } else {
                    action = 1;
                    state.reset();
                }
            }
            state.lastCodePoint = codePoint;
            switch (action) {
                case 1: {
                    // Restart one code point after the start of the failed match.
                    int charCount = Character.charCount(Character.codePointAt(text, matchStart));
                    // E.g. a failed match that began at a surrogate pair at index 4 restarts the
                    // scan at index 6.
                    index = matchStart + charCount;
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index);
                    }
                    matchStart = index;
                    break;
                }
                case 2: {
                    int charCount = Character.charCount(codePoint);
                    index = index + charCount;
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index);
                    }
                    break;
                }
                case 3: {
                    // The matched span runs from matchStart to the current index, which is the end
                    // of the accepted sequence. The callback's result decides whether scanning
                    // continues, and matchCount counts only reported emoji.
                    if (strict || !checkGlyph(text, matchStart, index, ((EmojiTrieNode) state.matched).metadata)) {
                        boolean ok = output.handleEmoji(text, matchStart, index, ((EmojiTrieNode) state.matched).metadata);
                        matchCount++;
                        running = ok;
                    }
                    // The next match starts where this one ended, even when the glyph check
                    // suppressed the report.
                    matchStart = index;
                    break;
                }
            }
        }
        // A sequence still open when the text runs out is flushed here under the same metadata,
        // length and glyph rules, but only while the match limit has not been reached and the
        // callback has not asked to stop.
        if (state.mode == 2) {
            EmojiTrieNode current = (EmojiTrieNode) state.current;
            if (current.metadata != null && (state.matchLength > 1 || state.isCompleteMatch())) {
                // True while fewer matches than the limit have been reported.
                boolean capped = matchCount < maxMatches;
                if (capped && running && (strict || !checkGlyph(text, matchStart, index, ((EmojiTrieNode) state.current).metadata))) {
                    output.handleEmoji(text, matchStart, index, ((EmojiTrieNode) state.current).metadata);
                }
            }
        }
        return output.getResult();
    }

    /**
     * Records the SVG document held in primary into a Picture of the given pixel size, using that
     * size as the viewport. An empty document only logs a warning, and the picture is still closed
     * and returned blank.
     */
    public Picture renderSvgToPicture(int width, int height) throws IllegalAccessException, InvocationTargetException {
        float w = (float) width;
        float h = (float) height;
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(width, height);
        RenderConfig engine = new RenderConfig();
        ViewRect viewBox = new ViewRect(0.0f, 0.0f, w, h, 1);
        engine.viewPort = viewBox;
        SvgCanvasRenderer renderer = new SvgCanvasRenderer(canvas);
        // The renderer calls back into this adapter as its document, for example to resolve url
        // references against the id cache.
        renderer.document = this;
        SvgDocumentRoot document = (SvgDocumentRoot) this.primary;
        if (document == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
        } else {
            ViewRect documentBounds = document.viewBox;
            AspectRatio aspectRatio = document.aspectRatio;
            renderer.state = new PaintState();
            renderer.stateStack = new Stack();
            // Default style values are applied first so every element starts from a complete paint
            // state before its own attributes.
            SvgStyle styleAttr = SvgStyle.defaults();
            PaintState initialState = renderer.state;
            renderer.updateStyle(initialState, styleAttr);
            initialState = renderer.state;
            initialState.clip = null;
            initialState.externalResources = false;
            // A copy of the initial state goes on the stack, so later state changes do not alter
            // the saved base state.
            renderer.stateStack.push(new PaintState(initialState));
            renderer.matrixStack = new Stack();
            renderer.parentStack = new Stack();
            Boolean externalResources = document.externalResources;
            if (externalResources != null) {
                initialState = renderer.state;
                // The document's own setting overrides the default of false only when it is
                // present.
                initialState.externalResources = externalResources.booleanValue();
            }
            renderer.prepare(true);
            // A fresh copy of the viewport, so resizing it to the root's width and height leaves
            // the engine's viewport unchanged.
            ViewRect rootViewport = new ViewRect(engine.viewPort, (byte) 0);
            SvgLength rootWidth = document.width;
            if (rootWidth != null) {
                float width2 = rootViewport.width;
                // Root width and height, if set, are converted to pixels against the requested
                // size; e.g. a width of 50% at 200 pixels gives 100.
                width2 = rootWidth.toPixels(renderer, width2);
                rootViewport.width = width2;
            }
            SvgLength rootHeight = document.height;
            if (rootHeight != null) {
                float height2 = rootViewport.height;
                height2 = rootHeight.toPixels(renderer, height2);
                rootViewport.height = height2;
            }
            renderer.renderDocument(document, rootViewport, documentBounds, aspectRatio);
            renderer.finish();
        }
        picture.endRecording();
        return picture;
    }

    /**
     * Resolves a CSS-style url reference to an element of the primary document. Surrounding quotes
     * are stripped and escapes undone, and only "#id" forms with a non-empty id resolve; e.g.
     * "'#grad'" becomes "#grad" and looks up "grad".
     */
    public SvgIdElement resolveUrlReference(String reference) {
        SvgIdElement target;
        if (reference == null) {
            return null;
        }
        if (reference.startsWith("\"") && reference.endsWith("\"")) {
            String trimmed = reference.substring(1, reference.length() - 1);
            reference = trimmed.replace("\\\"", "\"");
        } else if (reference.startsWith("'") && reference.endsWith("'")) {
            String trimmed = reference.substring(1, reference.length() - 1);
            reference = trimmed.replace("\\'", "'");
        }
        // An escaped line break is removed and the escape \A becomes a real newline, so ids are
        // compared after CSS unescaping.
        reference = reference.replace("\\\n", "");
        reference = reference.replace("\\A", "\n");
        if (reference.length() <= 1) {
            target = null;
        } else if (!reference.startsWith("#")) {
            target = null;
        } else {
            String fragment = reference.substring(1);
            if (fragment != null && fragment.length() != 0) {
                SvgDocumentRoot root = (SvgDocumentRoot) this.primary;
                String rootId = root.id;
                if (fragment.equals(rootId)) {
                    // The root's own id is answered directly without searching.
                    target = root;
                } else {
                    HashMap cache = (HashMap) this.tertiary;
                    if (cache.containsKey(fragment)) {
                        target = (SvgIdElement) cache.get(fragment);
                    } else {
                        root = (SvgDocumentRoot) this.primary;
                        target = findById(root, fragment);
                        // Misses are cached as null too, so repeated lookups of a missing id do
                        // not walk the tree again.
                        cache.put(fragment, target);
                    }
                }
            } else {
                target = null;
            }
        }
        return target;
    }

    /**
     * Takes the key's listener list out of the registry and removes this adapter's Function0 from
     * it; the list is put back only if it still has entries, so an emptied list leaves the key
     * absent.
     */
    public void removeListener() {
        ListMap registry = (ListMap) this.primary;
        String key = (String) this.secondary;
        List listeners = (List) registry.remove(key);
        if (listeners != null) {
            Function0 listener = (Function0) this.tertiary;
            listeners.remove(listener);
        }
        if (listeners != null) {
            boolean hasItems = true ^ listeners.isEmpty();
            if (hasItems) {
                registry.put(key, listeners);
            }
        }
    }

    /**
     * Generic constructor: the caller chooses the kind and supplies the three slots in primary,
     * secondary, tertiary order.
     */
    public ResourceAdapter(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The boolean only selects this overload; the slots are taken in tertiary, primary, secondary
     * order.
     */
    public ResourceAdapter(Object tertiary, Object primary, Object secondary, boolean reordered, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ResourceAdapter(DrawNode container, SizedNode node) {
        this.kind = 12;
        this.secondary = container;
        this.tertiary = node;
        // Density is read once here; unlike getLayoutDirection, later density changes on the host
        // are not seen.
        this.primary = container.host.layoutNode.density;
    }

    public ResourceAdapter(Context context, LocationManager locationManager) {
        this.kind = 4;
        // Primary holds the context and secondary the location manager for kind 4.
        this.tertiary = new t0_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    public ResourceAdapter(ClipboardWatcher watcher, ClipboardScope scope, ClipboardManager clipboardManager) {
        this.kind = 11;
        // The dispatching listener wraps this adapter and is installed on the watcher, so watcher
        // events reach this instance.
        DispatchingListener listener = new DispatchingListener(this, 21);
        this.primary = watcher;
        // A null manager throws; by then primary already holds the watcher, but the listener is
        // not yet installed.
        if (clipboardManager == null) {
            throw new NullPointerException("clipboardManager can not be null");
        }
        this.secondary = clipboardManager;
        watcher.listener = listener;
    }

    public ResourceAdapter() {
        this.kind = 18;
        this.primary = null;
        // Kind 18 starts with no document in primary; secondary holds a fresh style ruleset and
        // tertiary the id cache used by resolveUrlReference.
        this.secondary = new StyleRuleset();
        this.tertiary = new HashMap<>();
    }

    public ResourceAdapter(EmojiTable table, EmojiSpanFactory spanFactory, PaintGlyphChecker glyphChecker, Set codePointSets) {
        this.kind = 7;
        this.primary = spanFactory;
        this.secondary = table;
        this.tertiary = glyphChecker;
        // Each int array is turned into a string and run through segmentEmoji with a limit of one
        // match and strict reporting, so the glyph check is skipped for it.
        if (!codePointSets.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) codePointSets) {
                String s = new String(codePoints, 0, codePoints.length);
                EmojiStringCallback callback = new EmojiStringCallback(s);
                segmentEmoji(s, 0, s.length(), 1, true, callback);
            }
        }
    }

    /**
     * Pool and list are checked for null before use; primary wraps the stream in an o_2 holder
     * that the kind 2 branches reset before each read.
     */
    public ResourceAdapter(SourceInputStream stream, List list, BufferPool pool) {
        this.kind = 2;
        Checks.checkNotNull(pool, "Argument must not be null");
        this.secondary = pool;
        Checks.checkNotNull(list, "Argument must not be null");
        this.tertiary = list;
        this.primary = new o_2(stream, pool);
    }

    /**
     * Wraps the descriptor in a rewinder so decoding and each header probe can restart from offset
     * zero.
     */
    public ResourceAdapter(ParcelFileDescriptor descriptor, List list, BufferPool pool) {
        this.kind = 3;
        Checks.checkNotNull(pool, "Argument must not be null");
        this.primary = pool;
        Checks.checkNotNull(list, "Argument must not be null");
        this.secondary = list;
        this.tertiary = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ResourceAdapter(Task task, EngineRequest request, TaskCallback callback) {
        this.kind = 16;
        this.tertiary = task;
        this.secondary = request;
        this.primary = callback;
    }

    /**
     * Copies the text into a StringBuilder and allocates two TextStyle arrays with one slot per
     * character, both sized to the text's length at construction.
     */
    public ResourceAdapter(String s) {
        this.kind = 8;
        StringBuilder builder = new StringBuilder(s);
        this.primary = builder;
        this.secondary = new TextStyle[builder.length()];
        this.tertiary = new TextStyle[builder.length()];
    }
}
