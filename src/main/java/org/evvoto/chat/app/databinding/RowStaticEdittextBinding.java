package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * divider is typed as a plain View. getRoot returns the outer ConstraintLayout, not inputLayout,
 * so attach the root when adding this row to a parent.
 */
public final class RowStaticEdittextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  public RowStaticEdittextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final TextInputEditText input,
      @NonNull final TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
