/*
 * Binds row_new_chat_static. bind finds the icon ImageView and the text_label TextView under the
 * ConstraintLayout root and returns them. icon and imageIcon both hold the icon view, so three
 * child fields are filled from two lookups.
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

public final class RowNewChatStaticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Assigned the same view as icon. No image_icon lookup exists in bind.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLabel;

  public RowNewChatStaticBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView imageIcon, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewChatStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewChatStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters. addView attaches afterwards when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_new_chat_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewChatStaticBinding bind(@NonNull View rootView) {
    int id;
    // icon is sought first, then text_label. id always names the current lookup, so a break
    // reports the missing one.
    missingId: {
      id = R.id.icon;
      ImageView v_icon = ViewBindings.findChildViewById(rootView, id);
      if (v_icon == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView v_textLabel = ViewBindings.findChildViewById(rootView, id);
      if (v_textLabel == null) {
        break missingId;
      }

      // v_icon is passed twice to fill icon and imageIcon.
      return new RowNewChatStaticBinding((ConstraintLayout) rootView, v_icon, v_icon, v_textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
