/*
 * Binds an attachment-image row from row_new_post_attachment_image: an image_post ImageView with
 * button_delete and button_edit MaterialButtons, all under a ConstraintLayout root. inflate builds
 * the row and passes it to bind. bind looks up the three ids in that order and stops at the first
 * one missing, reporting its name in a NullPointerException.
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
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class RowNewPostAttachmentImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePost;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonEdit;

  public RowNewPostAttachmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePost, @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonEdit) {
    this.rootView = rootView;
    this.imagePost = imagePost;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewPostAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewPostAttachmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_new_post_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewPostAttachmentImageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup makes the break report the one that failed. Example: a missing
    // button_edit is reported after image_post and button_delete are found.
    missingId: {
      id = R.id.image_post;
      ImageView v_imagePost = ViewBindings.findChildViewById(rootView, id);
      if (v_imagePost == null) {
        break missingId;
      }

      id = R.id.button_delete;
      MaterialButton v_buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      MaterialButton v_buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonEdit == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout for the cast.
      return new RowNewPostAttachmentImageBinding((ConstraintLayout) rootView, v_imagePost, v_buttonDelete, v_buttonEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
