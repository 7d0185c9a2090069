package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the add-comment row: an avatar, a comment input and a send icon.
 */
public final class RowPostAddCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView sendIcon;

  /**
   * sendIcon comes before avatar and commentInput, unlike the field order, so match arguments by
   * position.
   */
  public RowPostAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sendIcon, @NonNull ShapeableImageView avatar,
      @NonNull EditText commentInput) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentInput = commentInput;
    this.sendIcon = sendIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
