/*
 * Binds row_login_terms. bind finds the icon ImageView and the text_terms TextView under the
 * ConstraintLayout root and returns them. The icon and imageTerms fields both receive the icon
 * view, so only two lookups happen for three child fields.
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

public final class RowLoginTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Never looked up by its own id. bind assigns it the same view as icon.
   */
  @NonNull
  public final ImageView imageTerms;

  @NonNull
  public final TextView textTerms;

  public RowLoginTermsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView imageTerms, @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageTerms = imageTerms;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoginTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoginTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is handled by addView rather than the inflater, so bind always receives the row root.
    View root = inflater.inflate(R.layout.row_login_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoginTermsBinding bind(@NonNull View rootView) {
    int id;
    // icon is checked first, then text_terms. A layout missing both reports icon.
    missingId: {
      id = R.id.icon;
      ImageView v_icon = ViewBindings.findChildViewById(rootView, id);
      if (v_icon == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView v_textTerms = ViewBindings.findChildViewById(rootView, id);
      if (v_textTerms == null) {
        break missingId;
      }

      // v_icon fills both icon and imageTerms.
      return new RowLoginTermsBinding((ConstraintLayout) rootView, v_icon, v_icon, v_textTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
