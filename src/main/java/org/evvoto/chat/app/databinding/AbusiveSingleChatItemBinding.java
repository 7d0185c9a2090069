package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.evvoto.chat.widgets.UserPosition;

/**
 * Views of one single chat row; every reference is final and set once in the constructor.
 */
public final class AbusiveSingleChatItemBinding implements ViewBinding {
    public final ShapeableImageView attachmentImage;
    public final ShapeableImageView avatar;
    public final TextView countText;
    public final TextView dateText;
    public final UserPosition endPosition;
    public final TextView messageText;
    public final TextView nameText;
    public final ConstraintLayout root;
    public final UserPosition startPosition;
    public final TextView statusText;
    public final TextView timeText;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Two ShapeableImageViews, six TextViews and two UserPositions are passed by position;
     * argument order differs from field order, and swapping a same-typed pair compiles silently.
     */
    public AbusiveSingleChatItemBinding(ConstraintLayout rootView, ShapeableImageView avatar, ShapeableImageView attachmentImage, TextView nameText, TextView timeText, TextView messageText, TextView statusText, TextView countText, TextView dateText, UserPosition startPosition, UserPosition endPosition) {
        this.root = rootView;
        this.avatar = avatar;
        this.attachmentImage = attachmentImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.statusText = statusText;
        this.countText = countText;
        this.dateText = dateText;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
