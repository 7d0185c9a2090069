package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentRoomPushEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pushList;

  @NonNull
  public final ProgressBigBinding progressOverlay;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * All four references are stored unchanged and never reassigned, since the fields are final; a
   * new view tree needs a new binding.
   */
  public FragmentRoomPushEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pushList, @NonNull ProgressBigBinding progressOverlay,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.pushList = pushList;
    this.progressOverlay = progressOverlay;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
