/*
 * Critical section that passes a transport context and the following attempt number to the
 * uploader's d.a.
 */
package com.norsavex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleRetryTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;

    public ScheduleRetryTask(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object execute() {
        // The attempt is raised by one, so a task built with attempt 2 passes 3; UploadTask's
        // exception path passes the same incremented value without the guard.
        this.uploader.d.a(this.transportContext, this.attemptNumber + 1);
        return null;
    }
}
