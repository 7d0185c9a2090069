/*
 * Binds the row_static_input_field layout, whose root is a TextInputLayout containing an input
 * field and another TextInputLayout found under input_layout. bind resolves input, then
 * input_layout, and throws NullPointerException naming the first id it cannot find.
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

public final class RowStaticInputFieldBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText input;

  /**
   * inputLayout is a field apart from rootView and is filled only by the input_layout lookup in
   * bind.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  public RowStaticInputFieldBinding(@NonNull TextInputLayout rootView, @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_static_input_field, parent, false);
    // With attachToParent true the row is added to parent before bind runs, so a bind failure
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticInputFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      TextInputEditText v_input = ViewBindings.findChildViewById(rootView, id);
      if (v_input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout v_inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (v_inputLayout == null) {
        break missingId;
      }

      return new RowStaticInputFieldBinding((TextInputLayout) rootView, v_input, v_inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
