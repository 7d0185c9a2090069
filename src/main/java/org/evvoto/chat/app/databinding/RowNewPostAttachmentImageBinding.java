package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an image-attachment row: a thumbnail, a remove icon and a caption.
 */
public final class RowNewPostAttachmentImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final ImageView thumbnail;

  /**
   * rootView is the last parameter here; thumbnail and removeIcon share a type, so a swap
   * compiles.
   */
  public RowNewPostAttachmentImageBinding(@NonNull ImageView thumbnail,
      @NonNull ImageView removeIcon, @NonNull TextView captionText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.removeIcon = removeIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
