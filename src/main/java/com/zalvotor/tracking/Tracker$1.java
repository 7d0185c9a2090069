/*
 * Runs Tracker.loadPendingFiles on workExecutor, where start submits it once setup is done.
 */
package com.zalvotor.tracking;

class Tracker$1 implements Runnable {
    public final Tracker owner;

    public Tracker$1(Tracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void run() {
        this.owner.loadPendingFiles();
    }
}
