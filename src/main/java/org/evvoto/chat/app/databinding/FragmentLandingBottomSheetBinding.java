/*
 * Binds fragment_landing_bottom_sheet: a ConstraintLayout root with one MaterialButton under
 * button_cancel. inflate creates the tree and bind resolves the button, throwing a
 * NullPointerException that names button_cancel when it is missing.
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
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class FragmentLandingBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The only child exposed; bind will not build the binding without it.
   */
  @NonNull
  public final MaterialButton buttonCancel;

  public FragmentLandingBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonCancel) {
    this.root = root;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLandingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent for layout parameters only; the root is attached afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_landing_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup sits in the block, so any failure is reported as button_cancel.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton v_buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonCancel == null) {
        break missingId;
      }

      return new FragmentLandingBottomSheetBinding((ConstraintLayout) rootView, v_buttonCancel);
    }
    // The message carries the full resource name of button_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
