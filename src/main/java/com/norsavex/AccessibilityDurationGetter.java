/*
 * Static pass-through that reads a node's minimum duration between content changes from the
 * platform accessibility API.
 */
package com.norsavex;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityDurationGetter {
    public static Duration getMinDuration(AccessibilityNodeInfo info) {
        return info.getMinDurationBetweenContentChanges();
    }
}
