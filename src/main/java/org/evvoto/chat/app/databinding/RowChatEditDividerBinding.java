/*
 * Binds the row_chat_edit_divider layout. inflate builds the tree, and bind locates the
 * divider_layout ConstraintLayout inside it. The root and that child are returned together in one
 * immutable holder. If the layout lacks that id, bind throws a NullPointerException whose message
 * carries the id's resource name.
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
import de.evvoto.app.R;

public final class RowChatEditDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dividerLayout;

  public RowChatEditDividerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dividerLayout) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatEditDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatEditDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so parent only supplies layout
    // parameters. addView below does the attaching, so attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.row_chat_edit_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatEditDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_layout;
      ConstraintLayout v_dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (v_dividerLayout == null) {
        break missingId;
      }

      // Both the root and divider_layout are ConstraintLayouts, but they are separate views. The
      // root cast throws ClassCastException if the layout's top element has another type.
      return new RowChatEditDividerBinding((ConstraintLayout) rootView, v_dividerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
