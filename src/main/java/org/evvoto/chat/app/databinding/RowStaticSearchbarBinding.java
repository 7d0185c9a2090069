package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class RowStaticSearchbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final MaterialButton secondaryButton;

  public final TextInputEditText searchInput;

  public final ConstraintLayout container;

  public RowStaticSearchbarBinding(ConstraintLayout rootView,
      MaterialButton button, MaterialButton secondaryButton,
      TextInputEditText searchInput, ConstraintLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.searchInput = searchInput;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
