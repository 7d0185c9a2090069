/*
 * Builds the client_info JSON shared by every event payload. Subclasses call super.toJson and add
 * their own keys to the returned object.
 */
package com.zalvotor.tracking.event;

import com.zalvotor.tracking.client.ClientInfo;
import com.zalvotor.tracking.client.GeoPosition;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TrackEventData {
    /**
     * Must be set before toJson, which reads its fields without a null check.
     */
    public ClientInfo clientInfo;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        ClientInfo clientInfo = this.clientInfo;
        JSONObject clientJson = new JSONObject();
        // org.json drops a key whose value is put as null, so any null ClientInfo field is simply
        // absent from the output.
        clientJson.put("app_name", clientInfo.appName);
        clientJson.put("app_version", clientInfo.appVersion);
        clientJson.put("manufacturer", clientInfo.manufacturer);
        clientJson.put("model", clientInfo.model);
        clientJson.put("lib_version", clientInfo.libVersion);
        clientJson.put("screen_width", clientInfo.screenWidth);
        clientJson.put("screen_height", clientInfo.screenHeight);
        clientJson.put("system_language", clientInfo.systemLanguage);
        clientJson.put("system_country", clientInfo.systemCountry);
        clientJson.put("os", clientInfo.os);
        clientJson.put("os_version", clientInfo.osVersion);
        GeoPosition geoPosition = clientInfo.geoPosition;
        // Only whether a position is present decides if geo_position is written at all.
        if (geoPosition != null) {
            // GeoPosition holds no coordinates, so zeros are sent
            JSONObject geoJson = new JSONObject();
            geoJson.put("latitude", 0.0);
            geoJson.put("longitude", 0.0);
            clientJson.put("geo_position", geoJson);
        }
        json.put("client_info", clientJson);
        return json;
    }
}
