package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a document attachment; all four text views hang under the root layout.
 */
public final class AttachmentDocumentBinding implements ViewBinding {
    public final TextView dateText;
    public final TextView nameText;
    public final ConstraintLayout root;
    public final TextView sizeText;
    public final TextView typeText;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * All four text arguments are TextViews; this argument order, not the field order, decides
     * which view each field gets.
     */
    public AttachmentDocumentBinding(ConstraintLayout rootView, TextView nameText, TextView sizeText, TextView dateText, TextView typeText) {
        this.root = rootView;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.typeText = typeText;
    }
}
