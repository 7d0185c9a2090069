/*
 * Mirrors the system accessibility on/off switch into the owning Compose accessibility delegate.
 * Every state change replaces the delegate's field k with a new list: the enabled services when
 * accessibility turns on, and an empty list when it turns off.
 */
package com.norsavex;

import android.view.accessibility.AccessibilityManager;

import androidx.collection.MutableIntList;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        this.owner = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        List list;
        AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = this.owner;
        if (enabled) {
            AccessibilityManager accessibilityManager = androidComposeViewAccessibilityDelegateCompat.g;
            // A mask of -1 has every feedback-type bit set, so services of any feedback type are
            // included.
            list = accessibilityManager.getEnabledAccessibilityServiceList(-1);
        } else {
            MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.N;
            // Turning accessibility off stores an empty list rather than querying the manager.
            list = EmptyList.s;
        }
        androidComposeViewAccessibilityDelegateCompat.k = list;
    }
}
