package com.zalvotor.tracking.event.order;

import com.zalvotor.tracking.event.TrackEvent;

public class TrackOrderEvent extends TrackEvent<TrackOrderEventData> {
    /**
     * Creates new order event.
     */
    protected TrackOrderEvent() {
        // Passes no event type and version 0 to TrackEvent.
        super(null, 0);
    }
}
