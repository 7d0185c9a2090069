package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class RowRoomInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView subtitleText;

  /**
   * leadingIcon and trailingIcon share a type, as do titleText and subtitleText. The constructor
   * tells each pair apart by argument position alone, so keep call sites in this order.
   */
  public RowRoomInfoItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView leadingIcon, @NonNull final ImageView trailingIcon,
      @NonNull final TextView titleText, @NonNull final SwitchMaterial toggle,
      @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.toggle = toggle;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
