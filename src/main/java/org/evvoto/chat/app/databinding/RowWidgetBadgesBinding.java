package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowWidgetBadgesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView badgeText;

  public RowWidgetBadgesBinding(ConstraintLayout rootView, ImageView icon,
      TextView badgeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.badgeText = badgeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
