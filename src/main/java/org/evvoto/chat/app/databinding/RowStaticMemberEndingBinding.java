/*
 * Binds the row_static_member_ending layout, a ConstraintLayout with a state image and two state
 * TextViews. bind resolves state_image, state_text and state_message in order and returns a
 * binding only if each is present; otherwise it throws NullPointerException naming the first
 * missing id.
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

public final class RowStaticMemberEndingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateMessage;

  public RowStaticMemberEndingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stateImage, @NonNull TextView stateText, @NonNull TextView stateMessage) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.stateText = stateText;
    this.stateMessage = stateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticMemberEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticMemberEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; if attachToParent is true the row is added before
    // bind runs, so a failure in bind leaves it attached.
    View root = inflater.inflate(R.layout.row_static_member_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticMemberEndingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.state_image;
      ImageView v_stateImage = ViewBindings.findChildViewById(rootView, id);
      if (v_stateImage == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView v_stateText = ViewBindings.findChildViewById(rootView, id);
      if (v_stateText == null) {
        break missingId;
      }

      id = R.id.state_message;
      TextView v_stateMessage = ViewBindings.findChildViewById(rootView, id);
      if (v_stateMessage == null) {
        break missingId;
      }

      // The argument order matches the constructor: stateText before stateMessage, both TextViews,
      // so swapping them would compile and bind the wrong views.
      return new RowStaticMemberEndingBinding((ConstraintLayout) rootView, v_stateImage, v_stateText, v_stateMessage);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
