/*
 * Turns the row_static_searchbar layout into a binding holding its container, cancel button, icon
 * and search input. inflate builds the tree, optionally attaches it, and passes the root to bind.
 * Each of the four lookups searches from the root, so container is found on its own rather than
 * used as the starting point for the others.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import de.evvoto.app.R;

public final class RowStaticSearchbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton icon;

  @NonNull
  public final TextInputEditText inputSearch;

  public RowStaticSearchbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull MaterialButton btnCancel, @NonNull MaterialButton icon, @NonNull TextInputEditText inputSearch) {
    this.rootView = rootView;
    this.container = container;
    this.btnCancel = btnCancel;
    this.icon = icon;
    this.inputSearch = inputSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticSearchbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated ConstraintLayout instead of the parent. The explicit
    // addView attaches it only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_static_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticSearchbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: container, btn_cancel, icon, input_search. id is set before each one,
    // so if icon and input_search are both missing, the exception names only icon and the
    // input_search lookup never runs.
    missingId: {
      id = R.id.container;
      ConstraintLayout v_container = ViewBindings.findChildViewById(rootView, id);
      if (v_container == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton v_btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_btnCancel == null) {
        break missingId;
      }

      id = R.id.icon;
      MaterialButton v_icon = ViewBindings.findChildViewById(rootView, id);
      if (v_icon == null) {
        break missingId;
      }

      id = R.id.input_search;
      TextInputEditText v_inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (v_inputSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // even after all four children were found.
      return new RowStaticSearchbarBinding((ConstraintLayout) rootView, v_container, v_btnCancel, v_icon, v_inputSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
