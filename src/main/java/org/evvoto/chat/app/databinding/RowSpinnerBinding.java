/*
 * Binds the row_spinner layout, whose root is a TextInputLayout containing a TextInputEditText
 * found under the id spinner.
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

public final class RowSpinnerBinding implements ViewBinding {
  /**
   * Typed as TextInputLayout; bind fails with ClassCastException if the layout root is another
   * type.
   */
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText spinner;

  public RowSpinnerBinding(@NonNull TextInputLayout rootView, @NonNull TextInputEditText spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; it is attached separately so that bind gets the new
    // root.
    View root = inflater.inflate(R.layout.row_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner;
      // Only one child is required, so a missing-view error from bind always names spinner.
      TextInputEditText v_spinner = ViewBindings.findChildViewById(rootView, id);
      if (v_spinner == null) {
        break missingId;
      }

      return new RowSpinnerBinding((TextInputLayout) rootView, v_spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
