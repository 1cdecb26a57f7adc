// Stand-in for Firebase's analytics connector registrar, under the name the code uses.
package com.google.firebase.analytics.connector.internal;

import k6.y;

public final class AnalyticsConnectorRegistrar {
    // No analytics connector exists here, so its component factory yields none.
    public static Object _lambda$getComponents$0(y container) {
        return null;
    }
}
