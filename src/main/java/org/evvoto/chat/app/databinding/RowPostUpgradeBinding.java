/*
 * Binds the row_post_upgrade row, whose root is a LinearLayout rather than a ConstraintLayout,
 * holding cancel, more and upgrade MaterialButtons. inflate builds the row and calls bind. bind
 * looks up button_cancel, button_more and button_upgrade in that order and throws with the first
 * missing id, otherwise returning all four views.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class RowPostUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonMore;

  @NonNull
  public final MaterialButton buttonUpgrade;

  public RowPostUpgradeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonMore, @NonNull MaterialButton buttonUpgrade) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonMore = buttonMore;
    this.buttonUpgrade = buttonUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters. addView attaches the row when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_post_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if button_more is missing, the lookup of button_cancel succeeds, then id remains
    // button_more for the message.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton v_buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_more;
      MaterialButton v_buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonMore == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      MaterialButton v_buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonUpgrade == null) {
        break missingId;
      }

      // The root cast targets LinearLayout, so a layout with another top element fails here.
      return new RowPostUpgradeBinding((LinearLayout) rootView, v_buttonCancel, v_buttonMore, v_buttonUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
