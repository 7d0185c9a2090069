package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class BottomBadgeBinding implements ViewBinding {
    public final TextView badgeText;
    public final TextView countText;

    /**
     * The badge text view itself is the root; countText is held separately and never returned
     * here.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.badgeText;
    }

    public BottomBadgeBinding(TextView badgeText, TextView countText) {
        this.badgeText = badgeText;
        this.countText = countText;
    }
}
