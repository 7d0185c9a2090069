/*
 * Binds the row_static_datepicker_field layout, whose root is a TextInputLayout holding an input
 * field and a second TextInputLayout found under wrapper_input. bind finds input, then
 * wrapper_input, and throws NullPointerException naming the first one missing.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class RowStaticDatepickerFieldBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText input;

  /**
   * wrapperInput is looked up by id under the root and is kept in a field apart from rootView,
   * even though both are TextInputLayouts.
   */
  @NonNull
  public final TextInputLayout wrapperInput;

  public RowStaticDatepickerFieldBinding(@NonNull TextInputLayout rootView, @NonNull TextInputEditText input, @NonNull TextInputLayout wrapperInput) {
    this.rootView = rootView;
    this.input = input;
    this.wrapperInput = wrapperInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticDatepickerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticDatepickerFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_static_datepicker_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticDatepickerFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      TextInputEditText v_input = ViewBindings.findChildViewById(rootView, id);
      if (v_input == null) {
        break missingId;
      }

      id = R.id.wrapper_input;
      TextInputLayout v_wrapperInput = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInput == null) {
        break missingId;
      }

      // Both children exist here; only the cast of the root to TextInputLayout can still fail,
      // with ClassCastException.
      return new RowStaticDatepickerFieldBinding((TextInputLayout) rootView, v_input, v_wrapperInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
