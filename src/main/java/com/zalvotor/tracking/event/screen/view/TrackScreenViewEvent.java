/*
 * Screen view event whose type and version come from the caller rather than being fixed.
 */
package com.zalvotor.tracking.event.screen.view;

import com.zalvotor.tracking.event.TrackEvent;
import com.zalvotor.tracking.event.TrackEventType;

public class TrackScreenViewEvent extends TrackEvent<TrackScreenViewEventData> {
    /**
     * Creates new screen view event.
     */
    public TrackScreenViewEvent(TrackEventType type, int version) {
        super(type, version);
    }
}
