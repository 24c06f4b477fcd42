/*
 * Compose UI for a purchase screen. PaywallHost shows a bottom sheet whose content lambda carries
 * its four arguments. PaywallContent lays out a title, one card per plan, two caption lines, buy
 * and close buttons, and an optional manage button. PlanOption draws a single clickable plan card.
 * One remembered selected-product-id state, starting at the annual id, is written by the plan
 * cards and read by the captions and the buy handler.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.android.billingclient.api.ProductDetails;
import com.milanix.thailande.R;
import com.milanix.thailande.utils.AppState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SubscriptionScreens {
    /**
     * Shows the paywall inside a bottom sheet whose content is a PaywallLambda built from the same
     * four arguments.
     */
    public static final void PaywallHost(boolean showManageSubscription, Function0 onDismiss, Function0 onManageSubscription,
            Function0 onPurchase, ComposerHandle composer, int changed) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        composerImpl.k0(1946513471);
        // Only showManageSubscription gets its own bits here: 4 when c returns true, else 2. The
        // bits of the three callbacks come from changed as passed in.
        int dirty = changed | (composerImpl.c(showManageSubscription) ? 4 : 2);
        // Example: with changed 0 and c false, dirty is 2, and 2 & 0x493 is 2, which differs from
        // 1170. The masked value equals 1170 only when the slots hold 2, 16, 128 and 1024
        // together.
        if (composerImpl.Z(dirty & 1, (dirty & 0x493) != 1170)) {
            DefaultsMarker marker = ComposeDefaults.MARKER;
            BottomSheetState sheetState = SheetStates.rememberSheetState(6, 2, composerImpl);
            boolean stateChanged = composerImpl.n(sheetState);
            Object remembered = composerImpl.U();
            // A new SuspendBlock is built only when n reports the sheet state changed or U returns
            // the EMPTY sentinel. Otherwise the earlier block from U is reused.
            if (stateChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new SuspendBlock(sheetState, null, 13);
                composerImpl.t0(remembered);
            }
            Function2 effect = (Function2) remembered;
            // The key is the constant Unit.INSTANCE, so the key itself never changes between
            // calls.
            Effects.launchedEffect(composerImpl, Unit.INSTANCE, effect);
            // The scrim is the SCRIM color at 70% alpha.
            long scrimColor = Colors.withAlpha(0.7F, Colors.SCRIM);
            long backgroundColor = ThemeColors.SHEET_BACKGROUND;
            // onDismiss goes both to the sheet itself and, inside PaywallLambda, to the content,
            // alongside the other three callbacks.
            TagFactory.bottomSheet(onDismiss, null, sheetState, 0.0F, null, backgroundColor, scrimColor,
                    PaywallSingletons.sheetHandle, null,
                    BundleUtils.composableLambda(291235317,
                            new PaywallLambda(showManageSubscription, onDismiss, onManageSubscription, onPurchase),
                            composerImpl),
                    composerImpl, 113442822, 602);
        } else {
            composerImpl.c0();
        }
        // The restart object gets the original changed value, not dirty, together with all four
        // arguments.
        RestartScope scope = composerImpl.A();
        if (scope != null) {
            scope.updateBlock = new PaywallHostRestart(showManageSubscription, onDismiss, onManageSubscription,
                    onPurchase, changed);
        }
    }

    /**
     * Builds the body as a root column containing an inner column of plan cards, then a row of two
     * buttons, then the optional manage button.
     */
    public static final void PaywallContent(boolean showManageSubscription, Function0 onDismiss,
            Function0 onManageSubscription, Function0 onPurchase, ComposerHandle composer, int changed) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        composerImpl.k0(-373173198);
        NodeApplier applier = composerImpl.a;
        int dirty;
        // Each parameter's bits are computed only when changed leaves its slot empty:
        // showManageSubscription in 6 (4 or 2), onDismiss in 0x30 (32 or 16), onManageSubscription
        // in 0x180 (256 or 128), and onPurchase in 0xc00 (2048 or 1024).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.c(showManageSubscription) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(onManageSubscription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(onPurchase) ? 2048 : 1024;
        }
        // When every slot holds its lower value, the masked bits are 2 + 16 + 128 + 1024 = 1170
        // and the else branch calls c0. Any higher value makes them differ, and the body is built.
        if (composerImpl.Z(dirty & 1, (dirty & 0x493) != 1170)) {
            DefaultsMarker marker = ComposeDefaults.MARKER;
            // The list stays empty when the preview local is true; the preview branch below then
            // shows sample plans instead.
            ArrayList<ProductDetails> products = new ArrayList<>();
            CompositionLocalKey previewLocal = PreviewLocals.IS_PREVIEW;
            if (!(Boolean) composerImpl.p(previewLocal)) {
                // Each product is looked up separately and becomes null when in_app_billing is
                // null or getProductDetails returns null.
                BillingManager billing = AppState.Holder.getInstance().in_app_billing;
                ProductDetails monthlyDetails;
                if (billing != null) {
                    monthlyDetails = billing.getProductDetails(BillingManager.MONTHLY_PRODUCT_ID);
                } else {
                    monthlyDetails = null;
                }
                BillingManager billing1 = AppState.Holder.getInstance().in_app_billing;
                ProductDetails annualDetails;
                if (billing1 != null) {
                    annualDetails = billing1.getProductDetails(BillingManager.ANNUAL_PRODUCT_ID);
                } else {
                    annualDetails = null;
                }
                BillingManager billing2 = AppState.Holder.getInstance().in_app_billing;
                ProductDetails lifetimeDetails;
                if (billing2 != null) {
                    lifetimeDetails = billing2.getProductDetails(BillingManager.LIFETIME_PRODUCT_ID);
                } else {
                    lifetimeDetails = null;
                }
                // The order of these checks fixes the card order: monthly, annual, lifetime. The
                // two subscriptions need getSUB_ADS and lifetime needs getREMOVE_ADS. A product
                // without details is left out even when its flag is on.
                if (monthlyDetails != null && AppState.Holder.getInstance().mrf().getSUB_ADS()) {
                    products.add(monthlyDetails);
                }
                if (annualDetails != null && AppState.Holder.getInstance().mrf().getSUB_ADS()) {
                    products.add(annualDetails);
                }
                if (lifetimeDetails != null && AppState.Holder.getInstance().mrf().getREMOVE_ADS()) {
                    products.add(lifetimeDetails);
                }
            }
            // All six caption strings are read on every pass, so the captions below can switch on
            // the selection without further lookups.
            String monthlyMention1 = StringResources.get(R.string.mention_mensuel1, composerImpl);
            String monthlyMention2 = StringResources.get(R.string.mention_mensuel2, composerImpl);
            String annualMention1 = StringResources.get(R.string.mention_annuel1, composerImpl);
            String annualMention2 = StringResources.get(R.string.mention_annuel2, composerImpl);
            String lifetimeMention1 = StringResources.get(R.string.mention_unique1, composerImpl);
            String lifetimeMention2 = StringResources.get(R.string.mention_unique2, composerImpl);
            // The state is created only when U returns the EMPTY sentinel, so a choice made
            // earlier is kept on later passes.
            Object remembered = composerImpl.U();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                // The annual plan is selected by default
                remembered = androidx.compose.runtime.e.e(BillingManager.ANNUAL_PRODUCT_ID);
                composerImpl.t0(remembered);
            }
            MutableStateRef selectedId = (MutableStateRef) remembered;
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            float padding = Dimens.PADDING_LARGE;
            // The root column fills the width with PADDING_LARGE padding, and the same value is
            // the gap between plan cards below.
            UiModifier rootModifier = ModifierExtensions.withInsets(Paddings.padding(fillWidth, padding));
            AlignmentBias.Horizontal headerAlign = AlignmentValues.HEADER_ALIGN;
            ColumnPolicy rootPolicy = ColumnPolicies.create(Arrangements.HEADER_ARRANGEMENT, headerAlign, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalScopeMap rootLocals = composerImpl.r();
            UiModifier rootMaterialized = CoroutineScopes.materializeModifier(composerImpl, rootModifier);
            NodeFactory factory = androidx.compose.ui.node.a.b;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            NodeSetter setPolicy = androidx.compose.ui.node.a.f;
            NodeUpdates.set(composerImpl, rootPolicy, setPolicy);
            NodeSetter setLocals = androidx.compose.ui.node.a.e;
            NodeUpdates.set(composerImpl, rootLocals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = androidx.compose.ui.node.a.g;
            NodeUpdates.set(composerImpl, keyHashValue, setKeyHash);
            HashSetter applyHash = androidx.compose.ui.node.a.h;
            NodeUpdates.applyHash(composerImpl, applyHash);
            NodeSetter setModifier = androidx.compose.ui.node.a.d;
            NodeUpdates.set(composerImpl, rootMaterialized, setModifier);
            // Title and subtitle are centered, separated by SPACING_SMALL, and followed by
            // SPACING_MEDIUM before the plan cards.
            String title = StringResources.get(R.string.remove_all_ads, composerImpl);
            long titleColor = Colors.TITLE;
            long titleSize = Dimens.TEXT_TITLE;
            TextWeight titleWeight = TextWeight.HEADLINE;
            int alignment = TextAlignment.CENTER;
            TextViews.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, new TextAlignment(alignment),
                    0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 261034);
            float smallSpacing = Dimens.SPACING_SMALL;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.c(emptyModifier, smallSpacing));
            TextViews.text(StringResources.get(R.string.update_to_full_version_without_ads, composerImpl), null,
                    ThemeColors.BODY_TEXT, Dimens.TEXT_BODY, null, null, 0L, null, new TextAlignment(alignment), 0L, 0,
                    false, 0, 0, null, composerImpl, 24960, 0, 261098);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.c(emptyModifier, Dimens.SPACING_MEDIUM));
            ColumnPolicy optionsPolicy = ColumnPolicies.create(Arrangements.spacedBy(padding),
                    AlignmentValues.OPTIONS_ALIGN, composerImpl, 6);
            int optionsKeyHash = Long.hashCode(composerImpl.T);
            LocalScopeMap optionsLocals = composerImpl.r();
            UiModifier optionsMaterialized = CoroutineScopes.materializeModifier(composerImpl, fillWidth);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(factory);
            } else {
                composerImpl.w0();
            }
            NodeUpdates.set(composerImpl, optionsPolicy, setPolicy);
            NodeUpdates.set(composerImpl, optionsLocals, setLocals);
            Outlined.setKeyHash(optionsKeyHash, composerImpl, setKeyHash, composerImpl, applyHash);
            NodeUpdates.set(composerImpl, optionsMaterialized, setModifier);
            // Both arms open with i0 using distinct constants and close with w(false), so the
            // calls stay paired whichever arm runs.
            if ((Boolean) composerImpl.p(previewLocal)) {
                // Preview mode shows fixed sample plans and prices
                composerImpl.i0(566014889);
                String monthlyTitle = StringResources.get(R.string.in_app_monthly_subscription, composerImpl);
                String current = (String) selectedId.getValue();
                boolean monthlySelected = CoroutineUtils.areEqual(current, BillingManager.MONTHLY_PRODUCT_ID);
                Object monthlyClick = composerImpl.U();
                if (monthlyClick == empty) {
                    monthlyClick = new SelectPlanHandler(selectedId, 17);
                    composerImpl.t0(monthlyClick);
                }
                // defaults 9 has bit 8 set, so PlanOption drops the badge, which is null here
                // anyway. The annual and lifetime calls pass 1 and keep their badges.
                PlanOption(null, monthlyTitle, "$0,99", null, monthlySelected, (Function0) monthlyClick, composerImpl,
                        196992, 9);
                String annualTitle = StringResources.get(R.string.in_app_annual_subscription, composerImpl);
                String annualBadge = Strings.concat(StringResources.get(R.string.in_app_economisez, composerImpl), " 16%");
                boolean annualSelected = CoroutineUtils.areEqual((String) selectedId.getValue(),
                        BillingManager.ANNUAL_PRODUCT_ID);
                Object annualClick = composerImpl.U();
                if (annualClick == empty) {
                    annualClick = new SelectPlanHandler(selectedId, 18);
                    composerImpl.t0(annualClick);
                }
                PlanOption(null, annualTitle, "$9,99", annualBadge, annualSelected, (Function0) annualClick,
                        composerImpl, 196992, 1);
                String lifetimeTitle = StringResources.get(R.string.in_app_lifetime_version, composerImpl);
                String lifetimeBadge = StringResources.get(R.string.in_app_most_popularn, composerImpl);
                boolean lifetimeSelected = CoroutineUtils.areEqual((String) selectedId.getValue(),
                        BillingManager.LIFETIME_PRODUCT_ID);
                Object lifetimeClick = composerImpl.U();
                if (lifetimeClick == empty) {
                    lifetimeClick = new SelectPlanHandler(selectedId, 19);
                    composerImpl.t0(lifetimeClick);
                }
                PlanOption(null, lifetimeTitle, "$19,99", lifetimeBadge, lifetimeSelected, (Function0) lifetimeClick,
                        composerImpl, 196992, 1);
                composerImpl.w(false);
            } else {
                composerImpl.i0(567121062);
                int index = 0;
                // One card is drawn per filtered product, in list order. When no product passed
                // the filters, no cards appear.
                for (ProductDetails details : products) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ArrayFactory.throwIndexOverflow();
                        throw null;
                    }
                    String productId = details.getProductId();
                    String planTitle;
                    // Unknown product ids get an empty title. Every arm keeps the same i0 and
                    // w(false) pairing.
                    if (CoroutineUtils.areEqual(productId, BillingManager.LIFETIME_PRODUCT_ID)) {
                        composerImpl.i0(1133579342);
                        planTitle = StringResources.get(R.string.in_app_lifetime_version, composerImpl);
                        composerImpl.w(false);
                    } else if (CoroutineUtils.areEqual(productId, BillingManager.ANNUAL_PRODUCT_ID)) {
                        composerImpl.i0(1133582577);
                        planTitle = StringResources.get(R.string.in_app_annual_subscription, composerImpl);
                        composerImpl.w(false);
                    } else if (CoroutineUtils.areEqual(productId, BillingManager.MONTHLY_PRODUCT_ID)) {
                        composerImpl.i0(1133585746);
                        planTitle = StringResources.get(R.string.in_app_monthly_subscription, composerImpl);
                        composerImpl.w(false);
                    } else {
                        composerImpl.i0(781506496);
                        composerImpl.w(false);
                        planTitle = "";
                    }
                    String formattedPrice;
                    // The price is looked up in this order: the first entry of the one-time offer
                    // list (a null list counts as empty), then getOneTimePurchaseOfferDetails,
                    // then the first pricing phase of findSubscriptionOffer's result. The price is
                    // an empty string when none of these yields one or when billing is absent.
                    if (AppState.Holder.getInstance().in_app_billing != null) {
                        List oneTimeOffers = details.getOneTimePurchaseOfferDetailsList();
                        if (oneTimeOffers == null) {
                            oneTimeOffers = EmptyList.INSTANCE;
                        }
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer =
                                (ProductDetails.OneTimePurchaseOfferDetails) ListUtils.firstOrNull(oneTimeOffers);
                        if (oneTimeOffer == null) {
                            oneTimeOffer = details.getOneTimePurchaseOfferDetails();
                        }
                        if (oneTimeOffer == null || (formattedPrice = oneTimeOffer.getFormattedPrice()) == null) {
                            // Subscriptions take the price of their first pricing phase
                            ProductDetails.SubscriptionOfferDetails subscriptionOffer =
                                    BillingManager.findSubscriptionOffer(details);
                            ProductDetails.PricingPhases pricingPhases;
                            List<ProductDetails.PricingPhase> pricingPhaseList;
                            ProductDetails.PricingPhase firstPhase;
                            // A null offer, phases, list or first phase ends in null, which is
                            // replaced by an empty string just below.
                            if (subscriptionOffer != null && (pricingPhases = subscriptionOffer.getPricingPhases()) != null
                                    && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null
                                    && (firstPhase = (ProductDetails.PricingPhase) ListUtils.firstOrNull(pricingPhaseList)) != null) {
                                formattedPrice = firstPhase.getFormattedPrice();
                            } else {
                                formattedPrice = null;
                            }
                            if (formattedPrice == null) {
                                formattedPrice = "";
                            }
                        }
                    } else {
                        formattedPrice = "";
                    }
                    String badgeProductId = details.getProductId();
                    String badge;
                    // Lifetime shows the most-popular text, annual shows the economisez text
                    // followed by " 16%", and monthly or any other id shows no badge.
                    if (CoroutineUtils.areEqual(badgeProductId, BillingManager.LIFETIME_PRODUCT_ID)) {
                        composerImpl.i0(1133596331);
                        badge = StringResources.get(R.string.in_app_most_popularn, composerImpl);
                        composerImpl.w(false);
                    } else if (CoroutineUtils.areEqual(badgeProductId, BillingManager.ANNUAL_PRODUCT_ID)) {
                        composerImpl.i0(1133599473);
                        badge = StringResources.get(R.string.in_app_economisez, composerImpl) + " 16%";
                        composerImpl.w(false);
                    } else {
                        composerImpl.i0(781931072);
                        composerImpl.w(false);
                        badge = "";
                    }
                    // A card is selected when its product id equals the remembered id. At first
                    // only the annual card matches.
                    boolean selected = CoroutineUtils.areEqual((String) selectedId.getValue(), details.getProductId());
                    boolean detailsChanged = composerImpl.d(details);
                    Object click = composerImpl.U();
                    // The TaskRunner captures this product's details and the selection state. It
                    // is rebuilt when d reports the details changed or U returns EMPTY.
                    if (detailsChanged || click == empty) {
                        click = new TaskRunner(3, details, selectedId);
                        composerImpl.t0(click);
                    }
                    // changed 0 makes PlanOption compute all its own bits, and defaults 1 keeps
                    // the badge.
                    PlanOption(null, planTitle, formattedPrice, badge, selected, (Function0) click, composerImpl, 0, 1);
                    index = nextIndex;
                }
                composerImpl.w(false);
            }
            composerImpl.w(true);
            float mediumSpacing = Dimens.SPACING_MEDIUM;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.c(emptyModifier, mediumSpacing));
            // Both caption lines follow the current selection, and an id matching none of the
            // three gives empty text. For example, with the default annual id, annualMention1 and
            // annualMention2 are shown.
            String selectedValue = (String) selectedId.getValue();
            String firstMention = CoroutineUtils.areEqual(selectedValue, BillingManager.MONTHLY_PRODUCT_ID) ? monthlyMention1
                    : CoroutineUtils.areEqual((String) selectedId.getValue(), BillingManager.ANNUAL_PRODUCT_ID) ? annualMention1
                    : CoroutineUtils.areEqual((String) selectedId.getValue(), BillingManager.LIFETIME_PRODUCT_ID) ? lifetimeMention1
                    : "";
            long mentionColor = ThemeColors.BODY_TEXT;
            int mentionAlignment = TextAlignment.CENTER;
            long mentionSize = Dimens.TEXT_CAPTION;
            TextViews.text(firstMention, null, mentionColor, mentionSize, null, null, 0L, null,
                    new TextAlignment(mentionAlignment), 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 261098);
            TextViews.text(CoroutineUtils.areEqual((String) selectedId.getValue(), BillingManager.MONTHLY_PRODUCT_ID) ? monthlyMention2
                    : CoroutineUtils.areEqual((String) selectedId.getValue(), BillingManager.ANNUAL_PRODUCT_ID) ? annualMention2
                    : CoroutineUtils.areEqual((String) selectedId.getValue(), BillingManager.LIFETIME_PRODUCT_ID) ? lifetimeMention2
                    : "",
                    null, mentionColor, mentionSize, null, null, 0L, null, new TextAlignment(mentionAlignment), 0L, 0,
                    false, 0, 0, null, composerImpl, 24960, 0, 261098);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.c(emptyModifier, mediumSpacing));
            FillElement buttonsFill = androidx.compose.foundation.layout.b.a;
            HorizontalArrangement defaultArrangement = Arrangements.DEFAULT_HORIZONTAL;
            float buttonsSpacing = Dimens.PADDING_LARGE;
            SpacedArrangement buttonsArrangement = Arrangements.spacedBy(buttonsSpacing);
            // The button row is spaced by PADDING_LARGE, and each button gets
            // RowWeights.weighted() and a 12.0 rounded shape.
            RowPolicy rowPolicy = RowPolicies.create(buttonsArrangement, AlignmentValues.BUTTONS_ALIGN, composerImpl, 6);
            DefaultsMarker rowMarker = ComposeDefaults.MARKER;
            int rowKeyHash = Long.hashCode(composerImpl.T);
            LocalScopeMap rowLocals = composerImpl.r();
            UiModifier rowMaterialized = CoroutineScopes.materializeModifier(composerImpl, buttonsFill);
            NodeFactory rowFactory = androidx.compose.ui.node.a.b;
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.q(rowFactory);
            } else {
                composerImpl.w0();
            }
            NodeUpdates.set(composerImpl, rowPolicy, androidx.compose.ui.node.a.f);
            NodeUpdates.set(composerImpl, rowLocals, androidx.compose.ui.node.a.e);
            NodeUpdates.set(composerImpl, rowKeyHash, androidx.compose.ui.node.a.g);
            NodeUpdates.applyHash(composerImpl, androidx.compose.ui.node.a.h);
            NodeUpdates.set(composerImpl, rowMaterialized, androidx.compose.ui.node.a.d);
            // This is true only when the onPurchase slot holds 2048, whether it came from changed
            // or from d. For example, with changed 0 and d(onPurchase) true, the slot gets 2048
            // and a new TaskRunner is stored. With 1024, the stored one is kept unless U returned
            // EMPTY.
            boolean purchaseChanged = (dirty & 0x1c00) == 2048;
            Object purchaseClick = composerImpl.U();
            if (purchaseChanged || purchaseClick == empty) {
                // The buy handler holds onPurchase together with the selection state rather than a
                // fixed product id.
                purchaseClick = new TaskRunner(4, onPurchase, selectedId);
                composerImpl.t0(purchaseClick);
            }
            Function0 onBuy = (Function0) purchaseClick;
            UiModifier weighted = RowWeights.weighted();
            CornerSize defaultCorner = CornerSizes.DEFAULT;
            UiModifier buyModifier = androidx.compose.foundation.layout.b.c(weighted, 50.0F);
            RoundedShape buyShape = RoundedShapes.of(12.0F);
            ButtonDefaultsHolder buttonDefaults = ButtonStyles.SHARED;
            ButtonPalette buyColors = ButtonStyles.colors(Colors.ACCENT, 0L, 0L, 0L, composerImpl, 14);
            Buttons.button(onBuy, buyModifier, false, buyShape, buyColors, null, null, PaywallSingletons.buyButtonLabel,
                    composerImpl, 805306368, 484);
            // dirty >> 3 & 0xe moves the onDismiss bits from 0x30 down into 0xe, so 32 becomes 4
            // and 16 becomes 2, for the button's own flags.
            Buttons.button(onDismiss, androidx.compose.foundation.layout.b.c(RowWeights.weighted(), 50.0F), false,
                    RoundedShapes.of(12.0F), ButtonStyles.colors(ThemeColors.CLOSE_BUTTON, 0L, 0L, 0L, composerImpl, 14),
                    null, null, PaywallSingletons.closeButtonLabel, composerImpl, dirty >> 3 & 0xe | 0x30000000, 484);
            composerImpl.w(true);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.c(emptyModifier, buttonsSpacing));
            // The manage button appears only when showManageSubscription is true. Its bits are
            // shifted the same way, with 256 >> 6 giving 4.
            if (showManageSubscription) {
                composerImpl.i0(-211002221);
                Buttons.textButton(onManageSubscription, null, false, null, null, null,
                        PaywallSingletons.manageButtonLabel, composerImpl, dirty >> 6 & 0xe | 0x30000000);
                composerImpl.w(false);
            } else {
                composerImpl.i0(2049164614);
                composerImpl.w(false);
            }
            composerImpl.w(true);
        } else {
            composerImpl.c0();
        }
        RestartScope scope = composerImpl.A();
        if (scope != null) {
            scope.updateBlock = new PaywallContentRestart(showManageSubscription, onDismiss, onManageSubscription,
                    onPurchase, changed);
        }
    }

    /**
     * Draws one plan card: a clickable rounded card with a 2.0 accent border when selected or a
     * 1.0 idle border otherwise. Its content lambda receives the title, price, badge and selection
     * flag.
     */
    public static final void PlanOption(UiModifier modifier, String title, String price, String badge, boolean selected,
            Function0 onClick, ComposerHandle composer, int changed, int defaults) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        composerImpl.k0(458224755);
        // The modifier slot is forced to 6 without any check, while title is always checked
        // through n, giving 32 or 16.
        int dirty = changed | 6 | (composerImpl.n(title) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(price) ? 256 : 128;
        }
        // Bit 8 of defaults marks the badge as not supplied. Its slot is then set to 0xc00 without
        // a check, and the badge becomes null in the body.
        int badgeDefault = defaults & 8;
        int dirtyWithBadge;
        String badgeText;
        if (badgeDefault != 0) {
            dirtyWithBadge = dirty | 0xc00;
            badgeText = badge;
        } else {
            badgeText = badge;
            dirtyWithBadge = dirty | (composerImpl.n(badge) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithBadge | (composerImpl.c(selected) ? 16384 : 8192);
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composerImpl.d(onClick) ? 131072 : 65536;
        }
        UiModifier resultModifier;
        // Example: title 16, price 128, badge 1024, selected 8192 and onClick 65536, plus the 2
        // from 6, sum to 74898, the one masked value that takes the else branch. For a defaulted
        // badge's 0xc00, only its 1024 bit falls inside 0x12493.
        if (composerImpl.Z(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (badgeDefault != 0) {
                badgeText = null;
            }
            DefaultsMarker marker = ComposeDefaults.MARKER;
            UiModifier clickable = androidx.compose.foundation.b.c(androidx.compose.foundation.layout.b.a, false, null,
                    onClick, 15);
            CornerSize defaultCorner = CornerSizes.DEFAULT;
            RoundedShape shape = RoundedShapes.of(12.0F);
            // The container is CARD_BASE at 50% alpha, and the disabled content is the content
            // color at 38% alpha.
            long containerColor = Colors.withAlpha(0.5F, Colors.CARD_BASE);
            long contentColor = ContentColors.contentColorFor(containerColor, composerImpl);
            long disabledContainerColor = Colors.CARD_DISABLED;
            long disabledContentColor = Colors.withAlpha(0.38F, contentColor);
            CardPalette defaultPalette = CardStyles.defaultColors((ThemePalette) composerImpl.p(ContentColors.LOCAL_SCHEME));
            // A color value of 16 means unspecified and falls back to the default palette
            long container = containerColor == 16L ? defaultPalette.container : containerColor;
            long content = contentColor == 16L ? defaultPalette.content : contentColor;
            // Disabled colors use the same fallback, with the test written the other way round.
            long disabledContainer = disabledContainerColor != 16L ? disabledContainerColor : defaultPalette.disabledContainer;
            long disabledContent = disabledContentColor != 16L ? disabledContentColor : defaultPalette.disabledContent;
            CardPalette palette = new CardPalette(container, content, disabledContainer, disabledContent, null);
            Border border;
            if (selected) {
                long accent = Colors.ACCENT;
                border = new Border(2.0F, new SolidBrush(accent, null), null);
            } else {
                long idle = Colors.BORDER_IDLE;
                border = new Border(1.0F, new SolidBrush(idle, null), null);
            }
            CoroutineUtils.card(clickable, shape, palette, null, border,
                    BundleUtils.composableLambda(-1200038939, new PaywallLambda(title, price, badgeText, selected),
                            composerImpl),
                    composerImpl, 196608);
            // After drawing, EmptyModifier is passed to the restart object. When the body is
            // skipped, the caller's modifier is passed instead.
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composerImpl.c0();
            resultModifier = modifier;
        }
        // badgeText is already null here when the badge was defaulted, so a restart keeps it null.
        RestartScope scope = composerImpl.A();
        if (scope != null) {
            scope.updateBlock = new PlanOptionScope(resultModifier, title, price, badgeText, selected, onClick, changed,
                    defaults);
        }
    }
}
