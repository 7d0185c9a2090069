package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a single-button row: one MaterialButton inside a ConstraintLayout root.
 */
public final class RowGdprButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton gdprButton;

  public RowGdprButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton gdprButton) {
    this.rootView = rootView;
    this.gdprButton = gdprButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
