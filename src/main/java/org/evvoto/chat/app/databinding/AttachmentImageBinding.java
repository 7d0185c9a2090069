package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AttachmentImageBinding implements ViewBinding {
    public final TextView captionText;
    public final ShapeableImageView imageView;
    /**
     * A nested binding, not a View; reach its views through its own fields or its getRoot.
     */
    public final ProgressSmallBinding progressIndicator;
    public final ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * The progress indicator is passed as a whole binding, so its views arrive already resolved.
     */
    public AttachmentImageBinding(ConstraintLayout rootView, TextView captionText, ShapeableImageView imageView, ProgressSmallBinding progressIndicator) {
        this.root = rootView;
        this.captionText = captionText;
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
    }
}
