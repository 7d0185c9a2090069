package com.zalvotor.tracking;

/**
 * Tracking consent state; Unknown applies when neither Denied nor Granted does.
 */
public enum UserConsent {
    /**
     * Constant that indicates an unknown user consent state.
     *
     */
    Unknown,
    /**
     * Constant that indicates that
     * the user has denied consent for tracking.
     *
     */
    Denied,
    /**
     * Constant that indicates that
     * the user has granted consent for tracking.
     *
     */
    Granted
}
