/*
 * Renders one of thirty fixed previews, chosen by the integer given to the constructor: cases 0 to
 * 28 plus a default branch. The previews cover screens, dialogs, icons and cards. The object works
 * as a raw two-argument Kotlin function. invoke receives a Composer and an Integer, passes the
 * integer's low bits to Z, and then either builds the selected preview or calls c0. Each preview
 * builds its sample data inline, such as UneRadio and Categorie objects, literal strings and
 * sizes. Its callbacks come from a read, compare with ComposerEmpty.EMPTY and store pattern, and
 * then go to a screen or widget function. previewId is the only state, it is set once in the
 * constructor, and every path of invoke returns Unit.a.
 */
package unnamed;

import com.milanix.thailande.R;
import com.radios.radiolib.objet.Categorie;
import com.radios.radiolib.objet.Categories;
import com.radios.radiolib.objet.ListeOngletsFiltreRadio;
import com.radios.radiolib.objet.ObjOngletFiltreRadio;
import com.radios.radiolib.objet.UneRadio;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Function2 is used here as a raw type, so both parameters and the result are plain Object.
 * Callers must pass the concrete composer class and a boxed Integer, or invoke fails on its first
 * casts.
 */
public final class PreviewContent implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 28 pick a specific preview, and any other value,
     * negative ones included, falls through to the default search-filter preview. For example, 29
     * or -1 both render that default.
     */
    public final int previewId;

    /**
     * The id is stored without any range check, so an out-of-range id is not rejected here; it
     * only changes which branch invoke takes later.
     */
    public PreviewContent(int i) {
        this.previewId = i;
    }

    /**
     * Dispatches on previewId and returns Unit.a on both the drawing path and the skip path of
     * every case, so callers never receive another result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once, before the switch, so every case that builds a background or a sized modifier
        // starts from the same companion value.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Each remembered slot is compared with this sentinel by reference. Only a read that
        // returns exactly this object leads to a new callback being built and passed to t0.
        EmptySentinel empty = ComposerEmpty.EMPTY;
        // The cast to Composer comes before the cast to the concrete class below. An argument of
        // any other type fails here with ClassCastException.
        Composer composer = (Composer) obj;
        // A non-Integer second argument raises ClassCastException, and a null one raises
        // NullPointerException on unboxing, before any case runs.
        int intValue = (Integer) obj2;
        // The cases call members of this concrete runtime class directly, so a Composer of another
        // implementation class fails here with ClassCastException.
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        // Each id renders one preview; when the composer reports nothing to do, the group is skipped.
        switch (this.previewId) {
            case 0: {
                PaywallPreviews previews = PaywallPreviews.INSTANCE;
                // Z receives bit 0 of the flags and whether the two low bits differ from binary
                // 10. For intValue 2 the call is Z(0, false), for 3 it is Z(1, true), and for 0 it
                // is Z(0, true). Only when Z returns false does the else branch call c0 instead of
                // building the preview. Every case uses this same test.
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // If the value read is not the empty sentinel, it is reused as it is.
                    // Otherwise a PreviewAction with id 0 is built and handed to t0. Either way
                    // the result is cast to Function0 below, so a stored value of another type
                    // would raise ClassCastException.
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewAction(0);
                        composerImpl.t0(remembered);
                    }
                    Function0 onFirst = (Function0) remembered;
                    // The second slot repeats the pattern with id 1. The two reads happen in this
                    // fixed order, so the first callback passed is always the one paired with id 0
                    // in this branch.
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewAction(1);
                        composerImpl.t0(remembered2);
                    }
                    // The callbacks go in creation order, id 0 first and id 1 second, followed by
                    // the composer and a fixed flag value passed unchanged.
                    PaywallScreens.content(onFirst, (Function0) remembered2, composerImpl, 54);
                } else {
                    // The skip branch is the same in every case: c0 is called, nothing is built,
                    // and the case still returns Unit.a.
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 1: {
                ConfigDefaults configDefaults = ConfigDefaults.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // Every argument except the size from Sizes.indicator and the composer is null
                    // or zero. Cases 9, 13 and 15 make exactly the same call, so those four
                    // previews render identically.
                    ProgressIndicators.INSTANCE.indicator(null, 0.0f, 0.0f, null, Sizes.indicator, composerImpl, 221184, 15);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 2: {
                ConfigDefaults configDefaults2 = ConfigDefaults.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // Three callbacks, PreviewAction ids 2, 3 and 4, are created in that order and
                    // handed to ActionScreens.content in the same positions.
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewAction(2);
                        composerImpl.t0(remembered);
                    }
                    Function0 onFirst = (Function0) remembered;
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewAction(3);
                        composerImpl.t0(remembered2);
                    }
                    Function0 onSecond = (Function0) remembered2;
                    Object remembered3 = composerImpl.U();
                    if (remembered3 == empty) {
                        remembered3 = new PreviewAction(4);
                        composerImpl.t0(remembered3);
                    }
                    ActionScreens.content(onFirst, onSecond, (Function0) remembered3, composerImpl, 438);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 3: {
                PreviewIcons previewIcons = PreviewIcons.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        // PreviewSelection, unlike PreviewAction, is cast to Function1, so the
                        // button receives a callback that takes one argument.
                        remembered = new PreviewSelection(10);
                        composerImpl.t0(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    DpCompanion dp = Dps.companion;
                    // The modifier comes from the layout helper h applied to the companion with
                    // 40f. The icon cases call the same helper with 24f, 48f, 30f or 28f, so that
                    // number is the only size difference between those previews.
                    SelectableButtons.button(onSelect, androidx.compose.foundation.layout.b.h(modifierCompanion, 40.0f), null, composerImpl, 54, 4);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 4: {
                PreviewIcons previewIcons = PreviewIcons.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    DpCompanion dp = Dps.companion;
                    // Cases 4 and 5 differ only in the mipmap resource passed to icon. Both pass
                    // null for the description and for the tint.
                    Modifier modifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 24.0f);
                    IconsKt.INSTANCE.icon(R.mipmap.player_skip_back, modifier, null, null, composerImpl, 32816, 12);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 5: {
                PreviewIcons previewIcons = PreviewIcons.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    DpCompanion dp = Dps.companion;
                    Modifier modifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 24.0f);
                    IconsKt.INSTANCE.icon(R.mipmap.player_skip_forward, modifier, null, null, composerImpl, 32816, 12);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 6: {
                PreviewIcons previewIcons = PreviewIcons.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    DpCompanion dp = Dps.companion;
                    // Case 6 uses the stop_player resource and 48f, twice the 24f used for the
                    // skip icons just above.
                    Modifier modifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 48.0f);
                    IconsKt.INSTANCE.icon(R.mipmap.stop_player, modifier, null, null, composerImpl, 32816, 12);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 7: {
                PreviewIcons previewIcons = PreviewIcons.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    DpCompanion dp = Dps.companion;
                    Modifier modifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 40.0f);
                    // The 40f modifier is wrapped by CoroutineFactory.background with
                    // LOADER_BACKGROUND and CornerShapes.shape before ProgressBars.box receives
                    // it, so the box gets the size, colour and shape in one modifier.
                    ProgressBars.box(CoroutineFactory.background(modifier, Color.LOADER_BACKGROUND, CornerShapes.shape), composerImpl, 0);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 8: {
                PreviewIcons previewIcons = PreviewIcons.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // The long constructor call leaves most fields null, zero or false. The three
                    // setters then give the sample radio id 1, a display name and the favourite
                    // flag set.
                    UneRadio uneRadio = new UneRadio(0, null, null, null, null, null, null, null, 0, 0, null, null, false, false, null, false, false, null, null, null, 0, false, 4194303, null);
                    uneRadio.setID(1);
                    uneRadio.setNOM("Sample Radio");
                    uneRadio.setFAV(true);
                    // Each local below is named for the playerScreen parameter it fills, and the
                    // locals are passed in the order they are created. A new callback must
                    // therefore be inserted at the matching position both here and in the call.
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewAction(13);
                        composerImpl.t0(remembered);
                    }
                    Function0 onRadioImageClick = (Function0) remembered;
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewAction(14);
                        composerImpl.t0(remembered2);
                    }
                    Function0 onPreviousClick = (Function0) remembered2;
                    Object remembered3 = composerImpl.U();
                    if (remembered3 == empty) {
                        remembered3 = new PreviewAction(5);
                        composerImpl.t0(remembered3);
                    }
                    Function0 onPlayClick = (Function0) remembered3;
                    Object remembered4 = composerImpl.U();
                    if (remembered4 == empty) {
                        remembered4 = new PreviewAction(6);
                        composerImpl.t0(remembered4);
                    }
                    Function0 onNextClick = (Function0) remembered4;
                    Object remembered5 = composerImpl.U();
                    if (remembered5 == empty) {
                        remembered5 = new PreviewAction(7);
                        composerImpl.t0(remembered5);
                    }
                    Function0 onSideClick = (Function0) remembered5;
                    Object remembered6 = composerImpl.U();
                    if (remembered6 == empty) {
                        remembered6 = new PreviewAction(8);
                        composerImpl.t0(remembered6);
                    }
                    Function0 onShareClick = (Function0) remembered6;
                    Object remembered7 = composerImpl.U();
                    if (remembered7 == empty) {
                        remembered7 = new PreviewAction(9);
                        composerImpl.t0(remembered7);
                    }
                    Function0 onAlarmClick = (Function0) remembered7;
                    Object remembered8 = composerImpl.U();
                    if (remembered8 == empty) {
                        remembered8 = new PreviewAction(10);
                        composerImpl.t0(remembered8);
                    }
                    Function0 onShazamClick = (Function0) remembered8;
                    Object remembered9 = composerImpl.U();
                    if (remembered9 == empty) {
                        remembered9 = new PreviewAction(11);
                        composerImpl.t0(remembered9);
                    }
                    Function0 onShazamClear = (Function0) remembered9;
                    Object remembered10 = composerImpl.U();
                    if (remembered10 == empty) {
                        remembered10 = new PreviewAction(12);
                        composerImpl.t0(remembered10);
                    }
                    Function0 onEffectClick = (Function0) remembered10;
                    Object remembered11 = composerImpl.U();
                    if (remembered11 == empty) {
                        // This last slot is the only PreviewSelection among the player callbacks.
                        // Unlike the ten PreviewAction slots above, it is cast to Function1 in the
                        // call below.
                        remembered11 = new PreviewSelection(11);
                        composerImpl.t0(remembered11);
                    }
                    // The callbacks are positional. onRadioImageClick and onPreviousClick carry PreviewAction
                    // ids 13 and 14, and ids 5 to 12 follow in order. Only the last callback is a
                    // PreviewSelection, so it is cast to Function1.
                    RadioPlayerScreenKt.playerScreen(uneRadio, 1, false, false, 0, "Sample Artist - Sample Title", 0, 5, 10, false, 0, null, onRadioImageClick, onPreviousClick, onPlayClick, onNextClick, onSideClick, onShareClick, onAlarmClick, onShazamClick, onShazamClear, onEffectClick, (Function1) remembered11, PreviewIcons.trailingContent, composerImpl, UneRadio.$stable | 0x36db6db0, 920350134, 3510);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 9: {
                // The PrivacyPreviews loading case draws the same indicator as cases 1, 13 and 15.
                PrivacyPreviews previews = PrivacyPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    ProgressIndicators.INSTANCE.indicator(null, 0.0f, 0.0f, null, Sizes.indicator, composerImpl, 221184, 15);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 10: {
                PrivacyPreviews previews = PrivacyPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        // Id 15 is the only callback in this preview. It is passed last to
                        // htmlDialog, after the leading 6, the composer and the HTML text.
                        remembered = new PreviewAction(15);
                        composerImpl.t0(remembered);
                    }
                    // The dialog body is a fixed HTML string with headings, paragraphs, an entity
                    // and an anchor, passed as the third argument. Editing it changes only this
                    // preview's text.
                    PrivacyDialogs.htmlDialog(6, composerImpl, "<h3>Privacy Policy</h3>\n<h4>Information collected</h4>\n<p>At we are committed to protecting your privacy. When you use our streaming radio application, we collect several types of information:</p>\n<p>&bull;<b>Personal Information:</b> We do NOT collect</p>\n<p>For more info, visit <a href=\"https://www.google.com\">our website</a></p>", (Function0) remembered);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 11: {
                RadioCardPreviews previews = RadioCardPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // From here to the last Updaters call, the code prepares a container by hand.
                    // It combines a background modifier with Sizes.fill and Fills.shape, and a
                    // measure policy from ProgressBars built with the default alignment and false.
                    Modifier boxModifier = CoroutineFactory.background(modifierCompanion, Sizes.fill, Fills.shape);
                    LayoutPolicy policy = ProgressBars.measurePolicy(BoxAlignments.defaultAlignment, false);
                    // Long.hashCode folds the 64-bit T into an int by XOR-ing its high and low
                    // halves. For T equal to 5 the result is 5, and for 2^32 it is 1.
                    int hashCode = Long.hashCode(composerImpl.T);
                    PersistentState locals = composerImpl.r();
                    Modifier materialized = CoroutineScopes.materialize(composerImpl, boxModifier);
                    NodeConstructor constructor = androidx.compose.ui.node.a.b;
                    // If field a is null, invalidApplier is called and the throw null that follows
                    // ends the case, so none of the code below runs in that state.
                    if (composerImpl.a == null) {
                        Preconditions.invalidApplier();
                        throw null;
                    }
                    composerImpl.m0();
                    // S chooses between two calls: q with the constructor when S is true, and w0
                    // otherwise. The Updaters calls below run in both cases.
                    if (composerImpl.S) {
                        composerImpl.q(constructor);
                    } else {
                        composerImpl.w0();
                    }
                    // The five updates run in a fixed order: the measure policy under f, the
                    // locals under e, the hash under g, an apply with h, and the materialized
                    // modifier under d.
                    Updaters.set(composerImpl, policy, androidx.compose.ui.node.a.f);
                    Updaters.set(composerImpl, locals, androidx.compose.ui.node.a.e);
                    Updaters.set(composerImpl, hashCode, androidx.compose.ui.node.a.g);
                    Updaters.apply(composerImpl, androidx.compose.ui.node.a.h);
                    Updaters.set(composerImpl, materialized, androidx.compose.ui.node.a.d);
                    // This sample radio has id 1, one category labelled Pop and the favourite flag
                    // set. Case 12 builds the same shape with other values.
                    UneRadio uneRadio2 = new UneRadio(0, null, null, null, null, null, null, null, 0, 0, null, null, false, false, null, false, false, null, null, null, 0, false, 4194303, null);
                    uneRadio2.setID(1);
                    uneRadio2.setNOM("Sample Radio");
                    // A one-element Categorie array is wrapped by ArrayFactory.arrayListOf before
                    // setCategories, so the card receives a list holding a single labelled
                    // category.
                    Categorie[] categories = new Categorie[1];
                    (categories[0] = new Categorie()).setLibelle("Pop");
                    uneRadio2.setCategories(ArrayFactory.arrayListOf(categories));
                    uneRadio2.setFAV(true);
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewAction(16);
                        composerImpl.t0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewAction(17);
                        composerImpl.t0(remembered2);
                    }
                    // The fourth argument is false here and true in case 12. Apart from the sample
                    // radio, that is the only difference between the two card previews.
                    RadioCards.card(uneRadio2, onClick, (Function0) remembered2, false, false, composerImpl, UneRadio.$stable | 0xdb0, 16);
                    // w(true) is reached only on the drawing path, after RadioCards.card. The card
                    // call must stay between the Updaters block and this call.
                    composerImpl.w(true);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 12: {
                RadioCardPreviews previews = RadioCardPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // Case 12 repeats case 11's container setup line for line, so a change to one
                    // block usually needs the same change in the other.
                    Modifier boxModifier = CoroutineFactory.background(modifierCompanion, Sizes.fill, Fills.shape);
                    LayoutPolicy policy = ProgressBars.measurePolicy(BoxAlignments.defaultAlignment, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    PersistentState locals = composerImpl.r();
                    Modifier materialized = CoroutineScopes.materialize(composerImpl, boxModifier);
                    NodeConstructor constructor = androidx.compose.ui.node.a.b;
                    if (composerImpl.a == null) {
                        Preconditions.invalidApplier();
                        throw null;
                    }
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.q(constructor);
                    } else {
                        composerImpl.w0();
                    }
                    Updaters.set(composerImpl, policy, androidx.compose.ui.node.a.f);
                    Updaters.set(composerImpl, locals, androidx.compose.ui.node.a.e);
                    Updaters.set(composerImpl, hashCode, androidx.compose.ui.node.a.g);
                    Updaters.apply(composerImpl, androidx.compose.ui.node.a.h);
                    Updaters.set(composerImpl, materialized, androidx.compose.ui.node.a.d);
                    // The second card's sample radio has id 2, a different name, one Rock category
                    // and favourite set to false.
                    UneRadio uneRadio3 = new UneRadio(0, null, null, null, null, null, null, null, 0, 0, null, null, false, false, null, false, false, null, null, null, 0, false, 4194303, null);
                    uneRadio3.setID(2);
                    uneRadio3.setNOM("Sample Playing Radio");
                    Categorie[] categories = new Categorie[1];
                    (categories[0] = new Categorie()).setLibelle("Rock");
                    uneRadio3.setCategories(ArrayFactory.arrayListOf(categories));
                    uneRadio3.setFAV(false);
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewAction(18);
                        composerImpl.t0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewAction(19);
                        composerImpl.t0(remembered2);
                    }
                    // With the fourth argument true, this preview shows the card in the state that
                    // case 11 leaves off. Callback ids 18 and 19 are used instead of 16 and 17.
                    RadioCards.card(uneRadio3, onClick, (Function0) remembered2, true, false, composerImpl, UneRadio.$stable | 0xdb0, 16);
                    composerImpl.w(true);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 13: {
                OnboardingPreviews previews = OnboardingPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    ProgressIndicators.INSTANCE.indicator(null, 0.0f, 0.0f, null, Sizes.indicator, composerImpl, 221184, 15);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 14: {
                OnboardingPreviews previews = OnboardingPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        // The onboarding content receives PreviewAction ids 20 and 21 in creation
                        // order, the same two-callback shape used by the paywall preview in case
                        // 0.
                        remembered = new PreviewAction(20);
                        composerImpl.t0(remembered);
                    }
                    Function0 onFirst = (Function0) remembered;
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewAction(21);
                        composerImpl.t0(remembered2);
                    }
                    OnboardingKt.content(onFirst, (Function0) remembered2, composerImpl, 54);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 15: {
                SubscriptionPreviews previews = SubscriptionPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    ProgressIndicators.INSTANCE.indicator(null, 0.0f, 0.0f, null, Sizes.indicator, composerImpl, 221184, 15);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 16: {
                SubscriptionPreviews previews = SubscriptionPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewAction(22);
                        composerImpl.t0(remembered);
                    }
                    Function0 onFirst = (Function0) remembered;
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewAction(23);
                        composerImpl.t0(remembered2);
                    }
                    Function0 onSecond = (Function0) remembered2;
                    Object remembered3 = composerImpl.U();
                    if (remembered3 == empty) {
                        remembered3 = new PreviewAction(24);
                        composerImpl.t0(remembered3);
                    }
                    // The leading true is fixed for this preview. Callback ids 22, 23 and 24
                    // follow in the order they were created.
                    SubscriptionScreens.content(true, onFirst, onSecond, (Function0) remembered3, composerImpl, 3510);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 17: {
                PreviewAlarmForms previews = PreviewAlarmForms.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // alarmList receives only 0 and the composer. No sample data or callbacks are
                    // built for this preview.
                    AlarmFormsKt.alarmList(0, composerImpl);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 18: {
                PreviewAlarmForms previews = PreviewAlarmForms.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        // Four PreviewSelection callbacks (ids 15, 16, 17, then 12) and three
                        // PreviewAction callbacks (ids 25 to 27) are created in the order they are
                        // passed to alarmForm.
                        remembered = new PreviewSelection(15);
                        composerImpl.t0(remembered);
                    }
                    Function1 onSelect1 = (Function1) remembered;
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewSelection(16);
                        composerImpl.t0(remembered2);
                    }
                    Function1 onSelect2 = (Function1) remembered2;
                    Object remembered3 = composerImpl.U();
                    if (remembered3 == empty) {
                        remembered3 = new PreviewSelection(17);
                        composerImpl.t0(remembered3);
                    }
                    Function1 onSelect3 = (Function1) remembered3;
                    Object remembered4 = composerImpl.U();
                    if (remembered4 == empty) {
                        remembered4 = new PreviewSelection(12);
                        composerImpl.t0(remembered4);
                    }
                    Function1 onSelect4 = (Function1) remembered4;
                    Object remembered5 = composerImpl.U();
                    if (remembered5 == empty) {
                        remembered5 = new PreviewAction(25);
                        composerImpl.t0(remembered5);
                    }
                    Function0 onAction1 = (Function0) remembered5;
                    Object remembered6 = composerImpl.U();
                    if (remembered6 == empty) {
                        remembered6 = new PreviewAction(26);
                        composerImpl.t0(remembered6);
                    }
                    Function0 onAction2 = (Function0) remembered6;
                    Object remembered7 = composerImpl.U();
                    if (remembered7 == empty) {
                        remembered7 = new PreviewAction(27);
                        composerImpl.t0(remembered7);
                    }
                    // The first three selection callbacks each follow a literal: true, then 1 and
                    // 1. They are followed by false, three literal labels, true and 9 before the
                    // fourth selection callback and the three actions.
                    AlarmFormsKt.alarmForm(true, onSelect1, 1, onSelect2, 1, onSelect3, false, "Alarme activée", "Cherie FM", "Jamais", true, 9, onSelect4, onAction1, onAction2, (Function0) remembered7, composerImpl, 920350134, 224694);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 19: {
                PreviewAlarmForms previews = PreviewAlarmForms.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        // ValueProvider is cast to Function3, so the picker receives a callback
                        // taking three arguments, alongside the literal true and 3660.
                        remembered = new ValueProvider(27);
                        composerImpl.t0(remembered);
                    }
                    AlarmFormsKt.durationPicker(true, 3660, (Function3) remembered, composerImpl, 438);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 20: {
                PreviewAlarmForms previews = PreviewAlarmForms.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewAction(28);
                        composerImpl.t0(remembered);
                    }
                    // Cases 20 and 21 share optionSelector and differ only in the title string,
                    // the callback id (28 or 29) and the content lambda taken from
                    // PreviewAlarmForms.
                    AlarmFormsKt.optionSelector("Récurrences", (Function0) remembered, PreviewAlarmForms.recurrenceContent, composerImpl, 438);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 21: {
                PreviewAlarmForms previews = PreviewAlarmForms.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewAction(29);
                        composerImpl.t0(remembered);
                    }
                    AlarmFormsKt.optionSelector("Durée du rappel", (Function0) remembered, PreviewAlarmForms.reminderDurationContent, composerImpl, 438);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 22: {
                CategoryPreviews previews = CategoryPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // The long tint is wrapped in a new Color for the fourth argument, and a
                    // content description is given. The icons in cases 4 to 6 pass null in both of
                    // those positions.
                    long tint = Color.ICON_TINT;
                    DpCompanion dp = Dps.companion;
                    Modifier modifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 30.0f);
                    IconsKt.INSTANCE.icon(R.mipmap.x, modifier, "Close", new Color(tint), composerImpl, 36272, 0);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 23: {
                CategoryPreviews previews = CategoryPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // A single category marked as favourite is the whole input. Its selection
                    // callback is PreviewSelection id 19.
                    Categorie categorieFav = new Categorie();
                    categorieFav.setLibelle("Rock");
                    categorieFav.setFav(true);
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewSelection(19);
                        composerImpl.t0(remembered);
                    }
                    CategoryDialogs.favoriteCategory(categorieFav, (Function1) remembered, composerImpl, Categorie.$stable | 48);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 24: {
                CategoryPreviews previews = CategoryPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // The parent's three children come from one array passed to mutableListOf,
                    // while the radio categories elsewhere use arrayListOf.
                    Categorie categorieParent = new Categorie();
                    categorieParent.setLibelle("Music");
                    Categorie[] categories = new Categorie[3];
                    (categories[0] = new Categorie()).setLibelle("Rock");
                    (categories[1] = new Categorie()).setLibelle("Pop");
                    (categories[2] = new Categorie()).setLibelle("Jazz");
                    categorieParent.setSousCategories(ArrayFactory.mutableListOf(categories));
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        remembered = new PreviewSelection(18);
                        composerImpl.t0(remembered);
                    }
                    CategoryDialogs.categoryGroup(categorieParent, (Function1) remembered, composerImpl, Categorie.$stable | 48);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 25: {
                CategoryPreviews previews = CategoryPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // Cases 25 and 26 are identical except for the third argument, which is 3 here
                    // and 0 in case 26. Both pass a new Categories(null, 1, null) and the result
                    // of provideLocals on an empty ProvidedEntry array.
                    CategoryDialogs.categories(LocalProviders.provideLocals(new ProvidedEntry[0], composerImpl), new Categories(null, 1, null), 3, composerImpl, Categories.$stable << 3 | 0x180);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 26: {
                CategoryPreviews previews = CategoryPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    CategoryDialogs.categories(LocalProviders.provideLocals(new ProvidedEntry[0], composerImpl), new Categories(null, 1, null), 0, composerImpl, Categories.$stable << 3 | 0x180);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 27: {
                TopBarPreviews previews = TopBarPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    long tint = Color.ICON_TINT;
                    DpCompanion dp = Dps.companion;
                    // This back arrow uses 24f with the same tint wrapping and flag value as the
                    // close icons in cases 22 and 28.
                    Modifier modifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 24.0f);
                    IconsKt.INSTANCE.icon(R.mipmap.arrow_left, modifier, "Back", new Color(tint), composerImpl, 36272, 0);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            case 28: {
                TopBarPreviews previews = TopBarPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    long tint = Color.ICON_TINT;
                    DpCompanion dp = Dps.companion;
                    // Same resource, description and tint as case 22, but sized with 28f instead
                    // of 30f.
                    Modifier modifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 28.0f);
                    IconsKt.INSTANCE.icon(R.mipmap.x, modifier, "Close", new Color(tint), composerImpl, 36272, 0);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
            default: {
                SearchPreviews previews = SearchPreviews.INSTANCE;
                if (composerImpl.Z(intValue & 1, (intValue & 3) != 2)) {
                    ComposableMarker marker = ComposableMarkers.current;
                    // Each of the two sample radios gets its one-category ArrayList (Rock or Jazz)
                    // through a constructor position rather than a setter. Both use the same image
                    // string and fixed flag value.
                    UneRadio[] radios = new UneRadio[2];
                    Categorie[] rockCategories = new Categorie[1];
                    (rockCategories[0] = new Categorie()).setLibelle("Rock");
                    ArrayList rockList = ArrayFactory.arrayListOf(rockCategories);
                    radios[0] = new UneRadio(1, "Radio Paradise", "320k", null, "https://www.radio.fr/images/broadcasts/5d/9c/102933/1/c300.png", null, null, null, 0, 0, null, null, false, false, rockList, false, false, null, null, null, 0, false, 4177896, null);
                    Categorie[] jazzCategories = new Categorie[1];
                    (jazzCategories[0] = new Categorie()).setLibelle("Jazz");
                    ArrayList jazzList = ArrayFactory.arrayListOf(jazzCategories);
                    radios[1] = new UneRadio(2, "Jazz FM", "128k", null, "https://www.radio.fr/images/broadcasts/5d/9c/102933/1/c300.png", null, null, null, 0, 0, null, null, false, false, jazzList, false, false, null, null, null, 0, false, 4177896, null);
                    // ListUtils.take with 3 is applied to the companion's tab list, and the
                    // selected tab is ListUtils.first of that same result. The selected tab is
                    // therefore drawn from the list that filterScreen also receives as tabs.
                    List tabs = ListUtils.take(ListeOngletsFiltreRadio.Companion.getOnglets(), 3);
                    ObjOngletFiltreRadio objOngletFiltreRadio = (ObjOngletFiltreRadio) ListUtils.first(tabs);
                    List radioList = ArrayFactory.listOf(radios);
                    Object remembered = composerImpl.U();
                    if (remembered == empty) {
                        // PreviewToggle 1 and 2 surround three PreviewSelection callbacks (ids 20
                        // to 22). Toggle 1 goes before the Radio label, and toggle 2 is the last
                        // callback passed.
                        remembered = new PreviewToggle(1);
                        composerImpl.t0(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    Object remembered2 = composerImpl.U();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewSelection(20);
                        composerImpl.t0(remembered2);
                    }
                    Function1 onSelect1 = (Function1) remembered2;
                    Object remembered3 = composerImpl.U();
                    if (remembered3 == empty) {
                        remembered3 = new PreviewSelection(21);
                        composerImpl.t0(remembered3);
                    }
                    Function1 onSelect2 = (Function1) remembered3;
                    Object remembered4 = composerImpl.U();
                    if (remembered4 == empty) {
                        remembered4 = new PreviewSelection(22);
                        composerImpl.t0(remembered4);
                    }
                    Function1 onSelect3 = (Function1) remembered4;
                    Object remembered5 = composerImpl.U();
                    if (remembered5 == empty) {
                        remembered5 = new PreviewToggle(2);
                        composerImpl.t0(remembered5);
                    }
                    // The false and true before the first toggle are fixed for this preview. The
                    // combined flag value and the trailing 6 are passed as they are.
                    SearchFiltersKt.filterScreen(objOngletFiltreRadio, tabs, radioList, false, true, onToggle, "Radio", onSelect1, onSelect2, onSelect3, (Function0) remembered5, composerImpl, 0x36db6c00 | ObjOngletFiltreRadio.$stable | UneRadio.$stable << 6, 6);
                } else {
                    composerImpl.c0();
                }
                return Unit.a;
            }
        }
    }
}
