/*
 * Binds row_profile_editable_info: a done_icon image, a bio ExpandableTextView and an ic_chevron
 * image under a ConstraintLayout root. inflate creates the row and calls bind. bind locates the
 * three children in that order and returns them, or throws a NullPointerException naming the first
 * absent id.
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
import org.evvoto.chat.widgets.ExpandableTextView;

public final class RowProfileEditableInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final ExpandableTextView bio;

  @NonNull
  public final ImageView icChevron;

  public RowProfileEditableInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doneIcon, @NonNull ExpandableTextView bio, @NonNull ImageView icChevron) {
    this.rootView = rootView;
    this.doneIcon = doneIcon;
    this.bio = bio;
    this.icChevron = icChevron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileEditableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileEditableInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the row itself. addView then attaches it when
    // requested.
    View root = inflater.inflate(R.layout.row_profile_editable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileEditableInfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bio is missing, done_icon is found first, then the break leaves id at bio and
    // ic_chevron is never searched.
    missingId: {
      id = R.id.done_icon;
      ImageView v_doneIcon = ViewBindings.findChildViewById(rootView, id);
      if (v_doneIcon == null) {
        break missingId;
      }

      id = R.id.bio;
      // Typed to the app's ExpandableTextView. A view with this id of another type would fail the
      // cast.
      ExpandableTextView v_bio = ViewBindings.findChildViewById(rootView, id);
      if (v_bio == null) {
        break missingId;
      }

      id = R.id.ic_chevron;
      ImageView v_icChevron = ViewBindings.findChildViewById(rootView, id);
      if (v_icChevron == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout.
      return new RowProfileEditableInfoBinding((ConstraintLayout) rootView, v_doneIcon, v_bio, v_icChevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
