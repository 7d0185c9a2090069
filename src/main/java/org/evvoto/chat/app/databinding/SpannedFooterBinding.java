package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SpannedFooterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public SpannedFooterBinding(ConstraintLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
