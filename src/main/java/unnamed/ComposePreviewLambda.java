/*
 * Renders a set of fixed preview bodies for the app's screens behind a single Function2, using the
 * integer index to choose which one runs. The screens covered are dialogs, icons, the alarm search
 * bar, the city picker, a category item, equalizer controls, song rows and lists, a now-playing
 * card, the alarm editor and a progress indicator. Index 1 is different: it joins a String with a
 * CoroutineJob. Every other index takes a Composer and an Integer of changed flags. Each body
 * builds sample data and gets its callbacks from the composer's U, creating one and passing it to
 * t0 only when U returns SlotMarkers.EMPTY.
 */
package unnamed;

import com.milanix.thailande.R;
import com.radios.radiolib.objet.Categorie;
import com.radios.radiolib.objet.ChansonITunes;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.objet.Region;
import com.radios.radiolib.objet.Ville;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves every preview, so the index fixed at construction decides the behaviour. The
 * two arguments and the return value are typed as Object because their real types differ by index.
 */
public final class ComposePreviewLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case. Any other value,
     * negative or larger, falls through to the default branch, which shows the progress indicator.
     */
    public final int index;

    /**
     * Stores the index with no range check, so an out-of-range value silently selects the default
     * preview instead of failing.
     */
    public ComposePreviewLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Shared starting point that the icon cases extend with a size, through the layout helper
        // h, so that each icon gets its own sized modifier.
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        // Sentinel for comparisons only: a callback is built only when the composer's U returns
        // exactly this object, so a callback already returned by U is reused unchanged.
        EmptySlot emptySlot = SlotMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Always false, so each "? true : z" below reduces to the comparison itself, exactly like
        // the cases written without the ternary.
        boolean z = false;
        // Each index is one preview; the changed flags decide between composing the body and skipping it.
        switch (i) {
            // The flags Integer is unboxed but ignored here, unlike in the other Composer cases.
            // The render call always receives RecomposeFlags.update(1), whatever the caller
            // passed.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PreviewScaffold.render(RecomposeFlags.update(1), composer);
                return unit;
            // Accumulator step for joining jobs into text. For example, ("", j1) gives j1's
            // toString, and then ("j1", j2) gives "j1, j2". The separator is added only when the
            // accumulator is non-empty, so the result has no leading comma.
            case 1:
                String acc = (String) obj;
                CoroutineJob job = (CoroutineJob) obj2;
                return acc.length() == 0 ? job.toString() : acc + ", " + job;
            case 2:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                DialogPreviews singletons2 = DialogPreviews.INSTANCE;
                androidx.compose.runtime.a impl2 = (androidx.compose.runtime.a) composer2;
                // Z receives bit 0 of the flags and whether bits 0-1 differ from 2. For example,
                // changed=2 gives 2&3=2, so the comparison is false and bit 0 is 0. Changed=3
                // gives 3 and 1, and changed=0 gives 0 and true. On a false result, c0 runs
                // instead of the body.
                if (impl2.Z(changed2 & 1, (changed2 & 3) != 2 ? true : z)) {
                    CompositionMarker marker = CompositionMarkers.CURRENT;
                    // Draws the progress indicator tinted with AppColors.accent, leaving the other
                    // parameters at null or zero. The same call appears again in cases 25 and
                    // default.
                    ProgressIndicator.INSTANCE.draw(null, 0.0f, 0.0f, null, AppColors.accent, impl2, 221184, 15);
                } else {
                    impl2.c0();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                DialogPreviews singletons3 = DialogPreviews.INSTANCE;
                androidx.compose.runtime.a impl3 = (androidx.compose.runtime.a) composer3;
                if (impl3.Z(changed3 & 1, (changed3 & 3) != 2 ? true : z)) {
                    CompositionMarker marker2 = CompositionMarkers.CURRENT;
                    // Three callbacks are fetched in a fixed order, and each is cast to Function0
                    // for the dialog. A fresh PreviewAction (11, 12, then 13) is built only when U
                    // returns the empty marker.
                    Object rememberedValue = impl3.U();
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new PreviewAction(11);
                        impl3.t0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = impl3.U();
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = new PreviewAction(12);
                        impl3.t0(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    Object rememberedValue3 = impl3.U();
                    if (rememberedValue3 == emptySlot) {
                        rememberedValue3 = new PreviewAction(13);
                        impl3.t0(rememberedValue3);
                    }
                    // The three callbacks are passed in the order they were fetched, so swapping
                    // the PreviewAction numbers above changes which dialog action gets which
                    // callback.
                    ActionDialog.show(function0, function02, (Function0) rememberedValue3, impl3, 438);
                } else {
                    impl3.c0();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                IconPreviews singletons4 = IconPreviews.INSTANCE;
                androidx.compose.runtime.a impl4 = (androidx.compose.runtime.a) composer4;
                if (impl4.Z(changed4 & 1, (changed4 & 3) != 2 ? true : z)) {
                    CompositionMarker marker3 = CompositionMarkers.CURRENT;
                    // The icon is sized with AppDimens.iconSize rather than a literal. Case 14
                    // repeats this exact call, while cases 21 and 27 use 24.0f instead.
                    UiModifier sizedModifier = androidx.compose.foundation.layout.b.h(baseModifier, AppDimens.iconSize);
                    ResourceIcon.INSTANCE.draw(R.mipmap.x, sizedModifier, null, null, impl4, 32816, 12);
                } else {
                    impl4.c0();
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                AlarmPreviews singletons5 = AlarmPreviews.INSTANCE;
                androidx.compose.runtime.a impl5 = (androidx.compose.runtime.a) composer5;
                if (impl5.Z(changed5 & 1, (changed5 & 3) != 2 ? true : z)) {
                    CompositionMarker marker4 = CompositionMarkers.CURRENT;
                    ColorValue.Companion.getClass();
                    long tintColor = ColorValue.tint;
                    DimensionScale scale = DimensionScales.standard;
                    // A smaller 20.0f icon than the other icon cases, with the content description
                    // "Clear" and an explicit tint built from ColorValue.tint.
                    ResourceIcon.INSTANCE.draw(R.mipmap.x, androidx.compose.foundation.layout.b.h(baseModifier, 20.0f), "Clear", new ColorValue(tintColor), impl5, 36272, 0);
                } else {
                    impl5.c0();
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                AlarmPreviews singletons6 = AlarmPreviews.INSTANCE;
                androidx.compose.runtime.a impl6 = (androidx.compose.runtime.a) composer6;
                // Same gate as the ternary form in other cases, written without the constant
                // false.
                if (impl6.Z(changed6 & 1, (changed6 & 3) != 2)) {
                    CompositionMarker marker5 = CompositionMarkers.CURRENT;
                    MetadataListener searchState = ListenerFactory.rememberListener(new ListenerKey[0], impl6);
                    // A fixed alarm at 12:30, in which only the eleventh constructor argument is
                    // true. Case 7 builds the same alarm with that flag false.
                    ObjAlarm alarm = new ObjAlarm(12, 30, null, false, false, false, false, false, false, false, true, 1020, null);
                    Object rememberedValue4 = impl6.U();
                    if (rememberedValue4 == emptySlot) {
                        rememberedValue4 = new org.bidon.yandex.impl.n(1);
                        impl6.t0(rememberedValue4);
                    }
                    Function1 onQueryChange = (Function1) rememberedValue4;
                    Object rememberedValue5 = impl6.U();
                    if (rememberedValue5 == emptySlot) {
                        rememberedValue5 = new PreviewCallback(0);
                        impl6.t0(rememberedValue5);
                    }
                    Function1 onFocusChanged = (Function1) rememberedValue5;
                    Object rememberedValue6 = impl6.U();
                    if (rememberedValue6 == emptySlot) {
                        rememberedValue6 = new PreviewAction(14);
                        impl6.t0(rememberedValue6);
                    }
                    Function0 onClear = (Function0) rememberedValue6;
                    Object rememberedValue7 = impl6.U();
                    if (rememberedValue7 == emptySlot) {
                        rememberedValue7 = new PreviewAction(15);
                        impl6.t0(rememberedValue7);
                    }
                    Function0 onSearchClick = (Function0) rememberedValue7;
                    Object rememberedValue8 = impl6.U();
                    if (rememberedValue8 == emptySlot) {
                        rememberedValue8 = new PreviewAction(16);
                        impl6.t0(rememberedValue8);
                    }
                    // This variant passes false, 99 and 10 where case 7 passes true, 0 and 0. The
                    // two cases are therefore the same search bar shown in two input states. The
                    // first flag word ORs ObjAlarm.$stable shifted left by 15 into a constant.
                    AlarmSearchScreen.searchBarLayout(searchState, "", false, onQueryChange, 99, alarm, 10, false, onFocusChanged, onClear, onSearchClick, (Function0) rememberedValue8, null, false, null, impl6, ObjAlarm.$stable << 15 | 0x36d86db0, 54, 28672);
                } else {
                    impl6.c0();
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                AlarmPreviews singletons7 = AlarmPreviews.INSTANCE;
                androidx.compose.runtime.a impl7 = (androidx.compose.runtime.a) composer7;
                if (impl7.Z(changed7 & 1, (changed7 & 3) != 2)) {
                    CompositionMarker marker6 = CompositionMarkers.CURRENT;
                    MetadataListener searchState2 = ListenerFactory.rememberListener(new ListenerKey[0], impl7);
                    // Differs from case 6's alarm only in the eleventh argument, which is false
                    // here.
                    ObjAlarm alarm2 = new ObjAlarm(12, 30, null, false, false, false, false, false, false, false, false, 1020, null);
                    Object rememberedValue9 = impl7.U();
                    if (rememberedValue9 == emptySlot) {
                        rememberedValue9 = new PreviewCallback(1);
                        impl7.t0(rememberedValue9);
                    }
                    Function1 onQueryChange2 = (Function1) rememberedValue9;
                    Object rememberedValue10 = impl7.U();
                    if (rememberedValue10 == emptySlot) {
                        rememberedValue10 = new PreviewCallback(2);
                        impl7.t0(rememberedValue10);
                    }
                    Function1 onFocusChanged2 = (Function1) rememberedValue10;
                    Object rememberedValue11 = impl7.U();
                    if (rememberedValue11 == emptySlot) {
                        rememberedValue11 = new PreviewAction(17);
                        impl7.t0(rememberedValue11);
                    }
                    Function0 onClear2 = (Function0) rememberedValue11;
                    Object rememberedValue12 = impl7.U();
                    if (rememberedValue12 == emptySlot) {
                        rememberedValue12 = new PreviewAction(18);
                        impl7.t0(rememberedValue12);
                    }
                    Function0 onSearchClick2 = (Function0) rememberedValue12;
                    Object rememberedValue13 = impl7.U();
                    if (rememberedValue13 == emptySlot) {
                        rememberedValue13 = new PreviewAction(19);
                        impl7.t0(rememberedValue13);
                    }
                    // Reuses the same callback slots and flag words as case 6. Only the literal
                    // arguments and the alarm change, so the two previews stay comparable.
                    AlarmSearchScreen.searchBarLayout(searchState2, "", true, onQueryChange2, 0, alarm2, 0, false, onFocusChanged2, onClear2, onSearchClick2, (Function0) rememberedValue13, null, false, null, impl7, ObjAlarm.$stable << 15 | 0x36d86db0, 54, 28672);
                } else {
                    impl7.c0();
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                CityPreviews singletons8 = CityPreviews.INSTANCE;
                androidx.compose.runtime.a impl8 = (androidx.compose.runtime.a) composer8;
                if (impl8.Z(changed8 & 1, (changed8 & 3) != 2 ? true : z)) {
                    CompositionMarker marker7 = CompositionMarkers.CURRENT;
                    // Two values are fetched first: one built from an empty string and one built
                    // from Boolean.FALSE. Both are cast to MutableFlag and then read through
                    // getValue below.
                    Object rememberedValue14 = impl8.U();
                    if (rememberedValue14 == emptySlot) {
                        rememberedValue14 = androidx.compose.runtime.e.e("");
                        impl8.t0(rememberedValue14);
                    }
                    MutableFlag uf = (MutableFlag) rememberedValue14;
                    Object rememberedValue15 = impl8.U();
                    if (rememberedValue15 == emptySlot) {
                        rememberedValue15 = androidx.compose.runtime.e.e(Boolean.FALSE);
                        impl8.t0(rememberedValue15);
                    }
                    MutableFlag uf2 = (MutableFlag) rememberedValue15;
                    // The picker is handed the current value each time this runs, not the holder.
                    // The StateSetter built next is the path by which a new value would be written
                    // back into uf.
                    String str = (String) uf.getValue();
                    Object rememberedValue16 = impl8.U();
                    if (rememberedValue16 == emptySlot) {
                        rememberedValue16 = new StateSetter(uf, 9);
                        impl8.t0(rememberedValue16);
                    }
                    Function1 function15 = (Function1) rememberedValue16;
                    Object rememberedValue17 = impl8.U();
                    if (rememberedValue17 == emptySlot) {
                        rememberedValue17 = new PreviewCallback(5);
                        impl8.t0(rememberedValue17);
                    }
                    Function1 function16 = (Function1) rememberedValue17;
                    Object rememberedValue18 = impl8.U();
                    if (rememberedValue18 == emptySlot) {
                        rememberedValue18 = new PreviewAction(22);
                        impl8.t0(rememberedValue18);
                    }
                    Function0 function07 = (Function0) rememberedValue18;
                    // The Boolean read here, and the StateSetter and SelectPlanHandler created
                    // next, all target uf2. The displayed flag and its two handlers therefore
                    // share one holder.
                    boolean booleanValue = ((Boolean) uf2.getValue()).booleanValue();
                    Object rememberedValue19 = impl8.U();
                    if (rememberedValue19 == emptySlot) {
                        rememberedValue19 = new StateSetter(uf2, 10);
                        impl8.t0(rememberedValue19);
                    }
                    Function1 function17 = (Function1) rememberedValue19;
                    Object rememberedValue20 = impl8.U();
                    if (rememberedValue20 == emptySlot) {
                        rememberedValue20 = new SelectPlanHandler(uf2, 7);
                        impl8.t0(rememberedValue20);
                    }
                    // Passes null as the first argument, whereas cases 9 and 10 pass a city built
                    // as Paris, France. This case shows the picker with nothing selected.
                    CityPicker.show(null, str, function15, function16, function07, booleanValue, function17, (Function0) rememberedValue20, androidx.compose.foundation.layout.b.a, impl8, 114847110);
                } else {
                    impl8.c0();
                }
                return unit;
            // Same shape as case 8, but with a city object supplied and an empty query. The flag
            // word here ORs Ville.$stable into a constant instead of using a fixed literal.
            case 9:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                CityPreviews singletons9 = CityPreviews.INSTANCE;
                androidx.compose.runtime.a impl9 = (androidx.compose.runtime.a) composer9;
                if (impl9.Z(changed9 & 1, (changed9 & 3) != 2 ? true : z)) {
                    CompositionMarker marker8 = CompositionMarkers.CURRENT;
                    Object rememberedValue21 = impl9.U();
                    if (rememberedValue21 == emptySlot) {
                        rememberedValue21 = androidx.compose.runtime.e.e("");
                        impl9.t0(rememberedValue21);
                    }
                    MutableFlag uf3 = (MutableFlag) rememberedValue21;
                    Object rememberedValue22 = impl9.U();
                    if (rememberedValue22 == emptySlot) {
                        rememberedValue22 = androidx.compose.runtime.e.e(Boolean.FALSE);
                        impl9.t0(rememberedValue22);
                    }
                    MutableFlag uf4 = (MutableFlag) rememberedValue22;
                    // Builds the sample city with the name "Paris" and a region named "France".
                    // The remaining constructor arguments are nulls and numeric flags.
                    Ville ville = new Ville(null, null, "Paris", new Region(null, "France", 1, null), 3, null);
                    String str2 = (String) uf3.getValue();
                    Object rememberedValue23 = impl9.U();
                    if (rememberedValue23 == emptySlot) {
                        rememberedValue23 = new StateSetter(uf3, 11);
                        impl9.t0(rememberedValue23);
                    }
                    Function1 function18 = (Function1) rememberedValue23;
                    Object rememberedValue24 = impl9.U();
                    if (rememberedValue24 == emptySlot) {
                        rememberedValue24 = new PreviewCallback(3);
                        impl9.t0(rememberedValue24);
                    }
                    Function1 function19 = (Function1) rememberedValue24;
                    Object rememberedValue25 = impl9.U();
                    if (rememberedValue25 == emptySlot) {
                        rememberedValue25 = new PreviewAction(20);
                        impl9.t0(rememberedValue25);
                    }
                    Function0 function08 = (Function0) rememberedValue25;
                    boolean booleanValue2 = ((Boolean) uf4.getValue()).booleanValue();
                    Object rememberedValue26 = impl9.U();
                    if (rememberedValue26 == emptySlot) {
                        rememberedValue26 = new StateSetter(uf4, 6);
                        impl9.t0(rememberedValue26);
                    }
                    Function1 function110 = (Function1) rememberedValue26;
                    Object rememberedValue27 = impl9.U();
                    if (rememberedValue27 == emptySlot) {
                        rememberedValue27 = new SelectPlanHandler(uf4, 5);
                        impl9.t0(rememberedValue27);
                    }
                    // The city comes first and the query text second. The query starts empty, so
                    // this previews a selected city with no search typed.
                    CityPicker.show(ville, str2, function18, function19, function08, booleanValue2, function110, (Function0) rememberedValue27, androidx.compose.foundation.layout.b.a, impl9, Ville.$stable | 0x6d86d80);
                } else {
                    impl9.c0();
                }
                return unit;
            // Like case 9, except that the holders start at "Paris" and Boolean.TRUE. The preview
            // therefore opens with the query filled in and the flag on.
            case 10:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                CityPreviews singletons10 = CityPreviews.INSTANCE;
                androidx.compose.runtime.a impl10 = (androidx.compose.runtime.a) composer10;
                if (impl10.Z(changed10 & 1, (changed10 & 3) != 2 ? true : z)) {
                    CompositionMarker marker9 = CompositionMarkers.CURRENT;
                    Object rememberedValue28 = impl10.U();
                    if (rememberedValue28 == emptySlot) {
                        rememberedValue28 = androidx.compose.runtime.e.e("Paris");
                        impl10.t0(rememberedValue28);
                    }
                    MutableFlag uf5 = (MutableFlag) rememberedValue28;
                    Object rememberedValue29 = impl10.U();
                    if (rememberedValue29 == emptySlot) {
                        rememberedValue29 = androidx.compose.runtime.e.e(Boolean.TRUE);
                        impl10.t0(rememberedValue29);
                    }
                    MutableFlag uf6 = (MutableFlag) rememberedValue29;
                    Ville ville2 = new Ville(null, null, "Paris", new Region(null, "France", 1, null), 3, null);
                    String str3 = (String) uf5.getValue();
                    Object rememberedValue30 = impl10.U();
                    if (rememberedValue30 == emptySlot) {
                        rememberedValue30 = new StateSetter(uf5, 7);
                        impl10.t0(rememberedValue30);
                    }
                    Function1 function111 = (Function1) rememberedValue30;
                    Object rememberedValue31 = impl10.U();
                    if (rememberedValue31 == emptySlot) {
                        rememberedValue31 = new PreviewCallback(4);
                        impl10.t0(rememberedValue31);
                    }
                    Function1 function112 = (Function1) rememberedValue31;
                    Object rememberedValue32 = impl10.U();
                    if (rememberedValue32 == emptySlot) {
                        rememberedValue32 = new PreviewAction(21);
                        impl10.t0(rememberedValue32);
                    }
                    Function0 function09 = (Function0) rememberedValue32;
                    boolean booleanValue3 = ((Boolean) uf6.getValue()).booleanValue();
                    Object rememberedValue33 = impl10.U();
                    if (rememberedValue33 == emptySlot) {
                        rememberedValue33 = new StateSetter(uf6, 8);
                        impl10.t0(rememberedValue33);
                    }
                    Function1 function113 = (Function1) rememberedValue33;
                    Object rememberedValue34 = impl10.U();
                    if (rememberedValue34 == emptySlot) {
                        rememberedValue34 = new SelectPlanHandler(uf6, 6);
                        impl10.t0(rememberedValue34);
                    }
                    CityPicker.show(ville2, str3, function111, function112, function09, booleanValue3, function113, (Function0) rememberedValue34, androidx.compose.foundation.layout.b.a, impl10, Ville.$stable | 0x6d86d80);
                } else {
                    impl10.c0();
                }
                return unit;
            // Builds a category with only its label set to "Rock", and leaves every other field at
            // the Categorie defaults.
            case 11:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                CategoryPreviews singletons11 = CategoryPreviews.INSTANCE;
                androidx.compose.runtime.a impl11 = (androidx.compose.runtime.a) composer11;
                if (impl11.Z(changed11 & 1, (changed11 & 3) != 2 ? true : z)) {
                    CompositionMarker marker10 = CompositionMarkers.CURRENT;
                    Categorie categorie = new Categorie();
                    categorie.setLibelle("Rock");
                    CategoryItem.show(categorie, null, impl11, Categorie.$stable);
                } else {
                    impl11.c0();
                }
                return unit;
            // Passes the gate but emits nothing in its true branch, so when Z returns true the
            // call returns Unit having drawn no content. Case 13 is identical.
            case 12:
                Composer composer12 = (Composer) obj;
                int changed12 = ((Integer) obj2).intValue();
                EmptyPreviews singletons12 = EmptyPreviews.INSTANCE;
                androidx.compose.runtime.a impl12 = (androidx.compose.runtime.a) composer12;
                if (impl12.Z(changed12 & 1, (changed12 & 3) != 2 ? true : z)) {
                    CompositionMarker marker11 = CompositionMarkers.CURRENT;
                } else {
                    impl12.c0();
                }
                return unit;
            case 13:
                Composer composer13 = (Composer) obj;
                int changed13 = ((Integer) obj2).intValue();
                EmptyPreviews singletons13 = EmptyPreviews.INSTANCE;
                androidx.compose.runtime.a impl13 = (androidx.compose.runtime.a) composer13;
                if (impl13.Z(changed13 & 1, (changed13 & 3) != 2 ? true : z)) {
                    CompositionMarker marker12 = CompositionMarkers.CURRENT;
                } else {
                    impl13.c0();
                }
                return unit;
            case 14:
                Composer composer14 = (Composer) obj;
                int changed14 = ((Integer) obj2).intValue();
                CloseIconPreviews singletons14 = CloseIconPreviews.INSTANCE;
                androidx.compose.runtime.a impl14 = (androidx.compose.runtime.a) composer14;
                if (impl14.Z(changed14 & 1, (changed14 & 3) != 2 ? true : z)) {
                    CompositionMarker marker13 = CompositionMarkers.CURRENT;
                    UiModifier sizedModifier2 = androidx.compose.foundation.layout.b.h(baseModifier, AppDimens.iconSize);
                    ResourceIcon.INSTANCE.draw(R.mipmap.x, sizedModifier2, null, null, impl14, 32816, 12);
                } else {
                    impl14.c0();
                }
                return unit;
            // A 24.0f icon with ColorValue.tint applied. The last two integer arguments differ
            // from the untinted icon calls because a colour is passed here.
            case 15:
                Composer composer15 = (Composer) obj;
                int changed15 = ((Integer) obj2).intValue();
                EqualizerPreviews singletons15 = EqualizerPreviews.INSTANCE;
                androidx.compose.runtime.a impl15 = (androidx.compose.runtime.a) composer15;
                if (impl15.Z(changed15 & 1, (changed15 & 3) != 2 ? true : z)) {
                    CompositionMarker marker14 = CompositionMarkers.CURRENT;
                    DimensionScale scale2 = DimensionScales.standard;
                    UiModifier sizedModifier3 = androidx.compose.foundation.layout.b.h(baseModifier, 24.0f);
                    ColorValue.Companion.getClass();
                    long tintColor2 = ColorValue.tint;
                    ColorValue color = new ColorValue(tintColor2);
                    ResourceIcon.INSTANCE.draw(R.mipmap.x, sizedModifier3, null, color, impl15, 35888, 4);
                } else {
                    impl15.c0();
                }
                return unit;
            // The switch is shown already enabled. Its Function1 callback, PreviewCallback(7), is
            // built only when U returns the empty marker.
            case 16:
                Composer composer16 = (Composer) obj;
                int changed16 = ((Integer) obj2).intValue();
                EqualizerPreviews singletons16 = EqualizerPreviews.INSTANCE;
                androidx.compose.runtime.a impl16 = (androidx.compose.runtime.a) composer16;
                if (impl16.Z(changed16 & 1, (changed16 & 3) != 2 ? true : z)) {
                    CompositionMarker marker15 = CompositionMarkers.CURRENT;
                    Object rememberedValue35 = impl16.U();
                    if (rememberedValue35 == emptySlot) {
                        rememberedValue35 = new PreviewCallback(7);
                        impl16.t0(rememberedValue35);
                    }
                    EqualizerControls.enableSwitch(true, (Function1) rememberedValue35, impl16, 54);
                } else {
                    impl16.c0();
                }
                return unit;
            // Hosts EqualizerPreviews.panelContent in a PanelSurface with the AppColors.surface
            // colour. Case 19 makes the same call with sheetContent.
            case 17:
                Composer composer17 = (Composer) obj;
                int changed17 = ((Integer) obj2).intValue();
                EqualizerPreviews singletons17 = EqualizerPreviews.INSTANCE;
                androidx.compose.runtime.a impl17 = (androidx.compose.runtime.a) composer17;
                if (impl17.Z(changed17 & 1, (changed17 & 3) != 2 ? true : z)) {
                    CompositionMarker marker16 = CompositionMarkers.CURRENT;
                    PanelSurface.show(null, null, AppColors.surface, 0L, 0.0f, 0.0f, null, EqualizerPreviews.panelContent, impl17, 12583296, 123);
                } else {
                    impl17.c0();
                }
                return unit;
            case 18:
                Composer composer18 = (Composer) obj;
                int changed18 = ((Integer) obj2).intValue();
                EqualizerPreviews singletons18 = EqualizerPreviews.INSTANCE;
                androidx.compose.runtime.a impl18 = (androidx.compose.runtime.a) composer18;
                // The gate omits the constant false here, but it behaves the same as the ternary
                // form.
                if (impl18.Z(changed18 & 1, (changed18 & 3) != 2)) {
                    CompositionMarker marker17 = CompositionMarkers.CURRENT;
                    // Emits a column layout node holding two preset rows.
                    VerticalArrangement arrangement = Arrangements.top;
                    Alignments.Companion.getClass();
                    ColumnPolicy columnPolicy = ColumnPolicies.create(arrangement, HorizontalAlignments.start, impl18, 0);
                    int hashCode = Long.hashCode(impl18.T);
                    LocalValues localValues = impl18.r();
                    UiModifier materialized = ModifierMaterializer.materialize(impl18, baseModifier);
                    LayoutNodeFactory.Companion.getClass();
                    NodeConstructor nodeConstructor = androidx.compose.ui.node.a.b;
                    // If the composer's field `a` is null, invalidApplier is called and this
                    // branch never reaches the node calls. The check must therefore stay ahead of
                    // m0.
                    if (impl18.a == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl18.m0();
                    // The composer's S field decides between passing the node constructor to q and
                    // calling w0. The five NodeUpdater calls that follow run after either path.
                    if (impl18.S) {
                        impl18.q(nodeConstructor);
                    } else {
                        impl18.w0();
                    }
                    // Measure policy, local values, the hash of T, an update step and the
                    // materialized modifier are applied in this order to the node just opened.
                    NodeUpdater.set(impl18, columnPolicy, androidx.compose.ui.node.a.f);
                    NodeUpdater.set(impl18, localValues, androidx.compose.ui.node.a.e);
                    NodeUpdater.set(impl18, hashCode, androidx.compose.ui.node.a.g);
                    NodeUpdater.update(impl18, androidx.compose.ui.node.a.h);
                    NodeUpdater.set(impl18, materialized, androidx.compose.ui.node.a.d);
                    // Each preset row's callback is fetched right before that row, keeping the two
                    // PreviewAction instances (24 and 25) tied to Rock and Jazz respectively.
                    Object rememberedValue36 = impl18.U();
                    if (rememberedValue36 == emptySlot) {
                        rememberedValue36 = new PreviewAction(24);
                        impl18.t0(rememberedValue36);
                    }
                    EqualizerControls.presetRow("Rock", true, (Function0) rememberedValue36, impl18, 438);
                    Object rememberedValue37 = impl18.U();
                    if (rememberedValue37 == emptySlot) {
                        rememberedValue37 = new PreviewAction(25);
                        impl18.t0(rememberedValue37);
                    }
                    EqualizerControls.presetRow("Jazz", false, (Function0) rememberedValue37, impl18, 438);
                    // Comes after both presetRow calls, so that both rows are emitted between m0
                    // and this call. Moving it earlier would leave the Jazz row outside the column
                    // node.
                    impl18.w(true);
                } else {
                    impl18.c0();
                }
                return unit;
            case 19:
                Composer composer19 = (Composer) obj;
                int changed19 = ((Integer) obj2).intValue();
                EqualizerPreviews singletons19 = EqualizerPreviews.INSTANCE;
                androidx.compose.runtime.a impl19 = (androidx.compose.runtime.a) composer19;
                if (impl19.Z(changed19 & 1, (changed19 & 3) != 2 ? true : z)) {
                    CompositionMarker marker18 = CompositionMarkers.CURRENT;
                    PanelSurface.show(null, null, AppColors.surface, 0L, 0.0f, 0.0f, null, EqualizerPreviews.sheetContent, impl19, 12583296, 123);
                } else {
                    impl19.c0();
                }
                return unit;
            // Previews the preset picker in its enabled state with five named presets. It is fed
            // three callbacks: two Function1 (PreviewCallback 8 and 6) and one Function0
            // (PreviewAction 23).
            case 20:
                Composer composer20 = (Composer) obj;
                int changed20 = ((Integer) obj2).intValue();
                EqualizerPreviews singletons20 = EqualizerPreviews.INSTANCE;
                androidx.compose.runtime.a impl20 = (androidx.compose.runtime.a) composer20;
                if (impl20.Z(changed20 & 1, (changed20 & 3) != 2 ? true : z)) {
                    CompositionMarker marker19 = CompositionMarkers.CURRENT;
                    Object rememberedValue38 = impl20.U();
                    if (rememberedValue38 == emptySlot) {
                        rememberedValue38 = new PreviewCallback(8);
                        impl20.t0(rememberedValue38);
                    }
                    Function1 function114 = (Function1) rememberedValue38;
                    // The list is built fresh each time this branch runs, unlike the callbacks,
                    // which are reused whenever U returns something other than the empty marker.
                    List options = ArrayFactory.listOf(new String[]{"Normal", "Classical", "Dance", "Pop", "Rock"});
                    Object rememberedValue39 = impl20.U();
                    if (rememberedValue39 == emptySlot) {
                        rememberedValue39 = new PreviewCallback(6);
                        impl20.t0(rememberedValue39);
                    }
                    Function1 function115 = (Function1) rememberedValue39;
                    Object rememberedValue40 = impl20.U();
                    if (rememberedValue40 == emptySlot) {
                        rememberedValue40 = new PreviewAction(23);
                        impl20.t0(rememberedValue40);
                    }
                    // The preset names go third and the integer 1 fourth. The callbacks appear in
                    // the order they were fetched above.
                    EqualizerControls.presetPicker(true, function114, options, 1, function115, (Function0) rememberedValue40, impl20, 224694);
                } else {
                    impl20.c0();
                }
                return unit;
            case 21:
                Composer composer21 = (Composer) obj;
                int changed21 = ((Integer) obj2).intValue();
                SongPreviews singletons21 = SongPreviews.INSTANCE;
                androidx.compose.runtime.a impl21 = (androidx.compose.runtime.a) composer21;
                if (impl21.Z(changed21 & 1, (changed21 & 3) != 2 ? true : z)) {
                    CompositionMarker marker20 = CompositionMarkers.CURRENT;
                    DimensionScale scale3 = DimensionScales.standard;
                    UiModifier sizedModifier4 = androidx.compose.foundation.layout.b.h(baseModifier, 24.0f);
                    // The only icon case that uses the x_sml resource; the other icon cases use
                    // R.mipmap.x. It is sized at 24.0f without a tint.
                    ResourceIcon.INSTANCE.draw(R.mipmap.x_sml, sizedModifier4, null, null, impl21, 32816, 12);
                } else {
                    impl21.c0();
                }
                return unit;
            case 22:
                Composer composer22 = (Composer) obj;
                int changed22 = ((Integer) obj2).intValue();
                SongPreviews singletons22 = SongPreviews.INSTANCE;
                androidx.compose.runtime.a impl22 = (androidx.compose.runtime.a) composer22;
                if (impl22.Z(changed22 & 1, (changed22 & 3) != 2 ? true : z)) {
                    CompositionMarker marker21 = CompositionMarkers.CURRENT;
                    // The title is one phrase repeated seven times, giving songRow a long string
                    // to lay out. The integer 31 is passed alongside the nulls, while case 23
                    // passes 29 with a link argument set.
                    ChansonITunes radioTrack = new ChansonITunes(false, null, null, null, null, "Sample Song TitleSample Song TitleSample Song TitleSample Song TitleSample Song TitleSample Song TitleSample Song Title", 31, null);
                    Object rememberedValue41 = impl22.U();
                    if (rememberedValue41 == emptySlot) {
                        rememberedValue41 = new PreviewAction(26);
                        impl22.t0(rememberedValue41);
                    }
                    SongViews.songRow(radioTrack, (Function0) rememberedValue41, impl22, ChansonITunes.$stable | 48);
                } else {
                    impl22.c0();
                }
                return unit;
            case 23:
                Composer composer23 = (Composer) obj;
                int changed23 = ((Integer) obj2).intValue();
                SongPreviews singletons23 = SongPreviews.INSTANCE;
                androidx.compose.runtime.a impl23 = (androidx.compose.runtime.a) composer23;
                if (impl23.Z(changed23 & 1, (changed23 & 3) != 2 ? true : z)) {
                    CompositionMarker marker22 = CompositionMarkers.CURRENT;
                    // A short title containing a double space, with the second constructor
                    // argument filled in. This is the counterpart to case 22's long title with no
                    // link.
                    ChansonITunes radioTrack2 = new ChansonITunes(false, "caca", null, null, null, "Sample Song TitleSample Song  Title", 29, null);
                    Object rememberedValue42 = impl23.U();
                    if (rememberedValue42 == emptySlot) {
                        rememberedValue42 = new PreviewAction(27);
                        impl23.t0(rememberedValue42);
                    }
                    SongViews.songRow(radioTrack2, (Function0) rememberedValue42, impl23, ChansonITunes.$stable | 48);
                } else {
                    impl23.c0();
                }
                return unit;
            // Builds a two-song list in which only the first song has its second argument set. The
            // list is passed to songList with two Function0 callbacks and one Function1 callback.
            case 24:
                Composer composer24 = (Composer) obj;
                int changed24 = ((Integer) obj2).intValue();
                SongPreviews singletons24 = SongPreviews.INSTANCE;
                androidx.compose.runtime.a impl24 = (androidx.compose.runtime.a) composer24;
                if (impl24.Z(changed24 & 1, (changed24 & 3) != 2 ? true : z)) {
                    CompositionMarker marker23 = CompositionMarkers.CURRENT;
                    List tracks = ArrayFactory.listOf(new ChansonITunes[]{new ChansonITunes(false, "sample_link", null, null, null, "Sample Song Title", 29, null), new ChansonITunes(false, null, null, null, null, "Another Song Title", 31, null)});
                    Object rememberedValue43 = impl24.U();
                    if (rememberedValue43 == emptySlot) {
                        rememberedValue43 = new PreviewAction(28);
                        impl24.t0(rememberedValue43);
                    }
                    Function0 function010 = (Function0) rememberedValue43;
                    Object rememberedValue44 = impl24.U();
                    if (rememberedValue44 == emptySlot) {
                        rememberedValue44 = new PreviewAction(29);
                        impl24.t0(rememberedValue44);
                    }
                    Function0 function011 = (Function0) rememberedValue44;
                    Object rememberedValue45 = impl24.U();
                    if (rememberedValue45 == emptySlot) {
                        rememberedValue45 = new PreviewCallback(9);
                        impl24.t0(rememberedValue45);
                    }
                    // The flag word ORs ChansonITunes.$stable into 3504. The callbacks follow the
                    // order in which they were fetched: actions 28 and 29, then callback 9.
                    SongViews.songList(tracks, function010, function011, (Function1) rememberedValue45, impl24, ChansonITunes.$stable | 3504);
                } else {
                    impl24.c0();
                }
                return unit;
            case 25:
                Composer composer25 = (Composer) obj;
                int changed25 = ((Integer) obj2).intValue();
                NowPlayingPreviews singletons25 = NowPlayingPreviews.INSTANCE;
                androidx.compose.runtime.a impl25 = (androidx.compose.runtime.a) composer25;
                if (impl25.Z(changed25 & 1, (changed25 & 3) != 2 ? true : z)) {
                    CompositionMarker marker24 = CompositionMarkers.CURRENT;
                    ProgressIndicator.INSTANCE.draw(null, 0.0f, 0.0f, null, AppColors.accent, impl25, 221184, 15);
                } else {
                    impl25.c0();
                }
                return unit;
            // Shows the now-playing card for a single song. This song is the only one whose first
            // constructor flag is true, and it has an image address, a title, a station and an
            // artist string all filled in.
            case 26:
                Composer composer26 = (Composer) obj;
                int changed26 = ((Integer) obj2).intValue();
                NowPlayingPreviews singletons26 = NowPlayingPreviews.INSTANCE;
                androidx.compose.runtime.a impl26 = (androidx.compose.runtime.a) composer26;
                if (impl26.Z(changed26 & 1, (changed26 & 3) != 2 ? true : z)) {
                    CompositionMarker marker25 = CompositionMarkers.CURRENT;
                    NowPlayingCard.show(new ChansonITunes(true, null, "https://is1-ssl.mzstatic.com/image/thumb/Music125/v4/4a/c7/2b/4ac72b84-3c66-9e63-71ab-fb14c330fec6/14UMGIM22312.rgb.jpg/100x100bb.jpg", "Fresh Prince", "Radio 1", "Fresh Prince, Will Smith", 2, null), impl26, ChansonITunes.$stable);
                } else {
                    impl26.c0();
                }
                return unit;
            // A plain 24.0f icon, identical in form to case 21 except that it uses the x resource.
            case 27:
                Composer composer27 = (Composer) obj;
                int changed27 = ((Integer) obj2).intValue();
                AlarmEditPreviews singletons27 = AlarmEditPreviews.INSTANCE;
                androidx.compose.runtime.a impl27 = (androidx.compose.runtime.a) composer27;
                if (impl27.Z(changed27 & 1, (changed27 & 3) != 2 ? true : z)) {
                    CompositionMarker marker26 = CompositionMarkers.CURRENT;
                    DimensionScale scale4 = DimensionScales.standard;
                    UiModifier sizedModifier5 = androidx.compose.foundation.layout.b.h(baseModifier, 24.0f);
                    ResourceIcon.INSTANCE.draw(R.mipmap.x, sizedModifier5, null, null, impl27, 32816, 12);
                } else {
                    impl27.c0();
                }
                return unit;
            // The editor receives a new default state and a listener from rememberListener with no
            // keys. It also gets 5, the time text "07:30" and four true flags, passed in that
            // order.
            case 28:
                Composer composer28 = (Composer) obj;
                int changed28 = ((Integer) obj2).intValue();
                AlarmEditPreviews singletons28 = AlarmEditPreviews.INSTANCE;
                androidx.compose.runtime.a impl28 = (androidx.compose.runtime.a) composer28;
                if (impl28.Z(changed28 & 1, (changed28 & 3) != 2)) {
                    CompositionMarker marker27 = CompositionMarkers.CURRENT;
                    AlarmEditor.show(new AlarmEditorState(null, 1, null), ListenerFactory.rememberListener(new ListenerKey[0], impl28), 5, true, "07:30", true, true, true, true, impl28, 115043712);
                } else {
                    impl28.c0();
                }
                return unit;
            // Catches index 28's neighbour values and every other number outside 0-28. For
            // example, new ComposePreviewLambda(-1) and new ComposePreviewLambda(99) both end up
            // here and show the progress indicator.
            default:
                Composer composer29 = (Composer) obj;
                int changed29 = ((Integer) obj2).intValue();
                LoadingPreviews singletons29 = LoadingPreviews.INSTANCE;
                androidx.compose.runtime.a impl29 = (androidx.compose.runtime.a) composer29;
                if (impl29.Z(changed29 & 1, (changed29 & 3) != 2 ? true : z)) {
                    CompositionMarker marker28 = CompositionMarkers.CURRENT;
                    ProgressIndicator.INSTANCE.draw(null, 0.0f, 0.0f, null, AppColors.accent, impl29, 221184, 15);
                } else {
                    impl29.c0();
                }
                return unit;
        }
    }

    /**
     * Stores the index exactly as the single-argument constructor does. The byte argument is
     * accepted but not kept, so both constructors produce objects that behave the same.
     */
    public ComposePreviewLambda(byte b, int i) {
        this.index = i;
    }
}
