/*
 * Runnable for one upload pass of a transport context: it first runs a critical section over the
 * event store, then checks connectivity and either calls uploader.a with the context and attempt
 * or schedules a retry. Both guard calls go through the uploader's SynchronizationGuard f; if the
 * guard throws SynchronizationException, the context is rescheduled with the next attempt number
 * directly. The completion callback runs in every case.
 */
package com.norsavex;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadTask implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;
    public final Runnable onComplete;

    public UploadTask(Uploader uploader, TransportContext transportContext, int attemptNumber, Runnable onComplete) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        TransportContext context = this.transportContext;
        int attempt = this.attemptNumber;
        Runnable completion = this.onComplete;
        Uploader uploader = this.uploader;
        SynchronizationGuard guard = uploader.f;

        try {
            EventStore eventStore = uploader.c;
            // Fails with NullPointerException before the guard call if the store is null.
            Objects.requireNonNull(eventStore);
            // The store is wrapped in a MultiCallbackAdapter in mode 15 to run as the first
            // critical section.
            guard.b(new MultiCallbackAdapter(eventStore, 15));
            // Takes the connectivity service from the uploader's context a; getActiveNetworkInfo
            // returns null when no network is active, which the check below covers.
            ConnectivityManager connectivityManager = (ConnectivityManager)uploader.a.getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                uploader.a(context, attempt);
            } else {
                // Without a connection the upload is rescheduled for the next attempt.
                guard.b(new ScheduleRetryTask(uploader, context, attempt));
            }
        } catch (SynchronizationException e) {
            // Same increment as ScheduleRetryTask but called outside the guard, because the guard
            // call is what failed.
            uploader.d.a(context, attempt + 1);
        } finally {
            // Runs even when an unchecked exception escapes the try, so the caller is always
            // notified; that exception still propagates afterwards.
            completion.run();
        }

    }
}
