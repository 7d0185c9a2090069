package com.zalvotor.tracking;

import com.zalvotor.tracking.client.ClientInfo;
import com.zalvotor.tracking.event.TrackEvent;

import org.json.JSONException;

/**
 * Stamps and stores one event on workExecutor.
 */
class Tracker$2 implements Runnable {
    public final Tracker owner;
    public final TrackEvent event;

    public Tracker$2(Tracker tracker, TrackEvent trackEvent) {
        this.owner = tracker;
        this.event = trackEvent;
    }

    @Override
    public final void run() {
        Tracker tracker = owner;
        ClientInfo clientInfo = tracker.clientInfo;
        ClientInfo.ClientInfoBuilder builder = new ClientInfo.ClientInfoBuilder();
        builder.a = clientInfo.a;
        builder.b = clientInfo.b;
        builder.c = clientInfo.c;
        builder.d = clientInfo.d;
        builder.e = clientInfo.e;
        builder.f = clientInfo.f;
        builder.g = clientInfo.g;
        builder.h = clientInfo.h;
        builder.i = clientInfo.i;
        builder.j = clientInfo.j;
        builder.k = clientInfo.k;
        builder.l = clientInfo.l;
        // Each event gets a new ClientInfo instance built from the shared one.
        event.d.a = new ClientInfo(builder);
        // Seconds, e.g. 1500 ms gives 1.
        event.a = System.currentTimeMillis() / 1000;
        event.c = Tracker.config.c;
        try {
            // A JSONException drops the event without writing anything.
            Tracker.appendEvent(tracker, event.a());
        } catch (JSONException e) {
            String tag = tracker.logTag;
        }
    }
}
