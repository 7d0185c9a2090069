/*
 * Binds a profile settings row from row_profile_item: a chevron image, an icon image, a
 * SwitchMaterial, a body text and a title text under a ConstraintLayout root. inflate creates the
 * row and passes it to bind. bind looks up image_chevron, image_icon, switch_item, text_text and
 * text_title in that order and builds the holder only if all are found. Otherwise it throws,
 * naming the first absent id.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import de.evvoto.app.R;

public final class RowProfileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageChevron;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Found by its own id, switch_item. Its type is the Material library's switch widget.
   */
  @NonNull
  public final SwitchMaterial switchItem;

  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView textTitle;

  public RowProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageChevron, @NonNull ImageView imageIcon, @NonNull SwitchMaterial switchItem, @NonNull TextView textText, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageChevron = imageChevron;
    this.imageIcon = imageIcon;
    this.switchItem = switchItem;
    this.textText = textText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters. addView attaches the row when attachToParent is true
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break reports exactly the failing one. Example: if
    // text_text is missing, three lookups succeed, then the message names text_text and text_title
    // is never searched.
    missingId: {
      id = R.id.image_chevron;
      ImageView v_imageChevron = ViewBindings.findChildViewById(rootView, id);
      if (v_imageChevron == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView v_imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (v_imageIcon == null) {
        break missingId;
      }

      id = R.id.switch_item;
      SwitchMaterial v_switchItem = ViewBindings.findChildViewById(rootView, id);
      if (v_switchItem == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView v_textText = ViewBindings.findChildViewById(rootView, id);
      if (v_textText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView v_textTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_textTitle == null) {
        break missingId;
      }

      // All five children are non-null here. The root must be a ConstraintLayout for the cast.
      return new RowProfileItemBinding((ConstraintLayout) rootView, v_imageChevron, v_imageIcon, v_switchItem, v_textText, v_textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
