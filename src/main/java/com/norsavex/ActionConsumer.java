/*
 * Applies one fixed action to the object passed to accept, chosen by the kind stored at
 * construction. Kind 0 hands the object to Client.c as SessionDetails. The other kinds cast it to
 * a jsoup Tag and set or clear boolean fields on it.
 */
package com.norsavex;

import io.crossbar.autobahn.wamp.Client;
import io.crossbar.autobahn.wamp.types.SessionDetails;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class ActionConsumer implements Consumer {
    /**
     * Picks the branch in accept; any value outside 0 to 6, negatives included, takes the default
     * branch.
     */
    public final int kind;

    public ActionConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Client.c((SessionDetails) obj);
                return;
            case 1:
                Tag tag = (Tag) obj;
                tag.M = true;
                tag.W = true;
                return;
            case 2:
                Tag tag2 = (Tag) obj;
                tag2.M = false;
                tag2.W = false;
                return;
            case 3:
                ((Tag) obj).X = true;
                return;
            case 4:
                ((Tag) obj).W = false;
                return;
            case 5:
                ((Tag) obj).Z = true;
                return;
            case 6:
                ((Tag) obj).v1 = true;
                return;
            default:
                ((Tag) obj).w1 = true;
                return;
        }
    }
}
