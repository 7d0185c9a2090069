package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alanvan.segmented_control.SegmentedControlButton;
import com.alanvan.segmented_control.SegmentedControlGroup;

public final class RowStaticListSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SegmentedControlButton firstButton;

  @NonNull
  public final SegmentedControlButton secondButton;

  @NonNull
  public final SegmentedControlGroup segmentGroup;

  /**
   * firstButton and secondButton share a type and are matched by position. segmentGroup is stored
   * beside them, but nothing in this class links the buttons to the group.
   */
  public RowStaticListSelectionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final SegmentedControlButton firstButton,
      @NonNull final SegmentedControlButton secondButton,
      @NonNull final SegmentedControlGroup segmentGroup) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.segmentGroup = segmentGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
