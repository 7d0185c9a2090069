package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of one group chat row; every reference is final and assigned exactly once in the
 * constructor.
 */
public final class AbusiveGroupChatItemBinding implements ViewBinding {
    public final ShapeableImageView avatar;
    public final TextView countText;
    public final TextView messageText;
    public final TextView nameText;
    public final ConstraintLayout root;
    public final TextView statusText;
    public final TextView timeText;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Five TextView arguments share one type, so swapping two of them compiles yet puts text in
     * the wrong view.
     */
    public AbusiveGroupChatItemBinding(ConstraintLayout rootView, ShapeableImageView avatar, TextView nameText, TextView timeText, TextView messageText, TextView countText, TextView statusText) {
        this.root = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.countText = countText;
        this.statusText = statusText;
    }
}
