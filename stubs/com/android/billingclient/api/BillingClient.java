/*
 * Stand-in for Google Play Billing's client (com.android.billingclient:billing), left out of the
 * build: the Play Store's billing service it talks to can't be had here. It connects, describes
 * the products listed in stubs/data/billing.json (one-time "inapp" or "subs", with their price),
 * and its purchase sheet answers that the user cancelled: nothing is bought, nothing unlocked.
 * Answers reach the listeners on the main thread, as from the store.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final String DATA = "stubs/data/billing.json";
    /** The purchase sheet's answer: null is the user cancelling. Only tests put a purchase here. */
    public static List<Purchase> sheetAnswer;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener answer) {
        List<ProductDetails> found = new ArrayList<>();
        try {
            JSONObject products = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), "UTF-8"));
            for (QueryProductDetailsParams.Product product : params.products) {
                JSONObject prices = products.optJSONObject(product.productId);
                if (prices != null && prices.has(product.productType)) {
                    found.add(new ProductDetails(product.productId, product.productType, prices.getString(product.productType)));
                }
            }
        } catch (Exception e) {
            main.post(() -> answer.onProductDetailsResponse(new BillingResult(BillingResponseCode.ERROR), found));
            return;
        }
        main.post(() -> answer.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> answer = sheetAnswer;
        main.post(() -> listener.onPurchasesUpdated(
                new BillingResult(answer == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK), answer));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener answer) {
        main.post(() -> answer.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int USER_CANCELED = 1;
        public static final int OK = 0;
        public static final int ERROR = 6;
    }
}
