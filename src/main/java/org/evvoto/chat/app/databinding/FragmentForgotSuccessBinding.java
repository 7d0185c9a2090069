/*
 * Binds fragment_forgot_success, a ConstraintLayout with a MaterialToolbar under
 * navbar_header_container and a MaterialButton under button_next. inflate builds the tree and bind
 * checks the toolbar first and then the button, returning both in a binding or throwing a
 * NullPointerException with the missing id's name.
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

public final class FragmentForgotSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Required child; a binding produced by bind always holds a found toolbar here.
   */
  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * Stores the three views as given without validation.
   */
  public FragmentForgotSuccessBinding(@NonNull ConstraintLayout root, @NonNull MaterialToolbar navbarHeaderContainer, @NonNull MaterialButton buttonNext) {
    this.root = root;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentForgotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout parameters during inflation only; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked before the button, so when both are missing the message names
    // navbar_header_container and button_next is never searched.
    missingId: {
      id = R.id.navbar_header_container;
      MaterialToolbar v_navbarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_navbarHeaderContainer == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      return new FragmentForgotSuccessBinding((ConstraintLayout) rootView, v_navbarHeaderContainer, v_buttonNext);
    }
    // The exception text ends with the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
