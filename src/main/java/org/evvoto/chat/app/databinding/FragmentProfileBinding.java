package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the post list and two nested progress bindings. Only rootView is returned by getRoot.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final ProgressSmallBinding smallLoadingIndicator;

  /**
   * loadingIndicator and smallLoadingIndicator have different binding types, so the compiler
   * rejects a swap of these two arguments.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView postList,
                                @NonNull ProgressBigBinding loadingIndicator,
                                @NonNull ProgressSmallBinding smallLoadingIndicator) {
    this.rootView = rootView;
    this.postList = postList;
    this.loadingIndicator = loadingIndicator;
    this.smallLoadingIndicator = smallLoadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
