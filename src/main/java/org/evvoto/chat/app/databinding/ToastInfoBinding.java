/*
 * Turns the toast_info layout into a binding over its ConstraintLayout root and a text_toast
 * child. inflate builds the tree and hands the root to bind. bind resolves the child by ID and
 * constructs the binding.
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
import de.evvoto.app.R;

public final class ToastInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textToast;

  public ToastInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textToast) {
    this.rootView = rootView;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the toast root rather than the parent. A true
    // attachToParent then attaches it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastInfoBinding bind(@NonNull View rootView) {
    int id;
    // One lookup guards the block. A missing text_toast leaves id set to that ID, and the code
    // after the block reports its resource name in a NullPointerException.
    missingId: {
      id = R.id.text_toast;
      TextView v_textToast = ViewBindings.findChildViewById(rootView, id);
      if (v_textToast == null) {
        break missingId;
      }

      return new ToastInfoBinding((ConstraintLayout) rootView, v_textToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
