/*
 * Binds attachment_image: a ConstraintLayout with a cancelled-notice TextView, a
 * ShapeableImageView for the picture and a progress layout exposed as a ProgressSmallBinding. bind
 * looks up the three children in order. The progress view is first found as a plain View by its
 * loading_indicator id and only then passed to ProgressSmallBinding.bind, so the nested binding
 * works from that view. Any missing id ends the search with a NullPointerException naming it.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;

public final class AttachmentImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancelledText;

  @NonNull
  public final ShapeableImageView imagePictureAttachment;

  /**
   * A nested binding rather than a view; its own child views are reached through this object.
   */
  @NonNull
  public final ProgressSmallBinding loadingIndicator;

  /**
   * References are stored unchecked; bind supplies found views and an already built nested
   * binding.
   */
  public AttachmentImageBinding(@NonNull ConstraintLayout root, @NonNull TextView cancelledText, @NonNull ShapeableImageView imagePictureAttachment, @NonNull ProgressSmallBinding loadingIndicator) {
    this.root = root;
    this.cancelledText = cancelledText;
    this.imagePictureAttachment = imagePictureAttachment;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters only during inflation, and the root is added to it
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelled_text;
      TextView v_cancelledText = ViewBindings.findChildViewById(rootView, id);
      if (v_cancelledText == null) {
        break missingId;
      }

      id = R.id.image_picture_attachment;
      ShapeableImageView v_imagePictureAttachment = ViewBindings.findChildViewById(rootView, id);
      if (v_imagePictureAttachment == null) {
        break missingId;
      }

      // The progress layout is found as a plain View first; if it is missing the block is left
      // before ProgressSmallBinding.bind is ever called.
      id = R.id.loading_indicator;
      View v_loadingIndicator_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loadingIndicator_root == null) {
        break missingId;
      }
      // Called only with a non-null view; any exception thrown inside the nested bind propagates
      // unchanged and does not go through the missing-id path.
      ProgressSmallBinding v_loadingIndicator = ProgressSmallBinding.bind(v_loadingIndicator_root);

      return new AttachmentImageBinding((ConstraintLayout) rootView, v_cancelledText, v_imagePictureAttachment, v_loadingIndicator);
    }
    // The message names the first of cancelled_text, image_picture_attachment or loading_indicator
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
