package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a dropdown row: a nested dropdown layout, an arrow icon and the shown value.
 */
public final class RowDialogSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout dropdownLayout;

  @NonNull
  public final TextView valueText;

  /**
   * dropdownLayout comes second and has rootView's type, so swapping them compiles.
   */
  public RowDialogSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dropdownLayout, @NonNull ImageView arrowIcon,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.dropdownLayout = dropdownLayout;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
