// Stand-in for Google Play Billing's purchase flow parameters; the stand-in client ignores them.
package com.android.billingclient.api;

import java.util.List;
import java.util.Objects;

public final class BillingFlowParams {
    public static final class ProductDetailsParams {
        public static final class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public ProductDetailsParams build() {
                Objects.requireNonNull(productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                return new ProductDetailsParams();
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class Builder {
        /**
         * The list is dropped here and build checks nothing, whereas Play Billing's build rejects
         * an empty product list.
         */
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
