/*
 * Turns the row_static_native_toolbar layout into a binding that holds typed references to its
 * toolbar and right button. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called on its own, on a view already inflated from this layout. Either way,
 * bind resolves the children by ID and constructs the binding, so a missing child fails the same
 * way on every path.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class RowStaticNativeToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  @NonNull
  public final MaterialButton buttonRight;

  public RowStaticNativeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar navbarHeaderContainer, @NonNull MaterialButton buttonRight) {
    this.rootView = rootView;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.buttonRight = buttonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticNativeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticNativeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root rather than the
    // parent. The parent still supplies layout params, and the addView below does the attaching. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_static_native_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticNativeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, with the toolbar present but button_right absent, the message
    // names button_right in package:id/button_right form.
    missingId: {
      id = R.id.navbar_header_container;
      MaterialToolbar v_navbarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_navbarHeaderContainer == null) {
        break missingId;
      }

      id = R.id.button_right;
      MaterialButton v_buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // both children were found.
      return new RowStaticNativeToolbarBinding((ConstraintLayout) rootView, v_navbarHeaderContainer, v_buttonRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
