package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowStaticMemberEndingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText are both TextViews, matched only by argument position. avatarImage
   * is a plain ImageView here, not a ShapeableImageView.
   */
  public RowStaticMemberEndingBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView avatarImage, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
