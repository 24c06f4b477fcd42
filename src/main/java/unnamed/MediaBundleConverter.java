/*
 * One function object whose behaviour is fixed at construction by an integer mode. apply switches
 * on that mode to convert between media objects and Bundles, build objects, or format strings.
 * Mode 2 rebuilds a bs1 cue from a Bundle, mode 4 flattens a bs1 into one, and mode 28 quotes
 * strings. Any mode outside 0 to 28 copies a collection into hy4 form. Each mode casts its input
 * to a fixed type, so a wrong input throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Label;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Clock;
import io.bidmachine.media3.exoplayer.MediaExtractorCompat;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.BundledExtractorsAdapter;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.CuesWithTimingSubtitle;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public final class MediaBundleConverter implements he4 {
    /**
     * Selects the branch of apply. Values 0 to 28 have their own cases, and any other value falls
     * through to the collection copy after the switch.
     */
    public final int mode;

    /**
     * The vc4 argument is not kept; this constructor always picks mode 21, a plain cast to x2b.
     */
    public MediaBundleConverter(vc4 ignored) {
        this.mode = 21;
    }

    public MediaBundleConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) obj);
            case 1:
                pv3 instance = (pv3) obj;
                // Returns the runtime simple class name of the pv3; a null input throws
                // NullPointerException.
                instance.getClass();
                return instance.getClass().getSimpleName();
            case 2:
                // Mode 2 restores a cue from a Bundle: text with its spans, two alignments, a
                // bitmap and numeric layout values. Each value is applied to an as1 builder only
                // when its key is present, so absent keys leave the builder's defaults.
                Bundle bundle = (Bundle) obj;
                String textKey = bs1.s;
                as1 builder = new as1();
                CharSequence text = bundle.getCharSequence(textKey);
                if (text != null) {
                    // Text and bitmap are exclusive in the builder: setting one clears the other.
                    builder.a = text;
                    builder.b = null;
                    // Each span Bundle holds start, end, flags, a type code and an optional data
                    // Bundle. Codes 1 to 4 make mf9, nua, lq4 and otb spans, and any other code,
                    // including the default -1, is skipped.
                    ArrayList spanBundles = bundle.getParcelableArrayList(bs1.t);
                    if (spanBundles != null) {
                        Spannable spannable = SpannableString.valueOf(text);
                        Iterator it = spanBundles.iterator();
                        while (it.hasNext()) {
                            Bundle spanBundle = (Bundle) it.next();
                            int start = spanBundle.getInt(ys1.a);
                            int end = spanBundle.getInt(ys1.b);
                            int flags = spanBundle.getInt(ys1.c);
                            int spanType = spanBundle.getInt(ys1.d, -1);
                            Bundle spanData = spanBundle.getBundle(ys1.e);
                            if (spanType != 1) {
                                if (spanType != 2) {
                                    if (spanType != 3) {
                                        if (spanType == 4) {
                                            // Span types that carry data need the data Bundle. A
                                            // missing Bundle throws NullPointerException, and so
                                            // does a missing string through requireNonNull.
                                            spanData.getClass();
                                            spannable.setSpan(new otb((String) Objects.requireNonNull(spanData.getString(otb.b))), start, end, flags);
                                        }
                                    } else {
                                        spannable.setSpan(new lq4(), start, end, flags);
                                    }
                                } else {
                                    spanData.getClass();
                                    spannable.setSpan(new nua(spanData.getInt(nua.d), spanData.getInt(nua.e), spanData.getInt(nua.f)), start, end, flags);
                                }
                            } else {
                                spanData.getClass();
                                spannable.setSpan(new mf9((String) Objects.requireNonNull(spanData.getString(mf9.c)), spanData.getInt(mf9.d)), start, end, flags);
                            }
                        }
                        builder.a = spannable;
                        builder.b = null;
                    }
                }
                Layout.Alignment firstAlignment = (Layout.Alignment) bundle.getSerializable(bs1.u);
                if (firstAlignment != null) {
                    builder.c = firstAlignment;
                }
                Layout.Alignment secondAlignment = (Layout.Alignment) bundle.getSerializable(bs1.v);
                if (secondAlignment != null) {
                    builder.d = secondAlignment;
                }
                // A bitmap wins over text. A Bitmap parcelable is tried first; only without one is
                // the byte array decoded.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(bs1.w);
                if (bitmap != null) {
                    builder.b = bitmap;
                    builder.a = null;
                } else {
                    byte[] byteArray = bundle.getByteArray(bs1.x);
                    if (byteArray != null) {
                        builder.b = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        builder.a = null;
                    }
                }
                // The value and its type are applied only as a pair, y with z and later E with D.
                // If either key is missing, both builder fields stay unchanged.
                if (bundle.containsKey(bs1.y)) {
                    if (bundle.containsKey(bs1.z)) {
                        float value = bundle.getFloat(bs1.y);
                        int type = bundle.getInt(bs1.z);
                        builder.e = value;
                        builder.f = type;
                    }
                }
                if (bundle.containsKey(bs1.A)) {
                    builder.g = bundle.getInt(bs1.A);
                }
                if (bundle.containsKey(bs1.B)) {
                    builder.h = bundle.getFloat(bs1.B);
                }
                if (bundle.containsKey(bs1.C)) {
                    builder.i = bundle.getInt(bs1.C);
                }
                if (bundle.containsKey(bs1.E)) {
                    if (bundle.containsKey(bs1.D)) {
                        float value = bundle.getFloat(bs1.E);
                        int type = bundle.getInt(bs1.D);
                        builder.k = value;
                        builder.j = type;
                    }
                }
                if (bundle.containsKey(bs1.F)) {
                    builder.l = bundle.getFloat(bs1.F);
                }
                if (bundle.containsKey(bs1.G)) {
                    builder.m = bundle.getFloat(bs1.G);
                }
                if (bundle.containsKey(bs1.H)) {
                    builder.o = bundle.getInt(bs1.H);
                    builder.n = true;
                }
                if (!bundle.getBoolean(bs1.I, false)) {
                    builder.n = false;
                }
                if (bundle.containsKey(bs1.J)) {
                    builder.p = bundle.getInt(bs1.J);
                }
                if (bundle.containsKey(bs1.K)) {
                    builder.q = bundle.getFloat(bs1.K);
                }
                if (bundle.containsKey(bs1.L)) {
                    builder.r = bundle.getInt(bs1.L);
                }
                return builder.a();
            case 3:
                return ((Cue) obj).toSerializableBundle();
            case 4:
                // Mode 4 writes a bs1 into a new Bundle under the same keys that mode 2 reads.
                bs1 source = (bs1) obj;
                Bitmap image = source.d;
                Bundle result = new Bundle();
                CharSequence cueText = source.a;
                if (cueText != null) {
                    result.putCharSequence(bs1.s, cueText);
                    // Spans are written only for Spanned text, grouped by class in the order mf9,
                    // nua, lq4, otb. Each is tagged with the type code that mode 2 switches on,
                    // and lq4 spans carry no data Bundle.
                    if (cueText instanceof Spanned) {
                        Spanned spanned = (Spanned) cueText;
                        String unusedKey = ys1.a;
                        ArrayList spanList = new ArrayList();
                        for (mf9 span : spanned.getSpans(0, spanned.length(), mf9.class)) {
                            span.getClass();
                            Bundle data = new Bundle();
                            data.putString(mf9.c, span.a);
                            data.putInt(mf9.d, span.b);
                            spanList.add(ys1.a(spanned, span, 1, data));
                        }
                        for (nua span : spanned.getSpans(0, spanned.length(), nua.class)) {
                            span.getClass();
                            Bundle data = new Bundle();
                            data.putInt(nua.d, span.a);
                            data.putInt(nua.e, span.b);
                            data.putInt(nua.f, span.c);
                            spanList.add(ys1.a(spanned, span, 2, data));
                        }
                        lq4[] spans = spanned.getSpans(0, spanned.length(), lq4.class);
                        int length = spans.length;
                        for (int index = 0; index < length; index++) {
                            spanList.add(ys1.a(spanned, spans[index], 3, null));
                        }
                        for (otb span : spanned.getSpans(0, spanned.length(), otb.class)) {
                            span.getClass();
                            Bundle data = new Bundle();
                            data.putString(otb.b, span.a);
                            spanList.add(ys1.a(spanned, span, 4, data));
                        }
                        // The span list key is left out when no known span is found, so mode 2
                        // then keeps the text as a plain CharSequence.
                        if (!spanList.isEmpty()) {
                            result.putParcelableArrayList(bs1.t, spanList);
                        }
                    }
                }
                // Alignments and numeric fields are written unconditionally, even at default
                // values, so every containsKey check in mode 2 succeeds for Bundles made here.
                result.putSerializable(bs1.u, source.b);
                result.putSerializable(bs1.v, source.c);
                result.putFloat(bs1.y, source.e);
                result.putInt(bs1.z, source.f);
                result.putInt(bs1.A, source.g);
                result.putFloat(bs1.B, source.h);
                result.putInt(bs1.C, source.i);
                result.putInt(bs1.D, source.n);
                result.putFloat(bs1.E, source.o);
                result.putFloat(bs1.F, source.j);
                result.putFloat(bs1.G, source.k);
                result.putBoolean(bs1.I, source.l);
                result.putInt(bs1.H, source.m);
                result.putInt(bs1.J, source.p);
                result.putFloat(bs1.K, source.q);
                result.putInt(bs1.L, source.r);
                // The image is stored as PNG bytes, which mode 2 decodes back. PNG is lossless, so
                // the quality argument 0 is ignored; k88.y receives the result of compress.
                if (image != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    k88.y(image.compress(Bitmap.CompressFormat.PNG, 0, stream));
                    result.putByteArray(bs1.x, stream.toByteArray());
                }
                return result;
            case 5:
                return Cue.fromBundle((Bundle) obj);
            case 6:
                bs1 cueData = (bs1) obj;
                dq0 unusedEntry = es1.b;
                return cueData.r;
            case 7:
                return ((Cue) obj).toBinderBasedBundle();
            case 8:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
            case 9:
                gs1 timing = (gs1) obj;
                dq0 unusedTimingEntry = hs1.d;
                // The value -9223372036854775807 maps to 0; any other b, such as 5000, is returned
                // unchanged.
                return timing.b == -9223372036854775807L ? 0L : timing.b;
            case 10:
                o21 entry = (o21) obj;
                Pattern pattern = pu1.F;
                return qx4.B(entry.b);
            // Modes 11 to 14, 17, 18, 20 and 24 to 27 are thin adapters over library toBundle,
            // fromBundle and factory methods.
            case 11:
                return ((TrackGroupArray) obj).toBundle();
            case 12:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 13:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 14:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 15:
                return new u02((f61) obj);
            case 16:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 17:
                return Label.fromBundle((Bundle) obj);
            case 18:
                return Format.a((Label) obj);
            case 19:
                u16 header = (u16) obj;
                // Joins the two parts with a colon and a space; for example, a = Accept and b =
                // text gives Accept: text.
                return header.a + ": " + header.b;
            case 20:
                return ((Label) obj).toBundle();
            case 21:
                // Identity mode: returns the input unchanged, and throws ClassCastException if it
                // is not an x2b.
                return (x2b) obj;
            case 22:
                op4 owner = (op4) obj;
                // l() runs on the owner before its J.b is read and mapped through h37.
                owner.l();
                return qx4.x(wyd.M(owner.J.b, new h37(10)));
            case 23:
                return MediaExtractorCompat.a((Extractor) obj);
            case 24:
                return StreamKey.fromBundle((Bundle) obj);
            case 25:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 26:
                return ((StreamKey) obj).toBundle();
            case 27:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 28:
                // Mode 28 returns a string unchanged when it is non-empty and every character
                // passes matcher i07.g. The scan runs from the last character and stops at the
                // first failure; any string that fails is quoted.
                String str = (String) obj;
                f01 matcher = i07.g;
                matcher.getClass();
                int index = str.length() - 1;
                boolean plain = true;
                while (true) {
                    if (index < 0) {
                        break;
                    } else if (!matcher.b(str.charAt(index))) {
                        plain = false;
                        break;
                    } else {
                        index--;
                    }
                }
                // An empty string is always quoted, so the result is two double quotes.
                if (plain && !str.isEmpty()) {
                    return str;
                }
                // Quote the value, escaping CR, backslash and double quote
                StringBuilder sb = new StringBuilder(str.length() + 16);
                sb.append('\"');
                for (int position = 0; position < str.length(); position++) {
                    char c = str.charAt(position);
                    // Example: the characters a, double quote, b come out as a, backslash, double
                    // quote, b, inside surrounding quotes.
                    if (c == '\r' || c == '\\' || c == '\"') {
                        sb.append('\\');
                    }
                    sb.append(c);
                }
                sb.append('\"');
                return sb.toString();
        }
        // Modes outside 0 to 28 end here. An hy4 input is returned as is; any other collection is
        // copied through an fy4 builder.
        Collection collection = (Collection) obj;
        int unusedValue = hy4.e;
        if (collection instanceof hy4) {
            return collection;
        }
        boolean sameType = collection instanceof hy4;
        fy4 builder = new fy4(sameType ? ((s29) ((u29) (hy4) collection).u()).size() : 11);
        Objects.requireNonNull(builder.a);
        if (sameType) {
            hy4 source = (hy4) collection;
            ou7 entries = source instanceof u29 ? ((u29) source).f : null;
            if (entries == null) {
                Set set = source.v();
                ou7 target = builder.a;
                target.a(Math.max(target.c, set.size()));
                for (nu7 entry : (Iterable<nu7>) source.v()) {
                    Object value = entry.a;
                    builder.c(entry.a(), value);
                }
            } else {
                ou7 target = builder.a;
                target.a(Math.max(target.c, entries.c));
                for (int i = 0; i < entries.c; i++) {
                    k88.q(i, entries.c);
                    Object value = entries.a[i];
                    k88.q(i, entries.c);
                    builder.c(entries.b[i], value);
                }
            }
        } else {
            // Elements are added in iteration order, and d() builds the result.
            for (Object element : collection) {
                builder.a(element);
            }
        }
        return builder.d();
    }
}
