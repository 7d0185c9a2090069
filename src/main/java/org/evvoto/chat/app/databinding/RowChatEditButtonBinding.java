/*
 * Gives typed access to the views of the row_chat_edit_button layout. inflate builds the view tree
 * and hands its root to bind. bind finds the button_text child and returns it together with the
 * ConstraintLayout root in a new holder. The holder keeps no other state, so each instance belongs
 * to exactly one inflated row.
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

public final class RowChatEditButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonText;

  public RowChatEditButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatEditButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatEditButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without attaching
    // the row. Any attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_chat_edit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatEditButtonBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before the lookup, so a break leaves id naming the view that was
    // not found, for use after the block.
    missingId: {
      id = R.id.button_text;
      TextView v_buttonText = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonText == null) {
        break missingId;
      }

      // This line is reached only after the lookup succeeds. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new RowChatEditButtonBinding((ConstraintLayout) rootView, v_buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
