/*
 * Wraps the row_room_avatar_item layout, whose root is itself a ShapeableImageView, so there is no
 * child lookup and no missing-view error path.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;

public final class RowRoomAvatarItemBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  public RowRoomAvatarItemBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
    // image and rootView are the same object, so a change made through one shows through the
    // other.
    this.image = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_room_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomAvatarItemBinding bind(@NonNull View rootView) {
    // Only a cast is performed: a root of another type fails here with ClassCastException instead
    // of the NullPointerException the other binders raise.
    return new RowRoomAvatarItemBinding((ShapeableImageView) rootView);
  }
}
