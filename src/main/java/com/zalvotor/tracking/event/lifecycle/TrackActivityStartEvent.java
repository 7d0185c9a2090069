package com.zalvotor.tracking.event.lifecycle;

import com.zalvotor.tracking.event.TrackEvent;

public class TrackActivityStartEvent extends TrackEvent<TrackActivityStartEventData> {
    /**
     * Creates new activity start event.
     */
    protected TrackActivityStartEvent() {
        // Passes no event type and version 0 to TrackEvent.
        super(null, 0);
    }
}
