package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * rootView and inputLayout are both TextInputLayouts stored in separate fields. The constructor
 * does not check whether they refer to one view or two.
 */
public final class RowStaticInputFieldBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  public RowStaticInputFieldBinding(@NonNull final TextInputLayout rootView,
      @NonNull final TextInputEditText input, @NonNull final TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
