package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RowStaticParticipantsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final TextView text;

  public RowStaticParticipantsBinding(ConstraintLayout rootView,
      MaterialButton button, TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
