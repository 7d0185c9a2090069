/*
 * Screen view payload that adds screen_name and areas to client_info.
 */
package com.zalvotor.tracking.event.screen.view;

import android.text.TextUtils;

import com.zalvotor.tracking.event.TrackEventData;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackScreenViewEventData extends TrackEventData {
    public String screenName;
    public String areas;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();

        String screenName = this.screenName;
        // A null or empty name throws JSONException, so TrackEvent.toJson fails and no JSON is
        // produced. A null areas is just left out.
        if(TextUtils.isEmpty(screenName)) {
            throw new JSONException("screen_name is empty");
        }
        json.put("screen_name", screenName);
        json.put("areas", areas);

        return json;
    }
}
