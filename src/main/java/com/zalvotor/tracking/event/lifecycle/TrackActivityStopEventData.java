/*
 * Stop-event payload made of client_info plus an app_time put as null, which org.json treats as
 * removing the key.
 */
package com.zalvotor.tracking.event.lifecycle;

import com.zalvotor.tracking.event.TrackEventData;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackActivityStopEventData extends TrackEventData {
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("app_time", null);
        return json;
    }
}
