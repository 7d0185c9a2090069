/*
 * Carries the app and device details of an event as a set of public final fields. Callers fill a
 * ClientInfoBuilder's public fields in any order and pass it to the constructor, which copies each
 * value once, so reassigning a builder field afterwards does not change an existing ClientInfo.
 */
package com.zalvotor.tracking.client;

/**
 * The app and device an event comes from, sent in every event's client_info block.
 */
public class ClientInfo {
    public final String appName;
    public final String appVersion;
    public final String manufacturer;
    public final String model;
    public final String libVersion;
    public final int screenWidth;
    public final int screenHeight;
    public final String systemLanguage;
    public final String systemCountry;
    public final String os;
    public final String osVersion;
    public final GeoPosition geoPosition;

    /**
     * Copies every builder field as it stands: strings and geoPosition left unset stay null, and
     * unset screen sizes stay 0.
     */
    public ClientInfo(ClientInfoBuilder builder) {
        appName = builder.appName;
        appVersion = builder.appVersion;
        manufacturer = builder.manufacturer;
        model = builder.model;
        libVersion = builder.libVersion;
        screenWidth = builder.screenWidth;
        screenHeight = builder.screenHeight;
        systemLanguage = builder.systemLanguage;
        systemCountry = builder.systemCountry;
        os = builder.os;
        osVersion = builder.osVersion;
        geoPosition = builder.geoPosition;
    }

    public static class ClientInfoBuilder {
        public String appName;
        public String appVersion;
        public String manufacturer;
        public String model;
        public String libVersion;
        public int screenWidth;
        public int screenHeight;
        public String systemLanguage;
        public String systemCountry;
        public String os;
        public String osVersion;
        public GeoPosition geoPosition;
    }
}
