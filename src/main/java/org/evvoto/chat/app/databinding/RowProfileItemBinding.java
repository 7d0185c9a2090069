package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds a profile item row: leading and trailing icons, a title, a value and a toggle switch.
 */
public final class RowProfileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView valueText;

  /**
   * trailingIcon and toggle come before the texts, unlike the field order; same-typed swaps
   * compile silently.
   */
  public RowProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull SwitchMaterial toggle, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.toggle = toggle;
    this.trailingIcon = trailingIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
