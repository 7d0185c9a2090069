package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RowStaticScreenButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public RowStaticScreenButtonBinding(ConstraintLayout rootView,
      MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
