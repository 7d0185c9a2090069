package com.zalvotor.tracking.event.lifecycle;

import com.zalvotor.tracking.event.TrackEvent;
import com.zalvotor.tracking.event.TrackEventType;

public class TrackActivityStartEvent extends TrackEvent<TrackActivityStartEventData> {
    /**
     * Creates new activity start event.
     */
    protected TrackActivityStartEvent() {
        // Passes the app start type and version 0 to TrackEvent.
        super(TrackEventType.APP_START, 0);
    }
}
