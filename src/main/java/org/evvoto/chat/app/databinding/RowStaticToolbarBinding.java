package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RowStaticToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final MaterialButton secondaryButton;

  public final TextView extraText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ConstraintLayout container;

  public RowStaticToolbarBinding(ConstraintLayout rootView,
      MaterialButton button, MaterialButton secondaryButton,
      TextView extraText, TextView subtitleText,
      TextView titleText, ConstraintLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.extraText = extraText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
