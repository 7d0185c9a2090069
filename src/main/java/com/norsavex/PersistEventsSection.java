/*
 * Critical section that hands a batch of events to the uploader's event store and then records a
 * time for one transport context. Both store calls run inside one execute, so a guard running this
 * section covers them together.
 */
package com.norsavex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PersistEventsSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delayMillis;

    public PersistEventsSection(Uploader uploader, Iterable events, TransportContext transportContext, long delayMillis) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        EventStore eventStore = uploader.c;
        Iterable events = this.events;
        eventStore.A0(events);
        // The time passed to g0 is the uploader clock g's reading plus delayMillis; for example, a
        // reading of 1,000 with delayMillis 30,000 passes 31,000.
        eventStore.g0(uploader.g.a() + this.delayMillis, this.transportContext);
        // Returns null because the section yields no value.
        return null;
    }
}
