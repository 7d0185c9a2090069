/*
 * Turns the row_static_screen_button layout into a binding over its ConstraintLayout root and the
 * button found by ID. inflate builds the tree and passes its root to bind. bind performs the
 * lookup and constructs the binding, so code holding an already inflated view of this layout can
 * call bind directly.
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
import de.evvoto.app.R;

public final class RowStaticScreenButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton buttonNext;

  public RowStaticScreenButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull MaterialButton buttonNext) {
    this.rootView = rootView;
    this.button = button;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticScreenButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticScreenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, and parent is used only for
    // layout params. When attachToParent is true, addView attaches the row, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.row_static_screen_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticScreenButtonBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs. If no descendant has ID button, the block is left with id set to that
    // ID, and the method throws NullPointerException naming it, in package:id/button form.
    missingId: {
      id = R.id.button;
      MaterialButton v_button = ViewBindings.findChildViewById(rootView, id);
      if (v_button == null) {
        break missingId;
      }

      return new RowStaticScreenButtonBinding((ConstraintLayout) rootView, v_button, v_button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
