package com.zalvotor.tracking.event.order;

import com.zalvotor.tracking.event.TrackEvent;
import com.zalvotor.tracking.event.TrackEventType;

public class TrackOrderEvent extends TrackEvent<TrackOrderEventData> {
    /**
     * Creates new order event.
     */
    protected TrackOrderEvent() {
        // Passes the order type and version 0 to TrackEvent.
        super(TrackEventType.ORDER, 0);
    }
}
