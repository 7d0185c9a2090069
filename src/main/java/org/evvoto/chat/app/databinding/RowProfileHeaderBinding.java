/*
 * Binds the profile header row row_profile_header: an avatar image, a text shown for an empty
 * image, a name, a status image and a photo image under a ConstraintLayout root. inflate builds
 * the row and calls bind. bind looks up five ids in order and throws with the first one missing.
 * avatar and imageAvatar are the same view, so six child fields come from five lookups.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class RowProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Same object as avatar. bind passes v_avatar for both parameters.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textEmptyImage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imagePhoto;

  public RowProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull ImageView imageAvatar, @NonNull TextView textEmptyImage, @NonNull TextView textName, @NonNull ImageView imageStatus, @NonNull ImageView imagePhoto) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageAvatar = imageAvatar;
    this.textEmptyImage = textEmptyImage;
    this.textName = textName;
    this.imageStatus = imageStatus;
    this.imagePhoto = imagePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so bind gets the row root. addView attaches it afterwards when
    // asked.
    View root = inflater.inflate(R.layout.row_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The order is avatar, text_empty_image, text_name, image_status, image_photo. Example: a
    // missing image_status is reported after three successful lookups.
    missingId: {
      id = R.id.avatar;
      ImageView v_avatar = ViewBindings.findChildViewById(rootView, id);
      if (v_avatar == null) {
        break missingId;
      }

      id = R.id.text_empty_image;
      TextView v_textEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (v_textEmptyImage == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView v_textName = ViewBindings.findChildViewById(rootView, id);
      if (v_textName == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView v_imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (v_imageStatus == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView v_imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (v_imagePhoto == null) {
        break missingId;
      }

      // v_avatar appears twice, filling avatar and imageAvatar.
      return new RowProfileHeaderBinding((ConstraintLayout) rootView, v_avatar, v_avatar, v_textEmptyImage, v_textName, v_imageStatus, v_imagePhoto);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
