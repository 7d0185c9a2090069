package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressSmallBinding progressSmall;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * Three ImageView and two TextView parameters sit side by side; a swapped pair still compiles,
   * so keep the order imageView, iconView, closeIcon, nameText, sizeText.
   */
  public LayoutAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressSmallBinding progressSmall, @NonNull ImageView imageView,
      @NonNull ImageView iconView, @NonNull ImageView closeIcon, @NonNull TextView nameText,
      @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.progressSmall = progressSmall;
    this.imageView = imageView;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
