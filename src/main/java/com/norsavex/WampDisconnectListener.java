/*
 * Handles the disconnect of a WAMP session in one of two ways, chosen by kind. Kind 0 logs the
 * event, cancels the wrapper's connection job, clears both the stored session and the session
 * state, and closes the producer channel with an error. Any other kind completes the client's exit
 * future with an ExitInfo that records whether the close was clean.
 */
package com.norsavex;

import io.crossbar.autobahn.wamp.Client;
import io.crossbar.autobahn.wamp.Session;
import io.crossbar.autobahn.wamp.interfaces.ISession;
import io.crossbar.autobahn.wamp.types.ExitInfo;

import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;

import org.evvoto.chat.core.api.AutobahnWampImpl;

public final class WampDisconnectListener implements ISession.OnDisconnectListener {
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public WampDisconnectListener(int kind, java.lang.Object target, java.lang.Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onDisconnect(Session session, boolean wasClean) {
        // Kind 0 needs an AutobahnWampImpl target and a ProducerScope argument; any other kind
        // needs a Client target and its connect future, which ends with the disconnect.
        switch (kind) {
            case 0: {
                AutobahnWampImpl wamp = (AutobahnWampImpl) target;
                // The message includes the session's string form and the clean flag, for example
                // "disconnected session: … wasClean: false".
                java.lang.String message = "disconnected session: " + session + " wasClean: " + wasClean;
                wamp.log(message);
                Job job = wamp.connectionJob;
                // A null job is skipped, so the session is still cleared even when no connection
                // job is stored.
                if (job != null) {
                    job.cancel(null);
                }
                // Both the field and the state holder are set to null, so anything reading either
                // one sees no session afterward.
                wamp.session = null;
                wamp.sessionState.setValue(null);
                // Ends the producing flow with an error
                RuntimeException error = new RuntimeException("Disconnected");
                ((ProducerScope) argument).close(error);
                return;
            }
            default: {
                ((CompletableFuture<ExitInfo>) argument).complete(new ExitInfo(wasClean));
                return;
            }
        }
    }
}
