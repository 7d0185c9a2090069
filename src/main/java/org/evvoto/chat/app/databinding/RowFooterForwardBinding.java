/*
 * Holds the text_users TextView and the btn_forward MaterialButton of the row_footer_forward row,
 * along with its ConstraintLayout root. inflate makes the row, optionally adds it to parent and
 * calls bind. bind needs both children, and the first missing one is named in a
 * NullPointerException.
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

public final class RowFooterForwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textUsers;

  @NonNull
  public final MaterialButton btnForward;

  public RowFooterForwardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textUsers, @NonNull MaterialButton btnForward) {
    this.rootView = rootView;
    this.textUsers = textUsers;
    this.btnForward = btnForward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFooterForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFooterForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching by addView rather than through the inflater keeps root as the row itself, which
    // bind then casts.
    View root = inflater.inflate(R.layout.row_footer_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFooterForwardBinding bind(@NonNull View rootView) {
    int id;
    // text_users is sought first. id is updated before each lookup, so a break reports the one
    // that was not found.
    missingId: {
      id = R.id.text_users;
      TextView v_textUsers = ViewBindings.findChildViewById(rootView, id);
      if (v_textUsers == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      MaterialButton v_btnForward = ViewBindings.findChildViewById(rootView, id);
      if (v_btnForward == null) {
        break missingId;
      }

      return new RowFooterForwardBinding((ConstraintLayout) rootView, v_textUsers, v_btnForward);
    }
    // Turns the numeric id into its readable resource name for the message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
