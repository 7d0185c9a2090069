package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Pairs the bottom sheet's root layout with its single action button.
 */
public final class FragmentLandingBottomSheetBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public FragmentLandingBottomSheetBinding(ConstraintLayout rootView, MaterialButton actionButton) {
        this.root = rootView;
        this.actionButton = actionButton;
    }
}
