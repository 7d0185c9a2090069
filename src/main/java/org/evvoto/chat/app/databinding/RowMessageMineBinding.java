/*
 * Binds the row_message_mine row: an included message layout, a view_last image, a text_under text
 * and a view_selector image. bind finds the include's root by message_layout and builds a nested
 * LayoutMessageBinding from it, then looks up the other three children. The first missing id ends
 * the process with an exception. messageLayout and layoutMessage carry the same nested binding.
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

public final class RowMessageMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutMessageBinding messageLayout;

  /**
   * Same nested binding object as messageLayout.
   */
  @NonNull
  public final LayoutMessageBinding layoutMessage;

  @NonNull
  public final ImageView viewLast;

  @NonNull
  public final TextView textUnder;

  @NonNull
  public final ImageView viewSelector;

  public RowMessageMineBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutMessageBinding messageLayout, @NonNull LayoutMessageBinding layoutMessage, @NonNull ImageView viewLast, @NonNull TextView textUnder, @NonNull ImageView viewSelector) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.layoutMessage = layoutMessage;
    this.viewLast = viewLast;
    this.textUnder = textUnder;
    this.viewSelector = viewSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the returned root as the row itself
    // for bind.
    View root = inflater.inflate(R.layout.row_message_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_layout;
      // The include is found as a plain View because its typed access comes from the nested
      // binding.
      View v_messageLayout_root = ViewBindings.findChildViewById(rootView, id);
      if (v_messageLayout_root == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later child turns out to be missing.
      LayoutMessageBinding v_messageLayout = LayoutMessageBinding.bind(v_messageLayout_root);

      id = R.id.view_last;
      ImageView v_viewLast = ViewBindings.findChildViewById(rootView, id);
      if (v_viewLast == null) {
        break missingId;
      }

      id = R.id.text_under;
      TextView v_textUnder = ViewBindings.findChildViewById(rootView, id);
      if (v_textUnder == null) {
        break missingId;
      }

      id = R.id.view_selector;
      ImageView v_viewSelector = ViewBindings.findChildViewById(rootView, id);
      if (v_viewSelector == null) {
        break missingId;
      }

      // v_messageLayout is passed twice to fill both nested-binding fields.
      return new RowMessageMineBinding((ConstraintLayout) rootView, v_messageLayout, v_messageLayout, v_viewLast, v_textUnder, v_viewSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
