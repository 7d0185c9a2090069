/*
 * Binds the row_room_info_item layout, whose root is a LinearLayout with a title, a switch, two
 * images and a right-hand text. bind resolves the five ids in the order title_text, switch_click,
 * image, chevron, right_text and returns a binding only when each is found. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import de.evvoto.app.R;

public final class RowRoomInfoItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike most row bindings here, because bind casts the layout root to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * If the view under switch_click is not a SwitchMaterial, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchClick;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView rightText;

  public RowRoomInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull SwitchMaterial switchClick, @NonNull ImageView image, @NonNull ImageView chevron, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.switchClick = switchClick;
    this.image = image;
    this.chevron = chevron;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_room_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView v_titleText = ViewBindings.findChildViewById(rootView, id);
      if (v_titleText == null) {
        break missingId;
      }

      id = R.id.switch_click;
      SwitchMaterial v_switchClick = ViewBindings.findChildViewById(rootView, id);
      if (v_switchClick == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView v_image = ViewBindings.findChildViewById(rootView, id);
      if (v_image == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView v_chevron = ViewBindings.findChildViewById(rootView, id);
      if (v_chevron == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView v_rightText = ViewBindings.findChildViewById(rootView, id);
      if (v_rightText == null) {
        break missingId;
      }

      // All five children exist at this point; the root cast is the last check that can fail.
      return new RowRoomInfoItemBinding((LinearLayout) rootView, v_titleText, v_switchClick, v_image, v_chevron, v_rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
