/*
 * Routes a challenge response and a possible error, delivered together as a BiConsumer callback,
 * to one of three static Session handlers chosen by kind, along with the stored session.
 */
package com.norsavex;

import io.crossbar.autobahn.wamp.Session;
import io.crossbar.autobahn.wamp.types.ChallengeResponse;

import java.util.function.BiConsumer;

public final class ChallengeResponseConsumer implements BiConsumer {
    public final int kind;
    public final Session session;

    public ChallengeResponseConsumer(Session session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void accept(Object r, Object t) {
        int selected = this.kind;
        ChallengeResponse response = (ChallengeResponse) r;
        Throwable error = (Throwable) t;
        // Kinds 0 and 1 each have their own handler; any other value, negatives included, takes
        // the default branch.
        switch (selected) {
            case 0:
                Session.o(session, response, error);
                return;
            case 1:
                Session.c(session, response, error);
                return;
            default:
                Session.t(session, response, error);
                return;
        }
    }
}
