/*
 * Runnable that defers one of five calls, chosen by kind, built from three stored objects whose
 * types depend on kind. Kind 0 passes a Client, transport options and a CompletableFuture to
 * Client.d. Kind 1 hands an intent to an EnhancedIntentService and then completes a task source.
 * Kind 2 passes a session, a join listener and session details to Session.i. Kinds 3 and above
 * pass an event payload and event details to a consumer or function through Session helpers.
 */
package com.norsavex;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import io.crossbar.autobahn.wamp.Client;
import io.crossbar.autobahn.wamp.Session;
import io.crossbar.autobahn.wamp.interfaces.ISession;
import io.crossbar.autobahn.wamp.types.EventDetails;
import io.crossbar.autobahn.wamp.types.SessionDetails;
import io.crossbar.autobahn.wamp.types.TransportOptions;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public final class MultiTaskRunnable implements java.lang.Runnable {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;

    public MultiTaskRunnable(java.lang.Object first, java.lang.Object second, java.lang.Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // The fields are read once, and each branch casts them, so a kind that does not match the
        // stored types throws ClassCastException.
        java.lang.Object target = first;
        java.lang.Object last = third;
        java.lang.Object middle = second;
        switch (kind) {
            case 0: {
                TransportOptions options = (TransportOptions) middle;
                CompletableFuture future = (CompletableFuture) last;
                Client.d((Client) target, options, future);
                return;
            }
            case 1: {
                Intent intent = (Intent) middle;
                TaskCompletionSource source = (TaskCompletionSource) last;
                int ignored = EnhancedIntentService.X;
                EnhancedIntentService service = (EnhancedIntentService) target;
                service.getClass();
                try {
                    // An exception from c still leaves run after the finally block has completed
                    // the task source.
                    service.c(intent);
                } finally {
                    // Completes the task even if handling the intent fails
                    source.b(null);
                }
                return;
            }
            case 2: {
                ISession.OnJoinListener listener = (ISession.OnJoinListener) middle;
                SessionDetails details = (SessionDetails) last;
                Session.i((Session) target, listener, details);
                return;
            }
            case 3: {
                EventDetails details = (EventDetails) last;
                // middle is passed without a cast as the event payload; kind 3 needs a BiConsumer
                // target.
                Session.b((BiConsumer) target, middle, details);
                return;
            }
            default: {
                EventDetails details = (EventDetails) last;
                // Every kind above 3, and any negative kind, needs a BiFunction target.
                Session.w((BiFunction) target, middle, details);
                return;
            }
        }
    }
}
