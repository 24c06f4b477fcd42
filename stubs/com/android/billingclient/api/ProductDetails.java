/*
 * Stand-in for Play Billing's product description (see BillingClient): a one-time product has one
 * offer, a subscription one offer with one pricing phase, each at the data file's price.
 */
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> subscription;

    ProductDetails(String productId, String productType, String price) {
        boolean subs = BillingClient.ProductType.SUBS.equals(productType);
        oneTime = subs ? null : new OneTimePurchaseOfferDetails(price);
        subscription = subs ? List.of(new SubscriptionOfferDetails(productId, price)) : null;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscription;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String productId, String price) {
            // The token is built from the product id: "sub1" gives "sub1:monthly". In Play
            // Billing, the store issues an opaque token instead.
            offerToken = productId + ":monthly";
            // There is always exactly one pricing phase, at the file's raw price text. Play
            // Billing may list several phases, such as a trial before the paid one.
            phases = new PricingPhases(List.of(new PricingPhase(price)));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
