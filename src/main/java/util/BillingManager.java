/*
 * Sells the remove-ads product through Play Billing. The constructor opens the billing connection.
 * When setup succeeds, queryProduct fetches the product details asynchronously into details.
 * getPrice and buy both depend on details, so until the store answers, getPrice returns the
 * caller's placeholder and buy does nothing. Completed purchases arrive in onPurchasesUpdated,
 * which records them in the settings store and refreshes the banner.
 */
package util;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.milanix.thailande.MainActivity;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import handlers.ActivityCallback;

/**
 * Google Play purchase of the remove-ads product: a subscription or a one-time product, as the
 * app-management parameters say (SUB_ADS). A purchase is stored under KEY_ADS_REMOVED.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final String PRODUCT_ID = "remove_ads";
    /**
     * Settings key whose value "1" marks the ads as removed.
     */
    public static final int KEY_ADS_REMOVED = 50;

    public final MainActivity activity;
    public final ActivityCallback callback;
    public final BillingClient client;
    public ProductDetails details;

    public BillingManager(MainActivity activity, ActivityCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // This object is the purchase listener, and pending purchases are enabled for one-time
        // products.
        this.client = BillingClient.newBuilder(activity).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // Asynchronous: the result comes back in onBillingSetupFinished.
        client.startConnection(this);
    }

    public boolean isSubscription() {
        // Read on every call, so a change in the app parameters switches the product type on the
        // next query.
        return activity.settings.getParamGestionApp().SUB_ADS;
    }

    /**
     * The product's price as the store shows it, or whenUnknown until the store has answered.
     * reload asks the store again.
     */
    public String getPrice(String whenUnknown, boolean reload) {
        if (reload) {
            // The query is asynchronous, so this call still returns the old details; a later call
            // shows the new price.
            queryProduct();
        }
        if (details == null) {
            return whenUnknown;
        }
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        // For a subscription, the first pricing phase of the first offer.
        return details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0)
                .getFormattedPrice();
    }

    /**
     * The "before" price of the limited offer: twice the price, in its format ("฿35.00" gives
     * "฿70.00"); "" without a price.
     */
    public String getOldPrice(String price) {
        // The first number in the price, with an optional decimal part after a dot or comma.
        Matcher number = Pattern.compile("\\d+(?:[.,]\\d+)?").matcher(price);
        if (!number.find()) {
            return "";
        }
        String digits = number.group();
        int separator = Math.max(digits.indexOf('.'), digits.indexOf(','));
        // For "35,50 €" the digits are "35,50", the separator is at index 2, and this gives 2
        // decimals.
        int decimals = separator < 0 ? 0 : digits.length() - separator - 1;
        // Locale.ROOT always formats with a dot, so 2 × 35.50 becomes "71.00".
        String doubled = String.format(Locale.ROOT, "%." + decimals + "f", 2 * Double.parseDouble(digits.replace(',', '.')));
        if (digits.indexOf(',') >= 0) {
            // The price's comma is restored, giving "71,00", and then "71,00 €" with the
            // surrounding text.
            doubled = doubled.replace('.', ',');
        }
        return price.substring(0, number.start()) + doubled + price.substring(number.end());
    }

    /**
     * Opens the store's purchase sheet; nothing happens while the store has not described the product.
     */
    public void buy(Activity activity) {
        if (details != null) {
            BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details);
            if (details.getSubscriptionOfferDetails() != null) {
                // A subscription purchase needs an offer token; the first offer's token is used.
                product.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
            }
            client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(List.of(product.build())).build());
        }
    }

    private void queryProduct() {
        boolean subscription = isSubscription();
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(PRODUCT_ID)
                .setProductType(subscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP).build();
        // an answer for the kind of product the parameters no longer name is dropped
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(List.of(product)).build(),
                (result, list) -> {
                    // The answer is dropped if the product kind changed while the query ran; an
                    // empty answer clears details.
                    if (subscription == isSubscription()) {
                        details = list.isEmpty() ? null : list.get(0);
                    }
                });
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // On any other code details stays null, so the price stays unknown and buy stays inert.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryProduct();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Cancelled or failed flows change nothing.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                activity.settings.set(KEY_ADS_REMOVED, "1");
                // Google Play refunds purchases that are not acknowledged within three days.
                if (!purchase.isAcknowledged()) {
                    client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), ack -> { });
                }
                // Called once for each purchased item in the update.
                callback.refreshBanner();
            }
        }
    }
}
