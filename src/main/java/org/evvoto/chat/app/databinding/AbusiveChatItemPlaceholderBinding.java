package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is its root layout; getRoot returns the constructor argument as passed.
 */
public final class AbusiveChatItemPlaceholderBinding implements ViewBinding {
    public final ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public AbusiveChatItemPlaceholderBinding(ConstraintLayout rootView) {
        this.root = rootView;
    }
}
