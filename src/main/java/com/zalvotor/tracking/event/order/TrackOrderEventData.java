/*
 * Order payload that skips the base client_info and builds its JSON from a null string.
 */
package com.zalvotor.tracking.event.order;

import com.zalvotor.tracking.event.TrackEventData;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackOrderEventData extends TrackEventData {
    @Override
    public final JSONObject toJson() throws JSONException {
        return new JSONObject((String) null);
    }
}
