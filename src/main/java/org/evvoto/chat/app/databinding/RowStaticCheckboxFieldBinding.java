/*
 * Binds the row_static_checkbox_field layout: a LinearLayoutCompat root holding an error TextView
 * and a MaterialCheckBox. inflate passes the new root to bind, which finds error and then
 * checkbox_accept and throws NullPointerException naming the first one absent.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import de.evvoto.app.R;

public final class RowStaticCheckboxFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * error is a plain TextView found by id; this class sets neither its text nor its visibility.
   */
  @NonNull
  public final TextView error;

  @NonNull
  public final MaterialCheckBox checkboxAccept;

  public RowStaticCheckboxFieldBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView error, @NonNull MaterialCheckBox checkboxAccept) {
    this.rootView = rootView;
    this.error = error;
    this.checkboxAccept = checkboxAccept;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this row's root; when attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.row_static_checkbox_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticCheckboxFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      TextView v_error = ViewBindings.findChildViewById(rootView, id);
      if (v_error == null) {
        break missingId;
      }

      id = R.id.checkbox_accept;
      MaterialCheckBox v_checkboxAccept = ViewBindings.findChildViewById(rootView, id);
      if (v_checkboxAccept == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root of row_static_checkbox_field is
      // not a LinearLayoutCompat.
      return new RowStaticCheckboxFieldBinding((LinearLayoutCompat) rootView, v_error, v_checkboxAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
