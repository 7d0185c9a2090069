/*
 * Binds the row_static_edittext layout, a ConstraintLayout holding a divider, a text input and a
 * TextInputLayout. inflate creates the tree and passes it to bind. bind resolves divider, input
 * and wrapper in that order and either returns a binding or throws NullPointerException naming the
 * first id not found.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class RowStaticEdittextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any widget class under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout wrapper;

  public RowStaticEdittextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextInputEditText input, @NonNull TextInputLayout wrapper) {
    this.rootView = rootView;
    this.divider = divider;
    this.input = input;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params; attachToRoot false makes it return the
    // row root, which bind needs.
    View root = inflater.inflate(R.layout.row_static_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View v_divider = ViewBindings.findChildViewById(rootView, id);
      if (v_divider == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText v_input = ViewBindings.findChildViewById(rootView, id);
      if (v_input == null) {
        break missingId;
      }

      id = R.id.wrapper;
      TextInputLayout v_wrapper = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapper == null) {
        break missingId;
      }

      return new RowStaticEdittextBinding((ConstraintLayout) rootView, v_divider, v_input, v_wrapper);
    }
    // With both input and wrapper missing, the message names input, since input is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
