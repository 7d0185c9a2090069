/*
 * Turns the row_static_toolbar layout into a binding holding six children: a container, left and
 * right buttons, a right-side text, a title and a subtitle. inflate builds the tree, attaches it
 * to parent when asked, and passes the root to bind. bind resolves every child by ID and
 * constructs the binding only once all six are found. Every field is final and set once in the
 * constructor, so the references never change after binding.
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
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class RowStaticToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public RowStaticToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull MaterialButton buttonLeft, @NonNull MaterialButton buttonRight, @NonNull TextView rightText, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.rightText = rightText;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated ConstraintLayout instead of the parent, with parent used
    // for layout params. addView then attaches it only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_static_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the constructor's argument order, and id is overwritten before each
    // one. A break therefore names the first missing view. For example, with right_text and
    // subtitle absent, the message names right_text, and the title and subtitle lookups are
    // skipped.
    missingId: {
      id = R.id.container;
      ConstraintLayout v_container = ViewBindings.findChildViewById(rootView, id);
      if (v_container == null) {
        break missingId;
      }

      id = R.id.button_left;
      MaterialButton v_buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      MaterialButton v_buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonRight == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView v_rightText = ViewBindings.findChildViewById(rootView, id);
      if (v_rightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView v_title = ViewBindings.findChildViewById(rootView, id);
      if (v_title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
      if (v_subtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new RowStaticToolbarBinding((ConstraintLayout) rootView, v_container, v_buttonLeft, v_buttonRight, v_rightText, v_title, v_subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
