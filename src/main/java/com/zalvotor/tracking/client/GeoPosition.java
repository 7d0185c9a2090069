/*
 * Empty class; TrackEventData checks only whether a client info holds one.
 */
package com.zalvotor.tracking.client;

public class GeoPosition {
}
