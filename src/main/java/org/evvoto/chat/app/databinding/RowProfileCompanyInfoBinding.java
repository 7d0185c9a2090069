package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.evvoto.chat.widgets.UserPosition;

/**
 * Holds a company row: an icon, a logo, name text and a UserPosition widget.
 */
public final class RowProfileCompanyInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final UserPosition position;

  /**
   * icon comes before logo; both are ImageViews, so swapped arguments compile.
   */
  public RowProfileCompanyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView logo, @NonNull TextView nameText, @NonNull UserPosition position) {
    this.rootView = rootView;
    this.icon = icon;
    this.logo = logo;
    this.nameText = nameText;
    this.position = position;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
