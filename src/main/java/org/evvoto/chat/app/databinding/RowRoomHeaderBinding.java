package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for a header row with an icon, a text input, a divider and a label. divider is typed as
 * a plain View, so only View methods are available on it without a cast.
 */
public final class RowRoomHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  public RowRoomHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final TextInputEditText input,
      @NonNull final View divider, @NonNull final TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.input = input;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
