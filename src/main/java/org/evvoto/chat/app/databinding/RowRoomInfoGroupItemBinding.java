package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one group entry. Its only bound child is groupNameText, and getRoot returns the
 * enclosing ConstraintLayout for attaching.
 */
public final class RowRoomInfoGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupNameText;

  public RowRoomInfoGroupItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView groupNameText) {
    this.rootView = rootView;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
