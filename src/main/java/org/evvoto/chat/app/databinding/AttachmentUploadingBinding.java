package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is its root layout; getRoot returns that layout.
 */
public final class AttachmentUploadingBinding implements ViewBinding {
    public final ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public AttachmentUploadingBinding(ConstraintLayout rootView) {
        this.root = rootView;
    }
}
