package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RowStaticMemberAlreadyExistInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView emailText;

  /**
   * Parameter order differs from field order: nameText and emailText come first and rootView
   * third. A root-first call does not compile, but swapping name and email does.
   */
  public RowStaticMemberAlreadyExistInfoBinding(@NonNull final TextView nameText,
      @NonNull final TextView emailText, @NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton actionButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
