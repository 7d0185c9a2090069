/*
 * Base event that serializes a header and its typed payload into one JSON string.
 */
package com.zalvotor.tracking.event;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TrackEvent<T extends TrackEventData> {
    public int version;
    public long clientTime;
    public T data;
    public final TrackEventType type;

    public TrackEvent(TrackEventType type, int version) {
        this.type = type;
        this.version = version;
    }

    public final String toJson() throws JSONException {
        T data = this.data;

        String eventName = type.getEventName();

        JSONObject json = new JSONObject();
        json.put("clientTm", clientTime);
        json.put("eventType", eventName);
        json.put("eventVersion", version);
        // The payload sits under a key equal to the event name, so SCREEN_VIEW nests it under
        // "screen_view". The data field must be set before toJson is called.
        json.put(eventName, data.toJson());

        return json.toString();
    }
}
