/*
 * Runnable that defers a session-leave step. It passes the stored session, leave listener and
 * close details to one of three static Session helpers, picked by kind 0, kind 1 or any other
 * value. All three helpers receive the same references given to the constructor.
 */
package com.norsavex;

import io.crossbar.autobahn.wamp.Session;
import io.crossbar.autobahn.wamp.interfaces.ISession;
import io.crossbar.autobahn.wamp.types.CloseDetails;

public final class SessionLeaveRunnable implements java.lang.Runnable {
    public final int kind;
    public final Session session;
    public final ISession.OnLeaveListener listener;
    public final CloseDetails details;

    public SessionLeaveRunnable(Session session, ISession.OnLeaveListener listener, CloseDetails details, int kind) {
        this.kind = kind;
        this.session = session;
        this.listener = listener;
        this.details = details;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Session.u(session, listener, details);
                return;
            }
            case 1: {
                Session.p(session, listener, details);
                return;
            }
            // Negative kinds, and any kind above 1, also reach this branch.
            default: {
                Session.q(session, listener, details);
                return;
            }
        }
    }
}
