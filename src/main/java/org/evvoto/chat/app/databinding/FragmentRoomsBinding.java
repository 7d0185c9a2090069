package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Both progress fields are bindings, not views; use their getRoot to reach the view itself.
 */
public final class FragmentRoomsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView roomsList;

  @NonNull
  public final ProgressBigBinding progressBig;

  @NonNull
  public final ProgressSmallBinding progressSmall;

  public FragmentRoomsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView roomsList, @NonNull ProgressBigBinding progressBig,
      @NonNull ProgressSmallBinding progressSmall) {
    this.rootView = rootView;
    this.roomsList = roomsList;
    this.progressBig = progressBig;
    this.progressSmall = progressSmall;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
