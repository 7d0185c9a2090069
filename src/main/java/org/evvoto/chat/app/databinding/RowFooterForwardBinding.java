package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a footer row with a forward button and footer text under a ConstraintLayout root.
 */
public final class RowFooterForwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton forwardButton;

  @NonNull
  public final TextView footerText;

  public RowFooterForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton forwardButton, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.forwardButton = forwardButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
