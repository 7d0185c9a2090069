/*
 * Binds the row_static_list_selection layout: a ConstraintLayout with a segmented control group
 * and two segmented control buttons from the com.alanvan segmented_control library. bind finds the
 * group, then left_tab, then right_tab, and either returns a binding or throws
 * NullPointerException naming the first one absent.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alanvan.segmented_control.SegmentedControlButton;
import com.alanvan.segmented_control.SegmentedControlGroup;
import de.evvoto.app.R;

public final class RowStaticListSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SegmentedControlGroup segmentedControlGroup;

  /**
   * leftTab and rightTab are found by their own ids under the root; the binding does not check
   * that they sit inside segmentedControlGroup.
   */
  @NonNull
  public final SegmentedControlButton leftTab;

  @NonNull
  public final SegmentedControlButton rightTab;

  public RowStaticListSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull SegmentedControlGroup segmentedControlGroup, @NonNull SegmentedControlButton leftTab, @NonNull SegmentedControlButton rightTab) {
    this.rootView = rootView;
    this.segmentedControlGroup = segmentedControlGroup;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticListSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_static_list_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticListSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.segmented_control_group;
      // If the view under segmented_control_group is of another class, this assignment throws
      // ClassCastException instead of taking the missing-id path.
      SegmentedControlGroup v_segmentedControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (v_segmentedControlGroup == null) {
        break missingId;
      }

      id = R.id.left_tab;
      SegmentedControlButton v_leftTab = ViewBindings.findChildViewById(rootView, id);
      if (v_leftTab == null) {
        break missingId;
      }

      id = R.id.right_tab;
      SegmentedControlButton v_rightTab = ViewBindings.findChildViewById(rootView, id);
      if (v_rightTab == null) {
        break missingId;
      }

      // Once all three lookups pass, only the ConstraintLayout cast of the root can still fail.
      return new RowStaticListSelectionBinding((ConstraintLayout) rootView, v_segmentedControlGroup, v_leftTab, v_rightTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
