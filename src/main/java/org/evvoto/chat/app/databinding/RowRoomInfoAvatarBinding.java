package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowRoomInfoAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Both images are ImageViews. If avatarImage and badgeImage are passed in swapped order, the
   * call compiles but each image lands in the other's slot.
   */
  public RowRoomInfoAvatarBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView avatarImage, @NonNull final ImageView badgeImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
