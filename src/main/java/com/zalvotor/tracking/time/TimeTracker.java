/*
 * Abstract class with no members, which ActivityTimeTracker extends.
 */
package com.zalvotor.tracking.time;

public abstract class TimeTracker {
}
