/*
 * Fired on the scheduler thread after a scheduleSend delay. It only forwards the flush to
 * workExecutor, so the flush runs in order with event writes.
 */
package com.zalvotor.tracking;

class Tracker$6 implements Runnable {
    public final Tracker owner;
    public final boolean flush;

    public Tracker$6(Tracker tracker, boolean schedule) {
        this.owner = tracker;
        this.flush = schedule;
    }

    @Override
    public final void run() {
        owner.workExecutor.submit(new Tracker$6$1(this));
    }
}
