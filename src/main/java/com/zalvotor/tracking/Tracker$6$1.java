/*
 * Runs on workExecutor and calls Tracker.flushPending with the flag of the Tracker$6 that queued
 * it, so a timed send can schedule the next one.
 */
package com.zalvotor.tracking;

class Tracker$6$1 implements Runnable {
    public final Tracker$6 parent;

    public Tracker$6$1(Tracker$6 parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        Tracker$6 parent = this.parent;
        Tracker.flushPending(parent.owner, parent.flush);
    }
}
