package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Sign-up form with five TextInputEditText fields, each matched by a TextInputLayout field with
 * the same prefix. A field's error belongs on its layout, and its text is read from the edit text.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CheckBox termsCheck;

  /**
   * formLayout is a second ConstraintLayout besides rootView. getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView passwordHintText;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputEditText inviteCodeInput;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView footerText;

  /**
   * This is a plain ScrollView, unlike the NestedScrollView on the new-post screen.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout inviteCodeLayout;

  /**
   * Twenty-six positional arguments with long same-typed runs: eight TextViews, five edit texts
   * and five layouts. Keep the inputs and their layouts in the same username, email, password,
   * confirm, invite order, because a mismatch still compiles.
   */
  public FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull MaterialButton registerButton,
                                 @NonNull MaterialButton cancelButton, @NonNull TextView titleText,
                                 @NonNull TextView subtitleText, @NonNull TextView loginText,
                                 @NonNull TextView errorText, @NonNull TextView hintText,
                                 @NonNull CheckBox termsCheck, @NonNull ConstraintLayout formLayout,
                                 @NonNull TextView passwordHintText,
                                 @NonNull TextInputEditText usernameInput,
                                 @NonNull TextInputEditText emailInput,
                                 @NonNull TextInputEditText passwordInput,
                                 @NonNull TextInputEditText confirmPasswordInput,
                                 @NonNull TextInputEditText inviteCodeInput,
                                 @NonNull TextView helperText,
                                 @NonNull ProgressBigBinding loadingIndicator,
                                 @NonNull MaterialToolbar toolbar, @NonNull TextView footerText,
                                 @NonNull ScrollView scrollContainer,
                                 @NonNull TextInputLayout usernameLayout,
                                 @NonNull TextInputLayout emailLayout,
                                 @NonNull TextInputLayout passwordLayout,
                                 @NonNull TextInputLayout confirmPasswordLayout,
                                 @NonNull TextInputLayout inviteCodeLayout) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loginText = loginText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.termsCheck = termsCheck;
    this.formLayout = formLayout;
    this.passwordHintText = passwordHintText;
    this.usernameInput = usernameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.inviteCodeInput = inviteCodeInput;
    this.helperText = helperText;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.scrollContainer = scrollContainer;
    this.usernameLayout = usernameLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.inviteCodeLayout = inviteCodeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
