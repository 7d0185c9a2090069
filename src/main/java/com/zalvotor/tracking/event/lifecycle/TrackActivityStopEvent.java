package com.zalvotor.tracking.event.lifecycle;

import com.zalvotor.tracking.event.TrackEvent;

public class TrackActivityStopEvent extends TrackEvent<TrackActivityStopEventData> {
    /**
     * Creates new activity stop event.
     */
    protected TrackActivityStopEvent() {
        // Passes no event type and version 0 to TrackEvent.
        super(null, 0);
    }
}
