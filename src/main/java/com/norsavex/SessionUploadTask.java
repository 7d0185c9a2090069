/*
 * Holds the arguments for one of two actions, chosen by which constructor built it. The Uploader
 * form runs through execute as a synchronization guard's critical section and passes
 * uploader.g.a() plus time, together with the transport context, to g0 on the uploader's field c.
 * The session form runs through the deferred handler method i and passes the session id, timestamp
 * and static session data to c on the native crash component taken from the provider.
 */
package com.norsavex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SessionUploadTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object context;

    // Either the Uploader or the session id, depending on the constructor used.
    public final Object source;

    /**
     * In the Uploader form, an offset added to uploader.g.a(). In the session form, the session
     * timestamp.
     */
    public final long time;

    public SessionUploadTask(Uploader uploader, TransportContext transportContext, long time) {
        this.source = uploader;
        this.context = transportContext;
        this.time = time;
    }

    public SessionUploadTask(String sessionId, long timestamp, StaticSessionData data) {
        this.source = sessionId;
        this.time = timestamp;
        this.context = data;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Only valid for instances built with the Uploader constructor; on a session-form instance
        // these casts throw ClassCastException.
        Uploader uploader = (Uploader) this.source;
        uploader.c.g0(uploader.g.a() + this.time, (TransportContext) this.context);
        return null;
    }

    @Override // com.google.firebase.inject.Deferred$DeferredHandler
    public void i(Provider provider) {
        NativeSessionFileProvider nativeSessionFileProvider = CrashlyticsNativeComponentDeferredProxy.c;
        ((CrashlyticsNativeComponent) provider.get()).c((String) this.source, this.time, (StaticSessionData) this.context);
    }
}
