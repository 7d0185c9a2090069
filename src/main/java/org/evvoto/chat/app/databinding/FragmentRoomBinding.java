package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ProgressBigBinding loadingIndicator;

  /**
   * pagingIndicator has the same type as loadingIndicator. The first ProgressBigBinding argument
   * becomes loadingIndicator and the second becomes pagingIndicator.
   */
  @NonNull
  public final ProgressBigBinding pagingIndicator;

  @NonNull
  public final ProgressSmallBinding smallLoadingIndicator;

  @NonNull
  public final TextView emptyText;

  public FragmentRoomBinding(@NonNull ConstraintLayout rootView,
                             @NonNull RecyclerView messageList,
                             @NonNull ProgressBigBinding loadingIndicator,
                             @NonNull ProgressBigBinding pagingIndicator,
                             @NonNull ProgressSmallBinding smallLoadingIndicator,
                             @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.loadingIndicator = loadingIndicator;
    this.pagingIndicator = pagingIndicator;
    this.smallLoadingIndicator = smallLoadingIndicator;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
