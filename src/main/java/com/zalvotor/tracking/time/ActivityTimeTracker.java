/*
 * Empty subclass of TimeTracker that adds no fields or methods.
 */
package com.zalvotor.tracking.time;

public class ActivityTimeTracker extends TimeTracker {
}
