package com.zalvotor.tracking.event;

/**
 * Event types. The name given to each constant is sent as eventType and also used as the payload
 * key.
 */
public enum TrackEventType {
    /**
     * User defined event type.
     */
    USER_DEFINED("custom_event") {

    },

    /**
     * Screen view event type.
     */
    SCREEN_VIEW("screen_view") {

    },

    /**
     * Order event type.
     */
    ORDER("order") {

    },

    /** Application start event type. */
    APP_START("app_start") {

    },

    /** Application stop event type. */
    APP_STOP("app_stop") {

    };

    /**
     * Private constructor for TrackEventType.
     * @param name event name
     */
    private TrackEventType(String name) {
        this.name = name;
    }
    /** Event name. */
    private String name;

    /** @return event name. */
    public final String getEventName() {
        // Returns the wire name, not the constant name.
        return name;
    }

    public interface TrackEventTypeHandler {

    }
}
