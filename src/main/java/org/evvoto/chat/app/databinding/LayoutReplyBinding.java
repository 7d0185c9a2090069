/*
 * Binds a reply preview with two thumbnail images and a subtitle, on a ConstraintLayout root.
 * inflate inflates layout_reply and calls bind. bind looks up image_attachment_file_thumb,
 * image_attachment_thumb and subtitle in that order and throws a NullPointerException naming the
 * first absent id.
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

public final class LayoutReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAttachmentFileThumb;

  @NonNull
  public final ImageView imageAttachmentThumb;

  @NonNull
  public final TextView subtitle;

  public LayoutReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageAttachmentFileThumb, @NonNull ImageView imageAttachmentThumb, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.imageAttachmentFileThumb = imageAttachmentFileThumb;
    this.imageAttachmentThumb = imageAttachmentThumb;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the preview is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the preview itself; attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.layout_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyBinding bind(@NonNull View rootView) {
    int id;
    // With only subtitle missing, both image lookups pass, id ends as R.id.subtitle, and the
    // message reports that entry.
    missingId: {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutReplyBinding((ConstraintLayout) rootView, v_imageAttachmentFileThumb, v_imageAttachmentThumb, v_subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
