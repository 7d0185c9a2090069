package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a row with an icon plus dismiss and upgrade buttons; the root is a LinearLayout.
 */
public final class RowPostUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton upgradeButton;

  /**
   * dismissButton comes before upgradeButton; they share a type, so a swap compiles.
   */
  public RowPostUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialButton dismissButton, @NonNull MaterialButton upgradeButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.icon = icon;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
