package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a bare TextView. labelText is passed separately and stored as given.
 */
public final class RowRoomTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView labelText;

  public RowRoomTagBinding(@NonNull final TextView rootView,
      @NonNull final TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
