/*
 * Renders the radio search bar and its alarm-access tooltip with Jetpack Compose.
 * radioSearchContent collects preference, alarm, player, ad and tooltip state through AppManager
 * and remembers the callbacks. It then passes plain values to searchBarLayout, which builds the
 * menu or back icon, the text field with its hint and clear button, and a row of history, alarm or
 * sleep-timer, and ad buttons. The alarm button writes its position into a remembered state, and
 * searchBarLayout later hands that state to showTooltipAt, which turns it into popup coordinates
 * and an arrow fraction; showAlarmAccessTooltip draws an arrow above a rounded text bubble. Each
 * of the four composables packs its arguments' change state into dirty bits, either lays out its
 * content or calls c0, and then stores a restart object carrying its arguments in the scope
 * returned by A().
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposerImpl;

import com.milanix.thailande.R;
import com.milanix.thailande.utils.AppManager;
import com.radios.radiolib.objet.ObjAlarm;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract and without fields, so it only groups static composables; all state they use comes from
 * Composer slots, AppManager or their arguments.
 */
public abstract class AlarmSearchScreen {
    /**
     * Lays out a column: a canvas arrow first, then a shadowed, rounded bubble holding the
     * alarm_access_tooltip text, and the whole column calls onClick when tapped. The dirty bits
     * cover only xOffset and onClick; modifier reaches later passes only through the restart
     * object.
     */
    public static final void showAlarmAccessTooltip(Modifier modifier, float xOffset, Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(2018691639);
        Applier applier = composerImpl.a;
        // Adds 32 or 16 for xOffset and 256 or 128 for onClick to the caller's bits, taking the
        // higher value when m or d returns true; these slots sit at bits 4–5 and 7–8.
        int dirty = (composerImpl.m(xOffset) ? 32 : 16) | changed | (composerImpl.d(onClick) ? 256 : 128);
        // 0x93 selects bits 0, 1, 4 and 7, and 146 is those bits without bit 0. Z therefore gets
        // false only when bit 0 is clear, bit 1 comes set in changed, and both slots hold their
        // lower value; for example changed = 2 with m and d false gives 2|16|128 = 146, and the
        // else branch calls c0 instead.
        if (composerImpl.Z(dirty & 1, (dirty & 0x93) != 146)) {
            TraceMarker traceMarker = TraceMarkers.current;
            long color = AppColors.accent;
            float spacing = Dimens.spacing;
            DpUnit dpUnit = DpUnits.DEFAULT;
            // The caller's modifier goes through b.l with 26 times the spacing, and the click
            // covers the whole column, arrow included.
            Modifier clickable = androidx.compose.foundation.b.c(
                    androidx.compose.foundation.layout.b.l(modifier, 26.0F * spacing, 1), false, null, onClick, 15);
            AlignmentRoot.Companion.getClass();
            AxisAlignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.T);
            LocalMap columnLocals = composerImpl.r();
            Modifier columnModifier = Materializer.materialize(composerImpl, clickable);
            UiNodes.Companion.getClass();
            NodeFactory factory = androidx.compose.ui.node.a.b;
            // throw null raises a NullPointerException, so the code after it runs only when the
            // applier is present.
            if (applier == null) {
                UiKit.invalidApplier();
                throw null;
            }
            composerImpl.m0();
            // Each node follows one sequence: m0, then q(factory) or w0 depending on S, then
            // measure policy, locals, key hash with its hook, and modifier. This method opens two
            // such sequences and ends with two w(true) calls; keep those counts equal when adding
            // or removing a node.
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.a.f;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = androidx.compose.ui.node.a.e;
            Updater.set(composerImpl, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = androidx.compose.ui.node.a.g;
            Updater.set(composerImpl, columnHashValue, setKeyHash);
            NodeHook keyHashHook = androidx.compose.ui.node.a.h;
            Updater.apply(composerImpl, keyHashHook);
            NodeSetter setModifier = androidx.compose.ui.node.a.d;
            Updater.set(composerImpl, columnModifier, setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            Modifier arrowModifier = androidx.compose.foundation.layout.b.c(fillElement, spacing);
            // True only when bits 4–6 equal 32, which happens when m(xOffset) returned true or the
            // caller passed that bit in changed.
            int offsetChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object arrowDrawer = composerImpl.U();
            // On the first pass U() returns Slots.EMPTY, so a drawer is built once; after that the
            // stored drawer is reused until the xOffset slot reports a change, at which point the
            // arrow follows the new offset.
            if (offsetChanged != 0 || arrowDrawer == Slots.EMPTY) {
                arrowDrawer = new ArrowDrawer(color, 0, xOffset);
                composerImpl.t0(arrowDrawer);
            }
            // The canvas is the first child of a top-arranged column, so the arrow sits above the
            // bubble; it gets the same color value as the bubble background below.
            CoroutineCancelHelper.canvas(arrowModifier, (Function1) arrowDrawer, composerImpl, 6);
            float spacingSmall = Dimens.spacingSmall;
            float cornerRadius = Dimens.cornerRadius;
            RoundedShape shape = Shapes.rounded(cornerRadius);
            // The bubble is built in this order: a shadow of spacingSmall on the rounded shape,
            // then a clip to the same corner radius, then the accent background, then padding from
            // spacing and spacingSmall.
            Modifier bubbleModifier = CoroutineCancelHelper.padding(Backgrounds.background(UiKit.clip(
                    Shadows.shadow(EmptyModifier.INSTANCE, spacingSmall, shape, false, 24), Shapes.rounded(cornerRadius)),
                    color, ShapeKit.rectangle), spacing, spacingSmall);
            MeasurePolicy bubblePolicy = Boxes.measurePolicy(Alignments.center, false);
            int bubbleHash = Long.hashCode(composerImpl.T);
            LocalMap bubbleLocals = composerImpl.r();
            Modifier bubbleMaterialized = Materializer.materialize(composerImpl, bubbleModifier);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            Updater.set(composerImpl, bubblePolicy, setMeasurePolicy);
            Updater.set(composerImpl, bubbleLocals, setLocals);
            // KeyHashes.update replaces the separate key-hash set and hook call used for the first
            // node, and receives the same setter and hook.
            KeyHashes.update(bubbleHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
            Updater.set(composerImpl, bubbleMaterialized, setModifier);
            // The text is read from resources on every pass through this branch and drawn light,
            // heavy-weight, centered and ellipsized on overflow.
            String tooltipText = StringResources.get(R.string.alarm_access_tooltip, composerImpl);
            Colors.Companion.getClass();
            long textColor = Colors.light;
            long textSize = Dimens.textLarge;
            FontWeights.Companion.getClass();
            FontWeights weight = FontWeights.heavy;
            Overflow.Companion.getClass();
            int ellipsis = Overflow.ellipsis;
            TextAlignment.Companion.getClass();
            int centerAlign = TextAlignment.center;
            Texts.text(tooltipText, fillElement, textColor, textSize, weight, null, 0L, null, new TextAlignment(centerAlign),
                    0L, ellipsis, false, 2, 0, null, composerImpl, 1597872, 24960, 240552);
            composerImpl.w(true);
            composerImpl.w(true);
        } else {
            composerImpl.c0();
        }
        // A() can return null, in which case nothing is stored; otherwise AlarmTooltipRestart
        // keeps modifier, xOffset, onClick and the original changed bits, not the computed dirty
        // value.
        ScopeUpdateScope scope = composerImpl.A();
        if (scope != null) {
            scope.block = new AlarmTooltipRestart(modifier, xOffset, onClick, changed);
        }
    }

    /**
     * Places the tooltip popup under an anchor. The horizontal coordinate comes from the upper 32
     * bits of flowTarget.position() and the vertical one from flowTarget.bottom. The bubble is 20
     * spacings wide and kept inside the screen margins, and the arrow position is passed as a
     * fraction of that width.
     */
    public static final void showTooltipAt(FlowTarget flowTarget, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(1694205472);
        int dirty;
        // Slots the caller already filled are kept. Only when bits 1–2 or 4–5 are zero does the
        // method ask n or d itself, adding 4 or 2 for flowTarget and 32 or 16 for onClick.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.n(flowTarget) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(onClick) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        TooltipRestart restart;
        // 0x13 keeps bits 0, 1 and 4. Z gets false only when bit 0 is clear and both slots hold
        // their lower values, 2 and 16, which sum to 18.
        if (composerImpl.Z(dirty & 1, (dirty & 0x13) != 18)) {
            TraceMarker traceMarker = TraceMarkers.current;
            // With no anchor yet, for example before the alarm button has reported its position,
            // no popup is shown. The restart is still stored, with 0 as its last argument instead
            // of the 1 used at the end.
            if (flowTarget == null) {
                scope = composerImpl.A();
                if (scope != null) {
                    restart = new TooltipRestart(flowTarget, onClick, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // Configuration and density come from composition locals. screenWidthDp and the
            // spacings are converted to pixels with roundToPx, so all placement math below works
            // in pixels.
            Configuration configuration = (Configuration) composerImpl.p(AndroidLocals.configuration);
            ScreenDensity density = (ScreenDensity) composerImpl.p(UiLocals.density);
            float spacing = Dimens.spacing;
            // bubbleWidth stays in dp for the popup content; only its pixel form is used for
            // placement.
            float bubbleWidth = 20.0F * spacing;
            DpUnit dpUnit = DpUnits.DEFAULT;
            // Worked case with assumed values of density 2, screenWidthDp 360 and spacing 8:
            // screenWidthPx is 720, bubbleWidthPx is 320, marginPx is 16, and rightLimit is 720 −
            // 320 − 16 = 384.
            int screenWidthPx = density.roundToPx(configuration.screenWidthDp);
            int bubbleWidthPx = density.roundToPx(bubbleWidth);
            int marginPx = density.roundToPx(spacing);
            int offsetPx = density.roundToPx(Dimens.spacingSmall);
            int rightLimit = screenWidthPx - bubbleWidthPx - marginPx;
            // When the bubble plus margin is wider than the screen, rightLimit drops below
            // marginPx. Raising maxX to marginPx keeps the clamp range non-empty, so the bubble
            // then starts at the left margin.
            int maxX = rightLimit < marginPx ? marginPx : rightLimit;
            // The upper half of the packed position is read as a float here and truncated to int;
            // the same bits are read again below as a float for centering.
            int anchorX = (int) Float.intBitsToFloat((int) (flowTarget.position() >> 32));
            int anchorBottom = (int) flowTarget.bottom;
            float anchorXFloat = Float.intBitsToFloat((int) (flowTarget.position() >> 32));
            float bubbleWidthFloat = bubbleWidthPx;
            // Center the bubble under the anchor, kept inside the screen margins
            int x = Ranges.clampInt((int) (anchorXFloat - bubbleWidthFloat / 2.0F), marginPx, maxX);
            // The popup's top edge sits offsetPx below the anchor's bottom edge.
            int y = anchorBottom + offsetPx;
            // Relative position of the arrow inside the bubble
            float arrowFraction = Ranges.clampFloat((anchorX - x) / bubbleWidthFloat, 0.0F, 1.0F);
            // The non-short-circuit | makes both a(x) and a(y) run on every pass, even when the
            // first already reports a change.
            boolean positionChanged = composerImpl.a(x) | composerImpl.a(y);
            Object provider = composerImpl.U();
            // The position provider is rebuilt only when x or y is reported changed or the slot is
            // still empty; otherwise the stored one is passed to the popup again.
            if (positionChanged || provider == Slots.EMPTY) {
                provider = new TooltipPositionProvider(x, y);
                composerImpl.t0(provider);
            }
            // The content lambda is keyed by a fixed constant and receives the bubble width in dp,
            // not pixels, together with the arrow fraction and onClick.
            Popups.popup((TooltipPositionProvider) provider, null, new PopupOptions(false, false, false, false, false, 30, null),
                    ComposableLambdas.remember(-1764501182, new TooltipContent(bubbleWidth, arrowFraction, onClick),
                            composerImpl), composerImpl, 3456, 2);
        } else {
            composerImpl.c0();
        }
        scope = composerImpl.A();
        if (scope == null) {
            return;
        }
        // The normal exit path, reached both after laying out and after c0, stores a restart with
        // 1 as its last argument.
        restart = new TooltipRestart(flowTarget, onClick, changed, 1);
        scope.block = restart;
    }

    /**
     * Collects the search bar's inputs and feeds them to searchBarLayout. The query starts from a
     * saved preference and lives in a remembered mutable state. History count, alarm, sleep timer,
     * search mode, premium status, ad consent and tooltip visibility come from AppManager flows,
     * and keyboard and focus come from locals.
     */
    public static final void radioSearchContent(SearchState searchState, Composer composer, int changed) {
        // getClass on a null searchState throws NullPointerException before anything is composed.
        searchState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(-2135073060);
        // Only the searchState slot is computed: 4 when d returns true, 2 otherwise. The mask 3 at
        // the next line covers bits 0–1, so Z gets false when bit 0 is clear and bit 1 is set,
        // which includes the case where d returned false.
        int dirty = changed | (composerImpl.d(searchState) ? 4 : 2);
        if (composerImpl.Z(dirty & 1, (dirty & 3) != 2)) {
            TraceMarker traceMarker = TraceMarkers.current;
            Object queryHolder = composerImpl.U();
            EmptyMarker empty = Slots.EMPTY;
            // The saved preference is read only while the slot is empty, so edits made afterwards
            // live in the mutable state and are not reread from preferences.
            if (queryHolder == empty) {
                AppManager.Companion.getClass();
                queryHolder = androidx.compose.runtime.e.e(
                        ((Preferences) AppManager.instance.get().preferences()).getString(31, ""));
                composerImpl.t0(queryHolder);
            }
            MutableStateValue query = (MutableStateValue) queryHolder;
            AppManager.Companion.getClass();
            StateValue historyCount = FlowStates.collect(
                    ((Preferences) AppManager.instance.get().preferences()).historyCount, composerImpl);
            StateValue alarmState = FlowStates.collect(AppManager.instance.get().alarms().alarm, composerImpl);
            // The player session may be null, and then there is no sleep timer flow to collect.
            PlayerSession session = (PlayerSession) FlowStates.collect(AppManager.instance.get().player().session,
                    composerImpl).getValue();
            FlowSource sleepTimerFlow;
            if (session != null) {
                sleepTimerFlow = session.sleepTimer;
            } else {
                sleepTimerFlow = null;
            }
            StateValue sleepTimer;
            // The timer flow is collected only when it exists; both branches end with w(false).
            if (sleepTimerFlow == null) {
                composerImpl.i0(-1790390155);
                composerImpl.w(false);
                sleepTimer = null;
            } else {
                composerImpl.i0(1189171468);
                sleepTimer = FlowStates.collect(sleepTimerFlow, composerImpl);
                composerImpl.w(false);
            }
            // Without a timer flow, a remembered int state created with 0 is used instead, so
            // timerSeconds reads 0 and searchBarLayout shows no countdown.
            if (sleepTimer == null) {
                composerImpl.i0(-1790361851);
                Object zeroHolder = composerImpl.U();
                if (zeroHolder == empty) {
                    zeroHolder = androidx.compose.runtime.e.b(0);
                    composerImpl.t0(zeroHolder);
                }
                sleepTimer = (MutableIntState) zeroHolder;
            } else {
                composerImpl.i0(1189170676);
            }
            composerImpl.w(false);
            StateValue searchMode = FlowStates.collect(AppManager.instance.get().searchMode, composerImpl);
            StateValue premium = FlowStates.collect(AppManager.instance.get().premium, composerImpl);
            // Ad consent goes through LifecycleFlows.collect, while the other flows here use
            // FlowStates.collect.
            StateValue consent = LifecycleFlows.collect(AppManager.instance.get().consent, composerImpl);
            MutableStateValue tooltipVisible = FlowStates.collect(AppManager.instance.get().tooltipVisible, composerImpl);
            KeyboardController keyboard = (KeyboardController) composerImpl.p(UiLocals.keyboard);
            FocusManager focusManager = (FocusManager) composerImpl.p(UiLocals.focus);
            Object restoreHolder = composerImpl.U();
            if (restoreHolder == empty) {
                // RestoreQueryEffect is built once and launched with the constant Unit.INSTANCE as
                // key, so its key is the same on every pass.
                restoreHolder = new RestoreQueryEffect(query, null, 0);
                composerImpl.t0(restoreHolder);
            }
            Function2 restoreQuery = (Function2) restoreHolder;
            Effects.launched(composerImpl, Unit.INSTANCE, restoreQuery);
            // The cast and booleanValue throw if the value is null; the Boolean object itself then
            // serves as the effect key.
            Boolean tooltipShown = (Boolean) tooltipVisible.getValue();
            tooltipShown.booleanValue();
            // TooltipEffect is rebuilt when n reports tooltipVisible changed. It is launched with
            // tooltipShown as key, so a flip of the visibility value gives the effect a new key.
            boolean tooltipChanged = composerImpl.n(tooltipVisible);
            Object tooltipHolder = composerImpl.U();
            if (tooltipChanged || tooltipHolder == empty) {
                tooltipHolder = new TooltipEffect(tooltipVisible, null);
                composerImpl.t0(tooltipHolder);
            }
            Effects.launched(composerImpl, tooltipShown, (Function2) tooltipHolder);
            String queryText = (String) query.getValue();
            int historyTotal = ((Number) historyCount.getValue()).intValue();
            ObjAlarm alarm = (ObjAlarm) alarmState.getValue();
            int timerSeconds = ((Number) sleepTimer.getValue()).intValue();
            boolean inSearchMode = (Boolean) searchMode.getValue();
            // The ad button is offered only to non-premium users. Because && short-circuits,
            // canShowAds is called only when premium is false, and it receives consent as a
            // Boolean.
            boolean showAdButton = !(Boolean) premium.getValue()
                    && AppManager.instance.get().canShowAds((Boolean) consent.getValue());
            boolean showTooltip = (Boolean) tooltipVisible.getValue();
            // Callbacks that depend only on the remembered query or on constants are built once,
            // when their slot is empty. SubmitAction and DismissAction also capture keyboard and
            // focusManager, and are rebuilt when n or d reports either changed; | makes both
            // checks run.
            Object queryChangeHolder = composerImpl.U();
            if (queryChangeHolder == empty) {
                queryChangeHolder = new StateSetter(query, 2);
                composerImpl.t0(queryChangeHolder);
            }
            Function1 onQueryChange = (Function1) queryChangeHolder;
            Object focusHolder = composerImpl.U();
            if (focusHolder == empty) {
                focusHolder = new SwitchFunction(20);
                composerImpl.t0(focusHolder);
            }
            Function1 onFocusChanged = (Function1) focusHolder;
            boolean clearChanged = composerImpl.n(keyboard) | composerImpl.d(focusManager);
            Object clearHolder = composerImpl.U();
            if (clearChanged || clearHolder == empty) {
                clearHolder = new SubmitAction(keyboard, focusManager, query, 1);
                composerImpl.t0(clearHolder);
            }
            Function0 onClear = (Function0) clearHolder;
            Object searchClickHolder = composerImpl.U();
            if (searchClickHolder == empty) {
                searchClickHolder = new StateAction(query, 1);
                composerImpl.t0(searchClickHolder);
            }
            Function0 onSearchClick = (Function0) searchClickHolder;
            boolean menuChanged = composerImpl.n(keyboard) | composerImpl.d(focusManager);
            Object menuHolder = composerImpl.U();
            if (menuChanged || menuHolder == empty) {
                menuHolder = new DismissAction(keyboard, focusManager, 0);
                composerImpl.t0(menuHolder);
            }
            Function0 onMenuClick = (Function0) menuHolder;
            Object adHolder = composerImpl.U();
            if (adHolder == empty) {
                adHolder = new IndexedAction(6);
                composerImpl.t0(adHolder);
            }
            Function0 onAdClick = (Function0) adHolder;
            Object alarmHolder = composerImpl.U();
            if (alarmHolder == empty) {
                alarmHolder = new IndexedAction(7);
                composerImpl.t0(alarmHolder);
            }
            // defaults is 0, so searchBarLayout uses the ad click, tooltip flag and alarm click
            // passed here rather than its own. dirty & 0xe forwards the searchState slot into the
            // same bits of the callee, and ObjAlarm.$stable << 15 is combined in for the alarm
            // slot, where bit 0x40000 chooses between n and d.
            searchBarLayout(searchState, queryText, showAdButton, onQueryChange, historyTotal, alarm, timerSeconds,
                    inSearchMode, onFocusChanged, onClear, onSearchClick, onMenuClick, onAdClick, showTooltip,
                    (Function0) alarmHolder, composerImpl, dirty & 0xe | 0x6000c00 | ObjAlarm.$stable << 15, 24966, 0);
        } else {
            composerImpl.c0();
        }
        ScopeUpdateScope scope = composerImpl.A();
        if (scope != null) {
            // The restart keeps searchState and the original changed bits, with 1 as its last
            // argument.
            scope.block = new SearchContentRestart(searchState, changed, 1);
        }
    }

    /**
     * Lays out the search bar: a box holding a padded row with the menu or back icon, a rounded
     * search field and an action row, and then the tooltip popup when requested. onAdClick,
     * showTooltip and onAlarmClick can be defaulted through defaults. changed and changed1 carry
     * the caller's per-argument change bits for the first and second groups of slots.
     */
    public static final void searchBarLayout(SearchState searchState, String query, boolean showAdButton,
            Function1 onQueryChange, int historyCount, ObjAlarm alarm, int timerSeconds, boolean searchMode,
            Function1 onFocusChanged, Function0 onClear, Function0 onSearchClick, Function0 onMenuClick, Function0 onAdClick,
            boolean showTooltip, Function0 onAlarmClick, Composer composer, int changed, int changed1, int defaults) {
        // Eight arguments are checked for null with getClass, which throws NullPointerException.
        // onAdClick and onAlarmClick are not checked because defaults can replace them, and the
        // primitives cannot be null.
        searchState.getClass();
        query.getClass();
        onQueryChange.getClass();
        alarm.getClass();
        onFocusChanged.getClass();
        onClear.getClass();
        onSearchClick.getClass();
        onMenuClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(-701886980);
        Applier applier = composerImpl.a;
        int dirty;
        // Each argument owns a three-bit slot in dirty, starting at bits 1, 4, 7 and so on up to
        // 28 for onClear. A slot the caller left at zero is filled with its higher value when the
        // check returns true, for example 2048 for a changed onQueryChange and 1024 otherwise; a
        // slot the caller filled is kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(searchState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(query) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(showAdButton) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(onQueryChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.a(historyCount) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // For the alarm, bit 0x40000 of changed picks the check: n when the bit is clear, d
            // when it is set. The result then adds 131072 or 65536.
            dirty |= ((changed & 0x40000) == 0 ? composerImpl.n(alarm) : composerImpl.d(alarm)) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.a(timerSeconds) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.c(searchMode) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.d(onFocusChanged) ? 67108864 : 33554432;
        }
        // onClear completes the first word at bits 28–29. The remaining arguments continue in
        // dirty1 from bit 4, and onSearchClick's bits 1–2 are taken only from changed1, never
        // computed here.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composerImpl.d(onClear) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 0x30) == 0) {
            dirty1 = changed1 | (composerImpl.d(onMenuClick) ? 32 : 16);
        } else {
            dirty1 = changed1;
        }
        // Bits 12, 13 and 14 of defaults match the positions of onAdClick, showTooltip and
        // onAlarmClick when counting from searchState as 0. A defaulted slot is marked with both
        // bits set, as 0x180, 0xc00 or 0x6000, instead of being checked.
        int defaultAdClick = defaults & 0x1000;
        if (defaultAdClick != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.d(onAdClick) ? 256 : 128;
        }
        int defaultTooltip = defaults & 0x2000;
        int dirty2;
        if (defaultTooltip != 0) {
            dirty2 = dirty1 | 0xc00;
        } else {
            dirty2 = dirty1 | (composerImpl.c(showTooltip) ? 2048 : 1024);
        }
        int defaultAlarmClick = defaults & 0x4000;
        if (defaultAlarmClick != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composerImpl.d(onAlarmClick) ? 16384 : 8192;
        }
        Function0 adClick;
        Function0 alarmClick;
        // 0x12492493 holds bit 0 and the lower bit of every slot in the first word, and 306783378
        // is 0x12492492, the same without bit 0; 0x2493 and 9362 (0x2492) do the same for the
        // second word. Z gets false only when bit 0 is clear and every slot in both words holds
        // its lower value, for example when every check above returned false.
        if (composerImpl.Z(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            EmptyMarker empty = Slots.EMPTY;
            // The defaults are IndexedAction(4) for the ad click and IndexedAction(5) for the
            // alarm click, each built once and then reused from its slot.
            if (defaultAdClick != 0) {
                Object action = composerImpl.U();
                if (action == empty) {
                    action = new IndexedAction(4);
                    composerImpl.t0(action);
                }
                adClick = (Function0) action;
            } else {
                adClick = onAdClick;
            }
            // showTooltip is overwritten with the resolved value, so the restart at the end
            // receives false when the default applied.
            showTooltip = defaultTooltip != 0 ? false : showTooltip;
            if (defaultAlarmClick != 0) {
                Object action = composerImpl.U();
                if (action == empty) {
                    action = new IndexedAction(5);
                    composerImpl.t0(action);
                }
                alarmClick = (Function0) action;
            } else {
                alarmClick = onAlarmClick;
            }
            TraceMarker traceMarker = TraceMarkers.current;
            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            AlignmentRoot.Companion.getClass();
            // The outer box is the parent of both the bar row and the tooltip call at the end; the
            // bar row closes before showTooltipAt is called.
            MeasurePolicy rootPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int rootHash = Long.hashCode(composerImpl.T);
            LocalMap rootLocals = composerImpl.r();
            Modifier rootModifier = Materializer.materialize(composerImpl, fillElement);
            UiNodes.Companion.getClass();
            NodeFactory factory = androidx.compose.ui.node.a.b;
            if (applier == null) {
                UiKit.invalidApplier();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.a.f;
            Updater.set(composerImpl, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = androidx.compose.ui.node.a.e;
            Updater.set(composerImpl, rootLocals, setLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setKeyHash = androidx.compose.ui.node.a.g;
            Updater.set(composerImpl, rootHashValue, setKeyHash);
            NodeHook keyHashHook = androidx.compose.ui.node.a.h;
            Updater.apply(composerImpl, keyHashHook);
            NodeSetter setModifier = androidx.compose.ui.node.a.d;
            Updater.set(composerImpl, rootModifier, setModifier);
            // alarmAnchor starts as null and is written only by the alarm button's positioning
            // callback. showTooltipAt reads it at the end and shows nothing while it is still
            // null.
            Object anchorHolder = composerImpl.U();
            if (anchorHolder == empty) {
                anchorHolder = androidx.compose.runtime.e.e(null);
                composerImpl.t0(anchorHolder);
            }
            // Bounds of the alarm button, used to place the tooltip
            MutableStateValue alarmAnchor = (MutableStateValue) anchorHolder;
            long barColor = AppColors.barBackground;
            RectShape rectangle = ShapeKit.rectangle;
            // The background is applied before the padding, so the padding falls inside the
            // colored area.
            Modifier barBackground = Backgrounds.background(fillElement, barColor, rectangle);
            float spacing = Dimens.spacing;
            Modifier barModifier = CoroutineCancelHelper.padding(barBackground, spacing, spacing);
            AxisAlignment.Vertical centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy barPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
            int barHash = Long.hashCode(composerImpl.T);
            LocalMap barLocals = composerImpl.r();
            Modifier barMaterialized = Materializer.materialize(composerImpl, barModifier);
            if (applier == null) {
                UiKit.invalidApplier();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            Updater.set(composerImpl, barPolicy, setMeasurePolicy);
            Updater.set(composerImpl, barLocals, setLocals);
            KeyHashes.update(barHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
            Updater.set(composerImpl, barMaterialized, setModifier);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier menuPadding = CoroutineCancelHelper.paddingEach(base, 0.0F, 0.0F, spacing, 0.0F, 11);
            // The menu action is rebuilt when any of three checks holds: the searchMode slot
            // equals 8388608 (bit 23, the value when c(searchMode) returned true), the onMenuClick
            // slot equals 32, or d reports searchState changed. The | operator makes all three
            // run.
            boolean menuChanged = (dirtyAll & 0x1c00000) == 8388608 | (dirty2 & 0x70) == 32 | composerImpl.d(searchState);
            Object menuAction = composerImpl.U();
            if (menuChanged || menuAction == empty) {
                // MenuClickAction captures searchMode along with onMenuClick and searchState,
                // which is why a searchMode change must rebuild it.
                menuAction = new MenuClickAction(0, onMenuClick, searchState, searchMode);
                composerImpl.t0(menuAction);
            }
            Modifier menuModifier = androidx.compose.foundation.b.c(menuPadding, false, null, (Function0) menuAction, 15);
            AxisAlignment center = Alignments.center;
            MeasurePolicy menuPolicy = Boxes.measurePolicy(center, false);
            int menuHash = Long.hashCode(composerImpl.T);
            LocalMap menuLocals = composerImpl.r();
            Modifier menuMaterialized = Materializer.materialize(composerImpl, menuModifier);
            if (applier == null) {
                UiKit.invalidApplier();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            Updater.set(composerImpl, menuPolicy, setMeasurePolicy);
            Updater.set(composerImpl, menuLocals, setLocals);
            KeyHashes.update(menuHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
            Updater.set(composerImpl, menuMaterialized, setModifier);
            DpUnit dpUnit = DpUnits.DEFAULT;
            Modifier menuIconSize = androidx.compose.foundation.layout.b.h(base, 22.0F);
            // In search mode the first icon becomes the left arrow described as "Back"; otherwise
            // it is the menu icon described as "Menu".
            int menuIcon = searchMode ? R.mipmap.arrow_left : R.mipmap.menu_deep;
            String menuDescription = searchMode ? "Back" : "Menu";
            IconImage iconImage = IconImage.INSTANCE;
            iconImage.draw(menuIcon, menuIconSize, menuDescription, null, composerImpl, 32816, 8);
            composerImpl.w(true);
            // The field takes the row's remaining width through Weights.fill() and is clipped to
            // fieldCornerRadius before its background. Tapping anywhere on the field calls
            // onSearchClick.
            Modifier searchModifier = androidx.compose.foundation.b.c(CoroutineCancelHelper.paddingEach(
                    Backgrounds.background(UiKit.clip(androidx.compose.foundation.layout.b.c(Weights.fill(), 44.0F),
                            Shapes.rounded(Dimens.fieldCornerRadius)), AppColors.fieldBackground, rectangle),
                    spacing, 0.0F, 0.0F, 0.0F, 14), false, null, onSearchClick, 15);
            RowPolicy searchPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
            int searchHash = Long.hashCode(composerImpl.T);
            LocalMap searchLocals = composerImpl.r();
            Modifier searchMaterialized = Materializer.materialize(composerImpl, searchModifier);
            if (applier == null) {
                UiKit.invalidApplier();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            Updater.set(composerImpl, searchPolicy, setMeasurePolicy);
            Updater.set(composerImpl, searchLocals, setLocals);
            KeyHashes.update(searchHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
            Updater.set(composerImpl, searchMaterialized, setModifier);
            iconImage.draw(R.mipmap.search_button, androidx.compose.foundation.layout.b.h(base, 18.0F), "search", null,
                    composerImpl, 33200, 8);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.k(base, spacing));
            Modifier inputWeight = Weights.fill();
            MeasurePolicy inputPolicy = Boxes.measurePolicy(Alignments.centerStart, false);
            int inputHash = Long.hashCode(composerImpl.T);
            LocalMap inputLocals = composerImpl.r();
            Modifier inputMaterialized = Materializer.materialize(composerImpl, inputWeight);
            if (applier == null) {
                UiKit.invalidApplier();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            Updater.set(composerImpl, inputPolicy, setMeasurePolicy);
            Updater.set(composerImpl, inputLocals, setLocals);
            KeyHashes.update(inputHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
            Updater.set(composerImpl, inputMaterialized, setModifier);
            Object defaultStyle = TextStyleSpec.DEFAULT;
            Colors.Companion.getClass();
            long hintColor = Colors.hint;
            long textSize = Dimens.textMedium;
            TextStyleSpec inputStyle = new TextStyleSpec(hintColor, textSize, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            // Focus events on the text field go to onFocusChanged, which radioSearchContent builds
            // once as SwitchFunction(20).
            Modifier inputModifier = Materializer.onFocusEvent(fillElement, onFocusChanged);
            long accent = AppColors.accent;
            // The shifts move this method's slots into the text field's slots. dirtyAll >> 3 & 0xe
            // brings query's bits 4–6 down to bits 1–3, so a changed-query value of 32 becomes 4.
            // dirtyAll >> 6 & 0x70 brings onQueryChange's bits 10–12 to bits 4–6, so 2048 becomes
            // 32.
            TextFields.basicTextField(query, onQueryChange, inputModifier, false, inputStyle, null, null, true, 0, 0, null,
                    null, new SolidBrush(accent, null), null, composerImpl,
                    dirtyAll >> 3 & 0xe | 0x6030000 | dirtyAll >> 6 & 0x70, 24576, 48856);
            // The hint is laid out only while the query is empty, in the same centerStart box as
            // the field. It uses the same hint color and text size given to the field's style.
            if (query.length() == 0) {
                composerImpl.i0(682877389);
                String hint = StringResources.get(R.string.cherchez_un_nom_de_radio, composerImpl);
                Overflow.Companion.getClass();
                int ellipsis = Overflow.ellipsis;
                Texts.text(hint, CoroutineCancelHelper.paddingEach(base, 0.0F, 0.0F, spacing, 0.0F, 11), hintColor,
                        textSize, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, composerImpl, 25008, 24960,
                        241640);
                composerImpl.w(false);
            } else {
                composerImpl.i0(683215258);
                composerImpl.w(false);
            }
            composerImpl.w(true);
            // The clear button shows when there is text, and also in search mode with an empty
            // query.
            if (query.length() > 0 || searchMode) {
                composerImpl.i0(16396119);
                IconSets.Companion.getClass();
                // dirtyAll >> 27 & 0xe lines the onClear flags (bits 28 to 30) up with the icon
                // button's first parameter.
                UiKit.iconButton(onClear, null, false, null, null, IconSets.clearIcon, composerImpl,
                        dirtyAll >> 27 & 0xe | 0x180000, 62);
                composerImpl.w(false);
            } else {
                composerImpl.i0(16731508);
                composerImpl.w(false);
            }
            composerImpl.w(true);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.k(base, spacing));
            // Action row items are separated by spacing. Each item below repeats its own
            // empty-query, outside-search-mode test.
            RowPolicy actionsPolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, composerImpl, 54);
            TraceMarker actionsMarker = TraceMarkers.current;
            int actionsHash = Long.hashCode(composerImpl.T);
            LocalMap actionsLocals = composerImpl.r();
            Modifier actionsMaterialized = Materializer.materialize(composerImpl, base);
            if (applier == null) {
                UiKit.invalidApplier();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            Updater.set(composerImpl, actionsPolicy, setMeasurePolicy);
            Updater.set(composerImpl, actionsLocals, setLocals);
            KeyHashes.update(actionsHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
            Updater.set(composerImpl, actionsMaterialized, setModifier);
            if (query.length() == 0 && !searchMode) {
                // The history button appears only when there is at least one entry. Tapping it
                // runs HistoryAction(searchState, 1), which is rebuilt when d reports searchState
                // changed.
                if (historyCount > 0) {
                    composerImpl.i0(584582339);
                    boolean stateChanged = composerImpl.d(searchState);
                    Object historyAction = composerImpl.U();
                    if (stateChanged || historyAction == empty) {
                        historyAction = new HistoryAction(searchState, 1);
                        composerImpl.t0(historyAction);
                    }
                    Modifier historyModifier = androidx.compose.foundation.b.c(base, false, null, (Function0) historyAction,
                            15);
                    MeasurePolicy historyPolicy = Boxes.measurePolicy(center, false);
                    int historyHash = Long.hashCode(composerImpl.T);
                    LocalMap historyLocals = composerImpl.r();
                    Modifier historyMaterialized = Materializer.materialize(composerImpl, historyModifier);
                    if (applier == null) {
                        UiKit.invalidApplier();
                        throw null;
                    }
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.q(factory);
                    } else {
                        composerImpl.w0();
                    }
                    Updater.set(composerImpl, historyPolicy, setMeasurePolicy);
                    Updater.set(composerImpl, historyLocals, setLocals);
                    KeyHashes.update(historyHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
                    Updater.set(composerImpl, historyMaterialized, setModifier);
                    RowPolicy historyRowPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
                    int historyRowHash = Long.hashCode(composerImpl.T);
                    LocalMap historyRowLocals = composerImpl.r();
                    Modifier historyRowMaterialized = Materializer.materialize(composerImpl, base);
                    if (applier == null) {
                        UiKit.invalidApplier();
                        throw null;
                    }
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.q(factory);
                    } else {
                        composerImpl.w0();
                    }
                    Updater.set(composerImpl, historyRowPolicy, setMeasurePolicy);
                    Updater.set(composerImpl, historyRowLocals, setLocals);
                    KeyHashes.update(historyRowHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
                    Updater.set(composerImpl, historyRowMaterialized, setModifier);
                    iconImage.draw(R.mipmap.music, androidx.compose.foundation.layout.b.h(base, 24.0F), "historique", null,
                            composerImpl, 33200, 8);
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.k(base, 0.0F));
                    // The count is shown as a plain decimal next to the music icon, so 12 entries
                    // read "12".
                    String countText = String.valueOf(historyCount);
                    long countColor = AppColors.textPrimary;
                    Texts.text(countText, CoroutineCancelHelper.paddingEach(base, 0.0F, Dimens.spacingTiny, 0.0F, 0.0F, 13),
                            countColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 25008,
                            0, 262120);
                    composerImpl.w(true);
                    composerImpl.w(true);
                    composerImpl.w(false);
                } else {
                    composerImpl.i0(943178923);
                    composerImpl.w(false);
                }
            }
            // The alarm button is laid out under the same empty-query, outside-search-mode
            // condition. While it is absent, alarmAnchor keeps the last value written.
            if (query.length() == 0 && !searchMode) {
                composerImpl.i0(584618539);
                Object positionCallback = composerImpl.U();
                if (positionCallback == empty) {
                    // StateSetter(alarmAnchor, 1) is built once and given to onPositioned, so each
                    // positioning of this box can refresh the anchor the tooltip uses.
                    positionCallback = new StateSetter(alarmAnchor, 1);
                    composerImpl.t0(positionCallback);
                }
                Modifier positioned = ShapeKit.onPositioned(base, (Function1) positionCallback);
                // The alarm action is rebuilt when the alarm-click slot equals 16384 (bit 14) or
                // when d reports searchState changed. A defaulted click, marked 0x6000, masks to
                // 24576 and never matches.
                boolean alarmChanged = (dirty2 & 0xe000) == 16384 | composerImpl.d(searchState);
                Object alarmAction = composerImpl.U();
                if (alarmChanged || alarmAction == empty) {
                    alarmAction = new ClickAction(6, alarmClick, searchState);
                    composerImpl.t0(alarmAction);
                }
                Modifier alarmModifier = androidx.compose.foundation.b.c(positioned, false, null, (Function0) alarmAction, 15);
                MeasurePolicy alarmPolicy = Boxes.measurePolicy(center, false);
                int alarmHash = Long.hashCode(composerImpl.T);
                LocalMap alarmLocals = composerImpl.r();
                Modifier alarmMaterialized = Materializer.materialize(composerImpl, alarmModifier);
                if (applier == null) {
                    UiKit.invalidApplier();
                    throw null;
                }
                composerImpl.m0();
                if (composerImpl.S) {
                    composerImpl.q(factory);
                } else {
                    composerImpl.w0();
                }
                Updater.set(composerImpl, alarmPolicy, setMeasurePolicy);
                Updater.set(composerImpl, alarmLocals, setLocals);
                KeyHashes.update(alarmHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
                Updater.set(composerImpl, alarmMaterialized, setModifier);
                // With no alarm set and timerSeconds at 0 or below, the plain alarm icon is shown.
                // Otherwise a column shows the alarm time, the countdown, or both.
                if (!alarm.getHasAlarm() && timerSeconds <= 0) {
                    composerImpl.i0(659305313);
                    iconImage.draw(R.mipmap.alarm, androidx.compose.foundation.layout.b.h(base, 26.0F), "Timer", null,
                            composerImpl, 33200, 8);
                    composerImpl.w(false);
                } else {
                    composerImpl.i0(658427579);
                    AxisAlignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                    // The negative spacing of -4 pulls the time line and the countdown line closer
                    // together.
                    ColumnPolicy alarmColumnPolicy = Columns.measurePolicy(Arrangements.spacedBy(-4.0F), centerHorizontally,
                            composerImpl, 54);
                    int alarmColumnHash = Long.hashCode(composerImpl.T);
                    LocalMap alarmColumnLocals = composerImpl.r();
                    Modifier alarmColumnMaterialized = Materializer.materialize(composerImpl, base);
                    if (applier == null) {
                        UiKit.invalidApplier();
                        throw null;
                    }
                    composerImpl.m0();
                    if (composerImpl.S) {
                        composerImpl.q(factory);
                    } else {
                        composerImpl.w0();
                    }
                    Updater.set(composerImpl, alarmColumnPolicy, setMeasurePolicy);
                    Updater.set(composerImpl, alarmColumnLocals, setLocals);
                    KeyHashes.update(alarmColumnHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
                    Updater.set(composerImpl, alarmColumnMaterialized, setModifier);
                    if (alarm.getHasAlarm()) {
                        composerImpl.i0(-826171323);
                        // The time is joined from the hour string, ":" and the minute string, each
                        // taken as ObjAlarm formats it.
                        String alarmTime = StringJoins.join(alarm.getHeureString(), ":", alarm.getMinuteString());
                        long timeColor = AppColors.textPrimary;
                        long smallText = Dimens.textSmall;
                        FontWeights.Companion.getClass();
                        Texts.text(alarmTime, null, timeColor, smallText, FontWeights.medium, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                        composerImpl.w(false);
                    } else {
                        composerImpl.i0(158791636);
                        composerImpl.w(false);
                    }
                    // Countdown text appears only for a positive timer; with a timer of 0, the
                    // alarm time above shows alone.
                    if (timerSeconds > 0) {
                        composerImpl.i0(-826160046);
                        // Remaining sleep time: hours with minutes, or minutes with seconds
                        int hours = timerSeconds / 3600;
                        String remaining;
                        if (hours > 0) {
                            remaining = StringJoins.surround(hours, "", "h");
                        } else {
                            remaining = "";
                        }
                        // Minutes are what remains after whole hours. For 3725 seconds, hours is 1
                        // and minutes is (3725 − 3600) / 60 = 2, so concat gets the text from
                        // surround, "02" and "", because the m suffix is added only when hours is
                        // 0.
                        int minutes = (timerSeconds - hours * 3600) / 60;
                        if (minutes > 0) {
                            remaining = TextConcat.concat(remaining,
                                    String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1)),
                                    hours == 0 ? "m" : "");
                        }
                        // Seconds are appended only when hours is 0. For 125 seconds, minutes 2
                        // gives concat("", "02", "m"), then seconds 125 − 120 = 5 adds "05" with
                        // no suffix because minutes is not 0. For 45 seconds, remaining stays
                        // empty and concat gets "", "45", "s". With hours above 0 the seconds are
                        // dropped.
                        String timerText = hours == 0
                                ? TextConcat.concat(remaining,
                                String.format("%02d",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(timerSeconds - minutes * 60)}, 1)),
                                minutes == 0 ? "s" : "") : remaining;
                        long smallText = Dimens.textSmall;
                        FontWeights.Companion.getClass();
                        Texts.text(timerText, null, accent, smallText, FontWeights.medium, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                        composerImpl.w(false);
                    } else {
                        composerImpl.i0(159092212);
                        composerImpl.w(false);
                    }
                    composerImpl.w(true);
                    composerImpl.w(false);
                }
                composerImpl.w(true);
                composerImpl.w(false);
            } else {
                composerImpl.i0(944893099);
                composerImpl.w(false);
            }
            // The ad button appears only for an empty query, outside search mode, and when
            // showAdButton is true.
            if (query.length() == 0 && !searchMode && showAdButton) {
                composerImpl.i0(584673162);
                // The ad action is rebuilt only when the onAdClick slot equals 256. A defaulted
                // click sets the slot to 0x180, which masks to 384, so the IndexedAction(4)
                // default is wrapped once and kept.
                int adChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
                Object adAction = composerImpl.U();
                if (adChanged != 0 || adAction == empty) {
                    adAction = new AdClickAction(1, adClick);
                    composerImpl.t0(adAction);
                }
                Modifier adModifier = androidx.compose.foundation.b.c(base, false, null, (Function0) adAction, 15);
                MeasurePolicy adPolicy = Boxes.measurePolicy(center, false);
                int adHash = Long.hashCode(composerImpl.T);
                LocalMap adLocals = composerImpl.r();
                Modifier adMaterialized = Materializer.materialize(composerImpl, adModifier);
                if (applier == null) {
                    UiKit.invalidApplier();
                    throw null;
                }
                composerImpl.m0();
                if (composerImpl.S) {
                    composerImpl.q(factory);
                } else {
                    composerImpl.w0();
                }
                Updater.set(composerImpl, adPolicy, setMeasurePolicy);
                Updater.set(composerImpl, adLocals, setLocals);
                KeyHashes.update(adHash, composerImpl, setKeyHash, composerImpl, keyHashHook);
                Updater.set(composerImpl, adMaterialized, setModifier);
                Images.image(Painters.painterResource(R.mipmap.ad_circle_off, 0, composerImpl), null,
                        androidx.compose.foundation.layout.b.h(base, 22.0F), null, null, 0.0F, null, composerImpl, 440, 120);
                composerImpl.w(true);
                composerImpl.w(false);
            } else {
                composerImpl.i0(945416875);
                composerImpl.w(false);
            }
            composerImpl.w(true);
            composerImpl.w(true);
            // The tooltip is requested only outside search mode. It does not require an empty
            // query, so it reads whatever anchor was stored last.
            if (showTooltip && !searchMode) {
                composerImpl.i0(207694219);
                // dirty2 >> 9 & 0x70 moves the alarm-click slot from bits 13–15 to showTooltipAt's
                // onClick slot at bits 4–6, so 16384 becomes 32. The flowTarget bits stay 0, so
                // showTooltipAt checks the anchor itself.
                showTooltipAt((FlowTarget) alarmAnchor.getValue(), alarmClick, composerImpl, dirty2 >> 9 & 0x70);
                composerImpl.w(false);
            } else {
                composerImpl.i0(207848940);
                composerImpl.w(false);
            }
            composerImpl.w(true);
        } else {
            composerImpl.c0();
            // When nothing is laid out, the defaults are not resolved, so the restart passes the
            // given ad and alarm clicks. The defaults bits replace them again on the next pass.
            adClick = onAdClick;
            alarmClick = onAlarmClick;
        }
        ScopeUpdateScope scope = composerImpl.A();
        if (scope != null) {
            // The restart receives the resolved adClick, showTooltip and alarmClick together with
            // the original changed, changed1 and defaults words.
            scope.block = new SearchBarRestart(searchState, query, showAdButton, onQueryChange, historyCount, alarm,
                    timerSeconds, searchMode, onFocusChanged, onClear, onSearchClick, onMenuClick, adClick, showTooltip,
                    alarmClick, changed, changed1, defaults);
        }
    }
}
