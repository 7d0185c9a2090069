package com.zalvotor.tracking.event.lifecycle;

import com.zalvotor.tracking.event.TrackEvent;
import com.zalvotor.tracking.event.TrackEventType;

public class TrackActivityStopEvent extends TrackEvent<TrackActivityStopEventData> {
    /**
     * Creates new activity stop event.
     */
    protected TrackActivityStopEvent() {
        // Passes the app stop type and version 0 to TrackEvent.
        super(TrackEventType.APP_STOP, 0);
    }
}
