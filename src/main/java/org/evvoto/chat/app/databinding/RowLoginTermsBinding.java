package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a terms row: an icon beside the terms text, under a ConstraintLayout root.
 */
public final class RowLoginTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView termsText;

  public RowLoginTermsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.icon = icon;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
