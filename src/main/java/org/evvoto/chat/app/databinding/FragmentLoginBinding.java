/*
 * Binds fragment_login: a ConstraintLayout with text inputs for password, public address, user id
 * and name, two TextInputLayouts, a forgot link typed as a TextView, next and no-account buttons,
 * a stay-logged-in checkbox, an error label, an inner container and a progress layout bound as
 * ProgressBigBinding. inflate creates the tree and bind resolves thirteen ids in a fixed order.
 * The binding is built only when each lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText passInput;

  @NonNull
  public final TextInputEditText edtPublicAddress;

  @NonNull
  public final TextInputEditText edtUserId;

  /**
   * Typed TextView rather than a button class, so bind requires the view under button_forgot to be
   * a TextView.
   */
  @NonNull
  public final TextView buttonForgot;

  /**
   * A nested ConstraintLayout found under the id container, distinct from the root field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton buttonNoAccount;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * bind requires the view under checkbox_stay_logged to be a MaterialCheckBox; another type fails
   * with a ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox checkboxStayLogged;

  @NonNull
  public final TextInputLayout nameWrapper;

  @NonNull
  public final TextInputLayout passWrapper;

  /**
   * The TextView found under text_error.
   */
  @NonNull
  public final TextView textError;

  /**
   * A nested binding for the progress layout rather than a plain view.
   */
  @NonNull
  public final ProgressBigBinding loading;

  /**
   * All references are stored without checks; bind supplies found views and an already built
   * nested binding.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText passInput, @NonNull TextInputEditText edtPublicAddress, @NonNull TextInputEditText edtUserId, @NonNull TextView buttonForgot, @NonNull ConstraintLayout container, @NonNull MaterialButton buttonNoAccount, @NonNull TextInputEditText nameInput, @NonNull MaterialButton buttonNext, @NonNull MaterialCheckBox checkboxStayLogged, @NonNull TextInputLayout nameWrapper, @NonNull TextInputLayout passWrapper, @NonNull TextView textError, @NonNull ProgressBigBinding loading) {
    this.root = root;
    this.passwordInput = passwordInput;
    this.passInput = passInput;
    this.edtPublicAddress = edtPublicAddress;
    this.edtUserId = edtUserId;
    this.buttonForgot = buttonForgot;
    this.container = container;
    this.buttonNoAccount = buttonNoAccount;
    this.nameInput = nameInput;
    this.buttonNext = buttonNext;
    this.checkboxStayLogged = checkboxStayLogged;
    this.nameWrapper = nameWrapper;
    this.passWrapper = passWrapper;
    this.textError = textError;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters during inflation without attaching; the addView below
    // attaches the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break reports exactly the failing view. For
    // example, if password_input through button_no_account are found but name_input is missing,
    // the message names name_input and the remaining six lookups are skipped.
    missingId: {
      id = R.id.password_input;
      TextInputEditText v_passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (v_passwordInput == null) {
        break missingId;
      }

      id = R.id.edt_public_address;
      TextInputEditText v_edtPublicAddress = ViewBindings.findChildViewById(rootView, id);
      if (v_edtPublicAddress == null) {
        break missingId;
      }

      id = R.id.edt_user_id;
      TextInputEditText v_edtUserId = ViewBindings.findChildViewById(rootView, id);
      if (v_edtUserId == null) {
        break missingId;
      }

      id = R.id.button_forgot;
      TextView v_buttonForgot = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonForgot == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout v_container = ViewBindings.findChildViewById(rootView, id);
      if (v_container == null) {
        break missingId;
      }

      id = R.id.button_no_account;
      MaterialButton v_buttonNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNoAccount == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText v_nameInput = ViewBindings.findChildViewById(rootView, id);
      if (v_nameInput == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.checkbox_stay_logged;
      MaterialCheckBox v_checkboxStayLogged = ViewBindings.findChildViewById(rootView, id);
      if (v_checkboxStayLogged == null) {
        break missingId;
      }

      id = R.id.name_wrapper;
      TextInputLayout v_nameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (v_nameWrapper == null) {
        break missingId;
      }

      id = R.id.pass_wrapper;
      TextInputLayout v_passWrapper = ViewBindings.findChildViewById(rootView, id);
      if (v_passWrapper == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView v_textError = ViewBindings.findChildViewById(rootView, id);
      if (v_textError == null) {
        break missingId;
      }

      // The progress layout is looked up last and wrapped only after its null check, so
      // ProgressBigBinding.bind receives a found view.
      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      return new FragmentLoginBinding((ConstraintLayout) rootView, v_passwordInput, v_passwordInput, v_edtPublicAddress, v_edtUserId, v_buttonForgot, v_container, v_buttonNoAccount, v_nameInput, v_buttonNext, v_checkboxStayLogged, v_nameWrapper, v_passWrapper, v_textError, v_loading);
    }
    // getResourceName gives the readable name of the first missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
