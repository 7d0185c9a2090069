/*
 * Runnable whose mode picks one of three actions: read a static field of the alarm scheduler
 * receiver, shut down the shared web3j Async executor, or call Session.r. Mode 1 is the only
 * branch with logic of its own.
 */
package com.norsavex;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.crossbar.autobahn.wamp.Session;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.web3j.utils.Async;

public final class ExecutorShutdownTask implements Runnable {
    public final int mode;

    public ExecutorShutdownTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                ExecutorService sharedExecutor = Async.a;
                ExecutorService executor = sharedExecutor;
                sharedExecutor.shutdown();

                // Wait for a graceful stop, then force it and wait once more.
                try {
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Waits up to 60 seconds after shutdown; on timeout shutdownNow interrupts the
                    // workers and a second 60-second wait follows, so this call can block about
                    // two minutes.
                    if (!executor.awaitTermination(60L, unit)) {
                        executor.shutdownNow();
                        if (!executor.awaitTermination(60L, unit)) {
                            System.err.println("Thread pool did not terminate");
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait still forces the pool down before giving up.
                    executor.shutdownNow();
                    // Restores the interrupt flag that the caught exception cleared, so code
                    // further up the stack can still see it.
                    Thread.currentThread().interrupt();
                }
                return;
            default:
                Session.r();
        }
    }
}
