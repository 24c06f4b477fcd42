/* Stand-in for Play Billing's purchase request (see BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public List<ProductDetailsParams> products;

    public static BillingFlowParams newBuilder() {
        return new BillingFlowParams();
    }

    public BillingFlowParams setProductDetailsParamsList(List<ProductDetailsParams> products) {
        this.products = products;
        return this;
    }

    /**
     * Unlike Play Billing, which rejects an empty product list, checks nothing here.
     */
    public BillingFlowParams build() {
        return this;
    }

    public static final class ProductDetailsParams {
        public ProductDetails details;
        public String offerToken;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ProductDetailsParams params = new ProductDetailsParams();

            public Builder setProductDetails(ProductDetails details) {
                params.details = details;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                params.offerToken = offerToken;
                return this;
            }

            /**
             * Unlike Play Billing, does not require product details.
             */
            public ProductDetailsParams build() {
                return params;
            }
        }
    }
}
