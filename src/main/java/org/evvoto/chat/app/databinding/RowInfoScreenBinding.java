/*
 * Wraps the row_info_screen row: an icon image, a second image, a title and a subtitle. bind looks
 * up icon, image_icon, text_subtitle and text_title in that order under the ConstraintLayout root,
 * and creates the holder only when all four are present. Otherwise it throws with the first absent
 * id. inflate is the usual entry point and feeds its new root to bind.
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

public final class RowInfoScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * icon and imageIcon are filled by lookups of different ids, so they are two distinct views.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  public RowInfoScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView imageIcon, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageIcon = imageIcon;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout parameters during inflation. addView attaches afterwards and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfoScreenBinding bind(@NonNull View rootView) {
    int id;
    // Example: if text_subtitle is missing after icon and image_icon are found, the break leaves
    // id at text_subtitle and the message names it. text_title is then never searched.
    missingId: {
      id = R.id.icon;
      ImageView v_icon = ViewBindings.findChildViewById(rootView, id);
      if (v_icon == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView v_imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (v_imageIcon == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView v_textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (v_textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView v_textTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_textTitle == null) {
        break missingId;
      }

      return new RowInfoScreenBinding((ConstraintLayout) rootView, v_icon, v_imageIcon, v_textSubtitle, v_textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
