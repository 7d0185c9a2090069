/*
 * Binds an attachment-file row from row_new_post_attachment_file: a title, a subtitle and a trash
 * image under a ConstraintLayout root. inflate builds the row and calls bind. bind resolves
 * text_title, text_subtitle and image_trash in that order and creates the holder only when all
 * three exist. Otherwise it throws, naming the first absent id.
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

public final class RowNewPostAttachmentFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final ImageView imageTrash;

  public RowNewPostAttachmentFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull ImageView imageTrash) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.imageTrash = imageTrash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewPostAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewPostAttachmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the row, not the parent. addView
    // then attaches it when requested.
    View root = inflater.inflate(R.layout.row_new_post_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewPostAttachmentFileBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image_trash alone is missing, two lookups succeed, then id stays at image_trash
    // and the message names it.
    missingId: {
      id = R.id.text_title;
      TextView v_textTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView v_textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (v_textSubtitle == null) {
        break missingId;
      }

      id = R.id.image_trash;
      ImageView v_imageTrash = ViewBindings.findChildViewById(rootView, id);
      if (v_imageTrash == null) {
        break missingId;
      }

      // All three children are non-null here. The root cast requires a ConstraintLayout.
      return new RowNewPostAttachmentFileBinding((ConstraintLayout) rootView, v_textTitle, v_textSubtitle, v_imageTrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
