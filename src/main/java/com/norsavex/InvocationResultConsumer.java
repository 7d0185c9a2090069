/*
 * BiConsumer that passes the outcome of a WAMP invocation, a value plus a possible throwable, to a
 * static Session handler together with the stored session and invocation. Kind 0 expects an
 * InvocationResult and calls Session.a. Any other kind expects Void and calls Session.e.
 */
package com.norsavex;

import io.crossbar.autobahn.wamp.Session;
import io.crossbar.autobahn.wamp.messages.Invocation;
import io.crossbar.autobahn.wamp.types.InvocationResult;

import java.util.function.BiConsumer;

public final class InvocationResultConsumer implements BiConsumer {
    public final int kind;
    public final Session session;
    public final Invocation invocation;

    public InvocationResultConsumer(Session session, Invocation invocation, int kind) {
        this.kind = kind;
        this.session = session;
        this.invocation = invocation;
    }

    @Override
    public final void accept(Object invocationResult, Object throwable) {
        switch (kind) {
            case 0: {
                InvocationResult result = (InvocationResult) invocationResult;
                Throwable error = (Throwable) throwable;
                Session.a(session, invocation, result, error);
                return;
            }
            default: {
                // Only null can be cast to Void, so for these kinds any non-null value throws
                // ClassCastException.
                Void nothing = (Void) invocationResult;
                Throwable error = (Throwable) throwable;
                Session.e(session, invocation, nothing, error);
                return;
            }
        }
    }
}
