/*
 * Binds an attachment row: a cancel button, an image and two thumbnails, title and subtitle text,
 * and an included small progress view. bind checks the six direct children first and
 * attachment_loading last. It then wraps that view with ProgressSmallBinding.bind inside the
 * constructor call. Any missing id throws a NullPointerException that names it.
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

public final class LayoutAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared first among the fields, but filled from the last constructor parameter.
   */
  @NonNull
  public final ProgressSmallBinding attachmentLoading;

  @NonNull
  public final ImageView btnAttachmentCancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAttachmentFileThumb;

  @NonNull
  public final ImageView imageAttachmentThumb;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is the six views in the order bind finds them, then the progress binding;
   * positional callers must follow this signature, not the field order.
   */
  public LayoutAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAttachmentCancel, @NonNull ImageView image, @NonNull ImageView imageAttachmentFileThumb, @NonNull ImageView imageAttachmentThumb, @NonNull TextView subtitle, @NonNull TextView title, @NonNull ProgressSmallBinding attachmentLoading) {
    this.rootView = rootView;
    this.attachmentLoading = attachmentLoading;
    this.btnAttachmentCancel = btnAttachmentCancel;
    this.image = image;
    this.imageAttachmentFileThumb = imageAttachmentFileThumb;
    this.imageAttachmentThumb = imageAttachmentThumb;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_attachment_cancel, image, image_attachment_file_thumb,
    // image_attachment_thumb, subtitle, title, attachment_loading. With both image and title
    // missing, the message names image.
    missingId: {
      id = R.id.btn_attachment_cancel;
      ImageView v_btnAttachmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_btnAttachmentCancel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView v_image = ViewBindings.findChildViewById(rootView, id);
      if (v_image == null) {
        break missingId;
      }

      id = R.id.image_attachment_file_thumb;
      ImageView v_imageAttachmentFileThumb = ViewBindings.findChildViewById(rootView, id);
      if (v_imageAttachmentFileThumb == null) {
        break missingId;
      }

      id = R.id.image_attachment_thumb;
      ImageView v_imageAttachmentThumb = ViewBindings.findChildViewById(rootView, id);
      if (v_imageAttachmentThumb == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
      if (v_subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView v_title = ViewBindings.findChildViewById(rootView, id);
      if (v_title == null) {
        break missingId;
      }

      id = R.id.attachment_loading;
      View v_attachmentLoading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_attachmentLoading_root == null) {
        break missingId;
      }

      // ProgressSmallBinding.bind runs as an argument expression, so its own missing-id exception
      // comes out here, after all seven outer checks have passed.
      return new LayoutAttachmentBinding((ConstraintLayout) rootView, v_btnAttachmentCancel, v_image, v_imageAttachmentFileThumb, v_imageAttachmentThumb, v_subtitle, v_title, ProgressSmallBinding.bind(v_attachmentLoading_root));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
