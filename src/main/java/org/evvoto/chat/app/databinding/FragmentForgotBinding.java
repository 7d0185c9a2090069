/*
 * Binds fragment_forgot, a ConstraintLayout with an email TextInputEditText, a TextInputLayout, a
 * next button, a progress layout bound as ProgressBigBinding and two toolbar fields. bind resolves
 * six ids in order and returns the binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class FragmentForgotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * toolbar and navbarHeaderContainer are separate fields, looked up under the ids toolbar and
   * navbar_header_container.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Found under email_wrapper; bind requires that view to be a TextInputLayout.
   */
  @NonNull
  public final TextInputLayout emailWrapper;

  /**
   * A nested binding for the progress layout, not a plain view.
   */
  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  /**
   * References are stored unchecked; bind is the path that guarantees each is present.
   */
  public FragmentForgotBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText emailInput, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout emailWrapper, @NonNull ProgressBigBinding loading, @NonNull MaterialButton buttonNext, @NonNull MaterialToolbar navbarHeaderContainer) {
    this.root = root;
    this.emailInput = emailInput;
    this.toolbar = toolbar;
    this.emailWrapper = emailWrapper;
    this.loading = loading;
    this.buttonNext = buttonNext;
    this.navbarHeaderContainer = navbarHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent only for the root's layout parameters; the addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if email_input through loading are found but
    // button_next is missing, the message names button_next and navbar_header_container is never
    // searched.
    missingId: {
      id = R.id.email_input;
      TextInputEditText v_emailInput = ViewBindings.findChildViewById(rootView, id);
      if (v_emailInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar v_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (v_toolbar == null) {
        break missingId;
      }

      id = R.id.email_wrapper;
      TextInputLayout v_emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (v_emailWrapper == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      // Wrapped only once the null check has passed, so ProgressBigBinding.bind receives a found
      // view.
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.navbar_header_container;
      MaterialToolbar v_navbarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_navbarHeaderContainer == null) {
        break missingId;
      }

      return new FragmentForgotBinding((ConstraintLayout) rootView, v_emailInput, v_toolbar, v_emailWrapper, v_loading, v_buttonNext, v_navbarHeaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the readable name of the failing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
