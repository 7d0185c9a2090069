/*
 * Forwards breadcrumb handlers and analytics bundles to an AnalyticsDeferredProxy, acting as both
 * the breadcrumb source and the analytics event logger that Crashlytics internals take. Handler
 * registration locks the proxy, so the check of its current source and the registration happen as
 * one step with respect to other code locking the same proxy.
 */
package com.norsavex;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class CrashlyticsProxyLogger implements BreadcrumbSource, AnalyticsEventLogger {

    public final AnalyticsDeferredProxy deferredProxy;

    public CrashlyticsProxyLogger(AnalyticsDeferredProxy analyticsDeferredProxy) {
        deferredProxy = analyticsDeferredProxy;
    }

    @Override
    public void a(com.google.firebase.crashlytics.internal.common.a handler) {
        AnalyticsDeferredProxy analyticsDeferredProxy = deferredProxy;
        synchronized (analyticsDeferredProxy) {
            // While the proxy's source c is still a DisabledBreadcrumbSource, the handler is also
            // kept in list d; either way it is then passed to c.
            if (analyticsDeferredProxy.c instanceof DisabledBreadcrumbSource) {
                analyticsDeferredProxy.d.add(handler);
            }
            analyticsDeferredProxy.c.a(handler);
        }
    }

    @Override
    public void b(Bundle bundle) {
        // Bundles go straight to the proxy's field b without taking the proxy's lock.
        deferredProxy.b.b(bundle);
    }

}
