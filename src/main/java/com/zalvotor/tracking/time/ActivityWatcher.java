/*
 * Empty class declaring no fields or methods.
 */
package com.zalvotor.tracking.time;

public class ActivityWatcher {
}
