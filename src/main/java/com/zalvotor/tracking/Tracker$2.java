/*
 * Handles one tracked event on workExecutor. It attaches a fresh copy of the tracker's client
 * details, stamps the time and API version, and appends the event's JSON as one line through
 * Tracker.appendEvent.
 */
package com.zalvotor.tracking;

import com.zalvotor.tracking.client.ClientInfo;
import com.zalvotor.tracking.event.TrackEvent;

import org.json.JSONException;

class Tracker$2 implements Runnable {
    public final Tracker owner;
    public final TrackEvent event;

    public Tracker$2(Tracker tracker, TrackEvent trackEvent) {
        this.owner = tracker;
        this.event = trackEvent;
    }

    @Override
    public final void run() {
        Tracker tracker = owner;
        ClientInfo clientInfo = tracker.clientInfo;
        // A new ClientInfo is built for each event from the tracker's values, so the event does
        // not hold the tracker's own instance.
        ClientInfo.ClientInfoBuilder builder = new ClientInfo.ClientInfoBuilder();
        builder.appName = clientInfo.appName;
        builder.appVersion = clientInfo.appVersion;
        builder.manufacturer = clientInfo.manufacturer;
        builder.model = clientInfo.model;
        builder.libVersion = clientInfo.libVersion;
        builder.screenWidth = clientInfo.screenWidth;
        builder.screenHeight = clientInfo.screenHeight;
        builder.systemLanguage = clientInfo.systemLanguage;
        builder.systemCountry = clientInfo.systemCountry;
        builder.os = clientInfo.os;
        builder.osVersion = clientInfo.osVersion;
        builder.geoPosition = clientInfo.geoPosition;
        event.data.clientInfo = new ClientInfo(builder);
        // Client time is in whole seconds, so 1234567 ms becomes 1234.
        event.clientTime = System.currentTimeMillis() / 1000;
        event.version = Tracker.config.apiVersion;
        try {
            Tracker.appendEvent(tracker, event.toJson());
        } catch (JSONException e) {
            String tag = tracker.logTag;
        }
    }
}
