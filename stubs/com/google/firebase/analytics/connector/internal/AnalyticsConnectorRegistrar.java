// Stand-in for the services SDK's analytics connector registrar: only the members this project calls.
package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {}

    /**
     * Makes the analytics connector for a container. No analytics service is built here, so the
     * connector is a new object that passes nothing on.
     */
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Object();
    }
}
