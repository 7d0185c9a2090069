package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references only; getRoot returns the ConstraintLayout that was passed in, never a copy or
 * wrapper.
 */
public final class FragmentRoomProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBigBinding progressOverlay;

  public FragmentRoomProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBigBinding progressOverlay) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
