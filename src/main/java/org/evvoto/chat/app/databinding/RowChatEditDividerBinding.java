package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both fields are ConstraintLayouts, so swapping the two constructor arguments compiles without
 * any error.
 */
public final class RowChatEditDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dividerLayout;

  public RowChatEditDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dividerLayout) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
