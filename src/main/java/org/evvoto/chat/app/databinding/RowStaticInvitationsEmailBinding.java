/*
 * Binds the row_static_invitations_email layout, a LinearLayoutCompat with three TextViews under
 * top_text, middle_text and bottom_text. bind looks them up in that order and returns a binding
 * only when all three exist; otherwise it throws NullPointerException naming the first absent id.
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
import de.evvoto.app.R;

public final class RowStaticInvitationsEmailBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, while the disclaimer row with the same top and bottom ids uses a
   * ConstraintLayout; each binder casts the root of its own layout.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView bottomText;

  public RowStaticInvitationsEmailBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView topText, @NonNull TextView middleText, @NonNull TextView bottomText) {
    this.rootView = rootView;
    this.topText = topText;
    this.middleText = middleText;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticInvitationsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticInvitationsEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_static_invitations_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticInvitationsEmailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only middle_text is missing, top_text passes, id becomes middle_text, and the
    // break reports that name without checking bottom_text.
    missingId: {
      id = R.id.top_text;
      TextView v_topText = ViewBindings.findChildViewById(rootView, id);
      if (v_topText == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView v_middleText = ViewBindings.findChildViewById(rootView, id);
      if (v_middleText == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView v_bottomText = ViewBindings.findChildViewById(rootView, id);
      if (v_bottomText == null) {
        break missingId;
      }

      return new RowStaticInvitationsEmailBinding((LinearLayoutCompat) rootView, v_topText, v_middleText, v_bottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
