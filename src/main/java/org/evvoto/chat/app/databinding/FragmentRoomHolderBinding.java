package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout. Any views inside it have to be reached through rootView itself.
 */
public final class FragmentRoomHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentRoomHolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
