/*
 * Queued by loadPendingFiles when the tracker has started. It flushes pending events at once on
 * workExecutor and does not schedule a follow-up send.
 */
package com.zalvotor.tracking;

class Tracker$3 implements Runnable {
    public final Tracker owner;

    public Tracker$3(Tracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void run() {
        Tracker.flushPending(this.owner, false);
    }
}
