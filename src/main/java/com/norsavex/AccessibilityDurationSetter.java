/*
 * Static pass-through that sets the minimum duration between content changes on an accessibility
 * node, changing the node in place.
 */
package com.norsavex;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityDurationSetter {
    public static void setMinDuration(AccessibilityNodeInfo info, Duration duration) {
        info.setMinDurationBetweenContentChanges(duration);
    }
}
