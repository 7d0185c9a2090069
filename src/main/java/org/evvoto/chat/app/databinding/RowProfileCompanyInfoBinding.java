/*
 * Binds row_profile_company_info. bind finds an icon ImageView, a name_text TextView and a
 * UserPosition widget with id position under the ConstraintLayout root. icon and chevron are both
 * given the icon view, so three lookups fill four child fields. inflate builds the row and calls
 * bind, which throws with the first missing id's name.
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
import org.evvoto.chat.widgets.UserPosition;

public final class RowProfileCompanyInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as icon. bind has no lookup for a separate chevron view.
   */
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final UserPosition position;

  public RowProfileCompanyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView chevron, @NonNull TextView nameText, @NonNull UserPosition position) {
    this.rootView = rootView;
    this.icon = icon;
    this.chevron = chevron;
    this.nameText = nameText;
    this.position = position;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. addView attaches afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_profile_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, name_text, position. id names the current lookup, so a break reports the
    // one missing.
    missingId: {
      id = R.id.icon;
      ImageView v_icon = ViewBindings.findChildViewById(rootView, id);
      if (v_icon == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView v_nameText = ViewBindings.findChildViewById(rootView, id);
      if (v_nameText == null) {
        break missingId;
      }

      id = R.id.position;
      UserPosition v_position = ViewBindings.findChildViewById(rootView, id);
      if (v_position == null) {
        break missingId;
      }

      // v_icon is passed twice, filling icon and chevron.
      return new RowProfileCompanyInfoBinding((ConstraintLayout) rootView, v_icon, v_icon, v_nameText, v_position);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
