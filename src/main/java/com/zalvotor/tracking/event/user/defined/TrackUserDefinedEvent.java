/*
 * User-defined event whose type and version come from the caller; nothing forces the type to be
 * USER_DEFINED.
 */
package com.zalvotor.tracking.event.user.defined;

import com.zalvotor.tracking.event.TrackEvent;
import com.zalvotor.tracking.event.TrackEventType;

public class TrackUserDefinedEvent extends TrackEvent<TrackUserDefinedEventData> {
    /**
     * Creates new user defined event.
     */
    public TrackUserDefinedEvent(TrackEventType type, int version) {
        super(type, version);
    }
}
