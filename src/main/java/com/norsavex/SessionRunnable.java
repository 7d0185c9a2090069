/*
 * Runnable that calls one of five static Session helpers on the stored session: kinds 0 to 3 each
 * pick their own helper, and any other value reaches the fifth.
 */
package com.norsavex;

import io.crossbar.autobahn.wamp.Session;

public final class SessionRunnable implements java.lang.Runnable {
    public final int kind;
    public final Session session;

    public SessionRunnable(Session session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Session.g(session);
                return;
            case 1:
                Session.f(session);
                return;
            case 2:
                Session.d(session);
                return;
            case 3:
                Session.j(session);
                return;
            // Kind 4, any kind above 4 and any negative kind all call k.
            default:
                Session.k(session);
                return;
        }
    }
}
