package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The root here is a ShapeableImageView rather than a layout. rootView and image are passed and
 * stored separately, with no check that links them.
 */
public final class RowRoomAvatarItemBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  public RowRoomAvatarItemBinding(@NonNull final ShapeableImageView rootView,
      @NonNull final ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
