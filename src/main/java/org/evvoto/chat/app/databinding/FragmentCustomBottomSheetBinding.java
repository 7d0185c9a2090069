/*
 * Binds fragment_custom_bottom_sheet: a ConstraintLayout root with one FragmentContainerView under
 * bottomsheet_nav_host_fragment, in which fragments are hosted. inflate builds the tree and bind
 * resolves that container, throwing a NullPointerException that names it when it is missing.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class FragmentCustomBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required child; bind builds the binding only after finding it, so a binding from bind always
   * holds this container.
   */
  @NonNull
  public final FragmentContainerView bottomsheetNavHostFragment;

  /**
   * The two views are stored as passed without any check.
   */
  public FragmentCustomBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView bottomsheetNavHostFragment) {
    this.rootView = rootView;
    this.bottomsheetNavHostFragment = bottomsheetNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation borrows the parent's layout parameters without attaching; the addView below
    // attaches the root when attachToParent is true and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_custom_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The block holds one lookup, so a failure always reports bottomsheet_nav_host_fragment.
    missingId: {
      id = R.id.bottomsheet_nav_host_fragment;
      FragmentContainerView v_bottomsheetNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (v_bottomsheetNavHostFragment == null) {
        break missingId;
      }

      return new FragmentCustomBottomSheetBinding((ConstraintLayout) rootView, v_bottomsheetNavHostFragment);
    }
    // The thrown message ends with the resource name of the missing container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
