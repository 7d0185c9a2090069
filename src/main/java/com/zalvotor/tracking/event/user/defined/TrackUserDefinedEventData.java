/*
 * User-defined payload that adds six free-form string keys to client_info, none of them checked.
 */
package com.zalvotor.tracking.event.user.defined;

import com.zalvotor.tracking.event.TrackEventData;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackUserDefinedEventData extends TrackEventData {
    public String action;
    public String category;
    public String object;
    public String value;
    public String screenName;
    public String areas;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Unlike the screen view payload, an empty screen_name is accepted here. Any null field is
        // dropped from the JSON by org.json.
        json.put("action", action);
        json.put("category", category);
        json.put("object", object);
        json.put("value", value);
        json.put("screen_name", screenName);
        json.put("areas", areas);
        return json;
    }
}
