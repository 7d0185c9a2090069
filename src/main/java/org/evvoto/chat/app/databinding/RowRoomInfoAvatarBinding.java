/*
 * Binds the row_room_info_avatar layout, a ConstraintLayout with two images. inflate creates the
 * tree and passes it to bind, which finds image_edit_avatar and then image_room and returns a
 * binding only when both exist.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class RowRoomInfoAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEditAvatar;

  @NonNull
  public final ImageView imageRoom;

  public RowRoomInfoAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageEditAvatar, @NonNull ImageView imageRoom) {
    this.rootView = rootView;
    this.imageEditAvatar = imageEditAvatar;
    this.imageRoom = imageRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomInfoAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so that bind always
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.row_room_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomInfoAvatarBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control jumps past the return with id still set to the failing lookup;
    // for example, if only image_room is absent the message names image_room.
    missingId: {
      id = R.id.image_edit_avatar;
      ImageView v_imageEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (v_imageEditAvatar == null) {
        break missingId;
      }

      id = R.id.image_room;
      ImageView v_imageRoom = ViewBindings.findChildViewById(rootView, id);
      if (v_imageRoom == null) {
        break missingId;
      }

      return new RowRoomInfoAvatarBinding((ConstraintLayout) rootView, v_imageEditAvatar, v_imageRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
