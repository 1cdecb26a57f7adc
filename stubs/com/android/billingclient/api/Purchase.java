// Stand-in for Google Play Billing's purchase: its JSON holds the raw state and the token.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.Map;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final JSONObject json;

    Purchase(String purchaseToken) {
        // Raw state 4 is pending; 0 is a completed purchase.
        json = new JSONObject(Map.of("purchaseState", 0, "purchaseToken", purchaseToken));
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }
}
