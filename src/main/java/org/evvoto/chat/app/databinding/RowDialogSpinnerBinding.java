/*
 * Gives typed handles for a dropdown row: a status image and a status text inside a
 * dropdown_layout container. inflate makes the row from row_dialog_spinner. bind resolves
 * dropdown_layout, image_status and text_status in that order and builds the holder, or throws
 * with the first missing id. The instance never changes after construction.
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

public final class RowDialogSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dropdownLayout;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textStatus;

  public RowDialogSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dropdownLayout, @NonNull ImageView imageStatus, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.dropdownLayout = dropdownLayout;
    this.imageStatus = imageStatus;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching with false and then calling addView means the returned view is always the row
    // root, never the parent, which bind then casts and searches.
    View root = inflater.inflate(R.layout.row_dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. Example: if text_status is missing after two
    // successful lookups, the message names text_status.
    missingId: {
      id = R.id.dropdown_layout;
      ConstraintLayout v_dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (v_dropdownLayout == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView v_imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (v_imageStatus == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView v_textStatus = ViewBindings.findChildViewById(rootView, id);
      if (v_textStatus == null) {
        break missingId;
      }

      // Reached only when all three are found. The root and dropdownLayout are distinct
      // ConstraintLayouts.
      return new RowDialogSpinnerBinding((ConstraintLayout) rootView, v_dropdownLayout, v_imageStatus, v_textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
