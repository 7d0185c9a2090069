package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView authorText;

  /**
   * Unlike the other bindings, rootView is the last parameter, so callers pass the root after the
   * three child views.
   */
  public LayoutReplyBinding(@NonNull ImageView avatarImage, @NonNull ImageView statusImage,
      @NonNull TextView authorText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.authorText = authorText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
