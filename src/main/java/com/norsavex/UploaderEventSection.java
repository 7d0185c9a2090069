/*
 * Critical section that queries the uploader's event store for one transport context and returns
 * the result to whoever runs the guard. Mode 0 calls w0 and any other mode calls B, each with the
 * same context.
 */
package com.norsavex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderEventSection implements SynchronizationGuard.CriticalSection {
    public final int mode;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderEventSection(Uploader uploader, TransportContext transportContext, int mode) {
        this.mode = mode;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        // Only 0 is singled out; every other value, negatives included, takes the B call.
        switch(this.mode) {
            case 0:
                return this.uploader.c.w0(this.transportContext);
            default:
                return this.uploader.c.B(this.transportContext);
        }
    }
}
