/*
 * Binds row_chat_edit_separator, whose ConstraintLayout root holds two TextViews, text and desc.
 * inflate produces the tree and delegates to bind. bind requires both children and returns them
 * with the root in one holder.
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

public final class RowChatEditSeparatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView desc;

  public RowChatEditSeparatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text, @NonNull TextView desc) {
    this.rootView = rootView;
    this.text = text;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatEditSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatEditSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The returned root is the row itself because attachToParent is handled by addView, not by the
    // inflater.
    View root = inflater.inflate(R.layout.row_chat_edit_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatEditSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // text is checked before desc, so if both are absent the exception names text.
    missingId: {
      id = R.id.text;
      TextView v_text = ViewBindings.findChildViewById(rootView, id);
      if (v_text == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView v_desc = ViewBindings.findChildViewById(rootView, id);
      if (v_desc == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither stored child is null.
      return new RowChatEditSeparatorBinding((ConstraintLayout) rootView, v_text, v_desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
