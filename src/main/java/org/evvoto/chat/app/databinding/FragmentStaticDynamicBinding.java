package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentStaticDynamicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final ProgressBigBinding progressBig;

  @NonNull
  public final ProgressSmallBinding progressSmall;

  @NonNull
  public final RecyclerView staticList;

  /**
   * dynamicList comes before staticList and both are RecyclerView, so swapping them compiles but
   * binds each list in the other's place.
   */
  public FragmentStaticDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynamicList, @NonNull ProgressBigBinding progressBig,
      @NonNull ProgressSmallBinding progressSmall, @NonNull RecyclerView staticList) {
    this.rootView = rootView;
    this.dynamicList = dynamicList;
    this.progressBig = progressBig;
    this.progressSmall = progressSmall;
    this.staticList = staticList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
