package com.zalvotor.tracking.config;

/**
 * Fixed tracker settings. Every value is read once in the constructor, so property changes made
 * afterwards are not seen.
 */
public final class TrackerConfig {
    /**
     * Server url.
     */
    public final String serverUrl;

    /**
     * Request url path.
     */
    public final String eventsPath;

    /**
     * Api version.
     */
    public final int apiVersion;

    /**
     * Package name.
     */
    public final String packageName;

    /**
     * Preferences key for user consent state.
     */
    public final String consentKey;

    /**
     * Opt out value.
     */
    public final String optOutValue;

    /**
     * Max storage queue size.
     */
    public final int maxQueueSize;

    /**
     * Storage batch request size.
     */
    public final int batchSize;

    /**
     * Retry delay.
     */
    public final int retryDelay;

    /**
     * Max attempt count.
     */
    public final int maxAttempts;

    /**
     * Local storage cache time.
     */
    public final int cacheExpiry;

    /**
     * Tracker name.
     */
    public final String trackerName;

    /**
     * New line separator.
     */
    public final String lineSeparator;

    /**
     * Charset name.
     */
    public final String charsetName;

    /**
     * Request timeout.
     */
    public final int requestTimeout;

    /**
     * Shared tracker config instance.
     */
    public static TrackerConfig instance;

    /**
     * Creates the tracker config.
     */
    public TrackerConfig() {
        // The com.zalvotor.serverUrl system property overrides the default host.
        serverUrl = System.getProperty("com.zalvotor.serverUrl", "https://www.zalvotor.de");
        eventsPath = "/api/v6/tracking/events";
        apiVersion = 1;
        packageName = "com.zalvotor.tracking";
        consentKey = "userConsent";
        optOutValue = "disabled";
        maxQueueSize = 100;
        // Equal to maxQueueSize, both 100.
        batchSize = 100;
        retryDelay = 12;
        maxAttempts = 3;
        // 6*60 = 360.
        cacheExpiry = 6*60;
        trackerName = "zalvotor";
        // Falls back to \r\n when the line.separator property is unset.
        lineSeparator = System.getProperty("line.separator", "\r\n");
        charsetName = "utf-8";
        requestTimeout = 60;
    }
}
