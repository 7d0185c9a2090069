/*
 * Binds the fragment_profile_change_password layout: a toolbar, a next button, three password
 * inputs with their TextInputLayout wrappers, four validation TextViews and an included progress
 * layout. Both inflate overloads end in bind, which searches below the root for each id in a fixed
 * order, wraps the view under loading with ProgressBigBinding and passes the results to the
 * constructor. The first id that finds nothing ends the search with a NullPointerException naming
 * it, so a binding returned by bind has no null field.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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

public final class FragmentProfileChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText inputOldPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPasswordRepeate;

  /**
   * A nested binding, not a view: it wraps the view found under the id loading.
   */
  @NonNull
  public final ProgressBigBinding loading;

  /**
   * The three wrapper fields are TextInputLayouts and the three input fields are
   * TextInputEditTexts. Each is looked up by its own id, so bind never checks that an input sits
   * inside the wrapper of the matching name.
   */
  @NonNull
  public final TextInputLayout wrapperInputOldPassword;

  @NonNull
  public final TextInputLayout wrapperInputPassword;

  @NonNull
  public final TextInputLayout wrapperInputPasswordRepeate;

  /**
   * Four TextViews under the check_validation ids. They share a type, so only their ids and
   * constructor positions tell them apart.
   */
  @NonNull
  public final TextView checkValidationMinLength;

  @NonNull
  public final TextView checkValidationNumber;

  @NonNull
  public final TextView checkValidationUpperAndLower;

  @NonNull
  public final TextView checkValidationSpecial;

  public FragmentProfileChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialToolbar navbarHeaderContainer, @NonNull MaterialButton buttonNext, @NonNull TextInputEditText inputOldPassword, @NonNull TextInputEditText inputPassword, @NonNull TextInputEditText inputPasswordRepeate, @NonNull ProgressBigBinding loading, @NonNull TextInputLayout wrapperInputOldPassword, @NonNull TextInputLayout wrapperInputPassword, @NonNull TextInputLayout wrapperInputPasswordRepeate, @NonNull TextView checkValidationMinLength, @NonNull TextView checkValidationNumber, @NonNull TextView checkValidationUpperAndLower, @NonNull TextView checkValidationSpecial) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.buttonNext = buttonNext;
    this.inputOldPassword = inputOldPassword;
    this.inputPassword = inputPassword;
    this.inputPasswordRepeate = inputPasswordRepeate;
    this.loading = loading;
    this.wrapperInputOldPassword = wrapperInputOldPassword;
    this.wrapperInputPassword = wrapperInputPassword;
    this.wrapperInputPasswordRepeate = wrapperInputPasswordRepeate;
    this.checkValidationMinLength = checkValidationMinLength;
    this.checkValidationNumber = checkValidationNumber;
    this.checkValidationUpperAndLower = checkValidationUpperAndLower;
    this.checkValidationSpecial = checkValidationSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_change_password, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it here after
    // unattached inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and jumps to the error lines, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar v_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (v_toolbar == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      TextInputEditText v_inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (v_inputOldPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText v_inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (v_inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_repeate;
      TextInputEditText v_inputPasswordRepeate = ViewBindings.findChildViewById(rootView, id);
      if (v_inputPasswordRepeate == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.wrapper_input_old_password;
      TextInputLayout v_wrapperInputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputOldPassword == null) {
        break missingId;
      }

      id = R.id.wrapper_input_password;
      TextInputLayout v_wrapperInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputPassword == null) {
        break missingId;
      }

      id = R.id.wrapper_input_password_repeate;
      TextInputLayout v_wrapperInputPasswordRepeate = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputPasswordRepeate == null) {
        break missingId;
      }

      id = R.id.check_validation_minLength;
      TextView v_checkValidationMinLength = ViewBindings.findChildViewById(rootView, id);
      if (v_checkValidationMinLength == null) {
        break missingId;
      }

      id = R.id.check_validation_number;
      TextView v_checkValidationNumber = ViewBindings.findChildViewById(rootView, id);
      if (v_checkValidationNumber == null) {
        break missingId;
      }

      id = R.id.check_validation_upperAndLower;
      TextView v_checkValidationUpperAndLower = ViewBindings.findChildViewById(rootView, id);
      if (v_checkValidationUpperAndLower == null) {
        break missingId;
      }

      id = R.id.check_validation_special;
      TextView v_checkValidationSpecial = ViewBindings.findChildViewById(rootView, id);
      if (v_checkValidationSpecial == null) {
        break missingId;
      }

      return new FragmentProfileChangePasswordBinding((ConstraintLayout) rootView, v_toolbar, v_toolbar, v_buttonNext, v_inputOldPassword, v_inputPassword, v_inputPasswordRepeate, v_loading, v_wrapperInputOldPassword, v_wrapperInputPassword, v_wrapperInputPasswordRepeate, v_checkValidationMinLength, v_checkValidationNumber, v_checkValidationUpperAndLower, v_checkValidationSpecial);
    }
    // Worked case: the toolbar, next button and first two password inputs exist but
    // input_password_repeate does not. The fifth lookup then breaks with id equal to
    // R.id.input_password_repeate, and the message ends in id/input_password_repeate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
