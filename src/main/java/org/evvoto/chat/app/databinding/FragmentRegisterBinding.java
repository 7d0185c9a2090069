/*
 * Holds references for the fragment_register layout in two groups. Required views are each passed
 * to the constructor, while optional views are found by the constructor itself and stored as null
 * when absent. There is no static bind here: both inflate overloads hand the work to
 * FragmentRegisterInflater.INSTANCE, which returns the binding, so required views reach this class
 * only as constructor arguments. Code that reads an optional field has to check it for null; the
 * required fields carry @NonNull.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;
import org.evvoto.chat.flow.unauthenticated.register.FragmentRegisterInflater;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextView buttonProblem;

  @NonNull
  public final TextView checkValidationMinLength;

  @NonNull
  public final TextView checkValidationNumber;

  @NonNull
  public final TextView checkValidationSpecial;

  @NonNull
  public final TextView checkValidationUpperAndLower;

  @NonNull
  public final CheckBox checkboxAccept;

  @NonNull
  public final ConstraintLayout emailAlreadyUsedContainer;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputEmailRepeate;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPasswordRepeate;

  @NonNull
  public final TextView labelHeaderTitle;

  /**
   * Nested binding wrapping the view under loading. The optional loadingIndicator further down is
   * a second ProgressBigBinding and may be null.
   */
  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputLayout wrapperInputDate;

  @NonNull
  public final TextInputLayout wrapperInputEmail;

  @NonNull
  public final TextInputLayout wrapperInputEmailRepeate;

  @NonNull
  public final TextInputLayout wrapperInputPassword;

  @NonNull
  public final TextInputLayout wrapperInputPasswordRepeate;

  @Nullable
  public final TextView accountRef;

  @Nullable
  public final ImageView atLeastCharacterCheck;

  @Nullable
  public final ImageView atLeastNumberCheck;

  @Nullable
  public final TextView badLinkError;

  @Nullable
  public final FrameLayout fieldBackgroundCard;

  @Nullable
  public final FrameLayout group;

  @Nullable
  public final ImageView lowercaseUppercaseCheck;

  @Nullable
  public final ImageView minCharacterCheck;

  @Nullable
  public final MaterialButton registerButton;

  @Nullable
  public final ProgressBigBinding loadingIndicator;

  @Nullable
  public final TextView loginText;

  @Nullable
  public final ScrollView scrollContainer;

  @Nullable
  public final TextView subtitleText;

  @Nullable
  public final CheckBox termsCheck;

  @Nullable
  public final TextView titleText;

  /**
   * Typed AppBarLayout and filled from R.id.toolbar. A view of another class under that id makes
   * the constructor throw ClassCastException.
   */
  @Nullable
  public final AppBarLayout toolbar;

  @Nullable
  public final MaterialButton cancelButton;

  @Nullable
  public final TextView errorText;

  @Nullable
  public final TextView hintText;

  @Nullable
  public final TextInputEditText passwordInput;

  @Nullable
  public final TextInputEditText emailInput;

  /**
   * Besides storing the required references, the constructor walks the tree under rootView once
   * per optional id, so every new binding repeats those searches. Many required parameters share a
   * type, such as the TextInputEditTexts, TextInputLayouts and TextViews, so arguments in the
   * wrong order would compile and bind the wrong views.
   */
  public FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonNext, @NonNull TextView buttonProblem, @NonNull TextView checkValidationMinLength, @NonNull TextView checkValidationNumber, @NonNull TextView checkValidationSpecial, @NonNull TextView checkValidationUpperAndLower, @NonNull CheckBox checkboxAccept, @NonNull ConstraintLayout emailAlreadyUsedContainer, @NonNull TextView error, @NonNull TextInputEditText inputDate, @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputEmailRepeate, @NonNull TextInputEditText inputPassword, @NonNull TextInputEditText inputPasswordRepeate, @NonNull TextView labelHeaderTitle, @NonNull ProgressBigBinding loading, @NonNull MaterialToolbar navbarHeaderContainer, @NonNull TextView screenTitle, @NonNull ScrollView scroll, @NonNull TextInputLayout wrapperInputDate, @NonNull TextInputLayout wrapperInputEmail, @NonNull TextInputLayout wrapperInputEmailRepeate, @NonNull TextInputLayout wrapperInputPassword, @NonNull TextInputLayout wrapperInputPasswordRepeate) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.buttonProblem = buttonProblem;
    this.checkValidationMinLength = checkValidationMinLength;
    this.checkValidationNumber = checkValidationNumber;
    this.checkValidationSpecial = checkValidationSpecial;
    this.checkValidationUpperAndLower = checkValidationUpperAndLower;
    this.checkboxAccept = checkboxAccept;
    this.emailAlreadyUsedContainer = emailAlreadyUsedContainer;
    this.error = error;
    this.inputDate = inputDate;
    this.inputEmail = inputEmail;
    this.inputEmailRepeate = inputEmailRepeate;
    this.inputPassword = inputPassword;
    this.inputPasswordRepeate = inputPasswordRepeate;
    this.labelHeaderTitle = labelHeaderTitle;
    this.loading = loading;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.screenTitle = screenTitle;
    this.scroll = scroll;
    this.wrapperInputDate = wrapperInputDate;
    this.wrapperInputEmail = wrapperInputEmail;
    this.wrapperInputEmailRepeate = wrapperInputEmailRepeate;
    this.wrapperInputPassword = wrapperInputPassword;
    this.wrapperInputPasswordRepeate = wrapperInputPasswordRepeate;
    // Views the hand-written inflater does not pass are looked up in the inflated tree.
    this.accountRef = ViewBindings.findChildViewById(rootView, R.id.account_ref);
    // A failed lookup is stored as null instead of raising the missing-view error used by bind
    // elsewhere in this package. A view of the wrong class under one of these ids still throws
    // ClassCastException from the implicit cast.
    this.atLeastCharacterCheck = ViewBindings.findChildViewById(rootView, R.id.at_least_character_check);
    this.atLeastNumberCheck = ViewBindings.findChildViewById(rootView, R.id.at_least_number_check);
    this.badLinkError = ViewBindings.findChildViewById(rootView, R.id.bad_link_error);
    this.fieldBackgroundCard = ViewBindings.findChildViewById(rootView, R.id.field_background_card);
    this.group = ViewBindings.findChildViewById(rootView, R.id.group);
    this.lowercaseUppercaseCheck = ViewBindings.findChildViewById(rootView, R.id.lowercase_uppercase_check);
    this.minCharacterCheck = ViewBindings.findChildViewById(rootView, R.id.min_character_check);
    this.registerButton = ViewBindings.findChildViewById(rootView, R.id.register_button);
    // Kept in a local so ProgressBigBinding.bind runs only on a found view. When none exists,
    // loadingIndicator stays null and the constructor does not throw.
    View loadingIndicatorRoot = ViewBindings.findChildViewById(rootView, R.id.loading_indicator);
    this.loadingIndicator = loadingIndicatorRoot == null ? null : ProgressBigBinding.bind(loadingIndicatorRoot);
    this.loginText = ViewBindings.findChildViewById(rootView, R.id.login_text);
    this.scrollContainer = ViewBindings.findChildViewById(rootView, R.id.scroll_container);
    this.subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
    this.termsCheck = ViewBindings.findChildViewById(rootView, R.id.terms_check);
    this.titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    this.cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
    this.errorText = ViewBindings.findChildViewById(rootView, R.id.error_text);
    this.hintText = ViewBindings.findChildViewById(rootView, R.id.hint_text);
    this.passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
    this.emailInput = ViewBindings.findChildViewById(rootView, R.id.email_input);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is also the tree the optional
    // lookups searched.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent and no attaching, so it too ends
    // in FragmentRegisterInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating, attaching and constructing are all handed to FragmentRegisterInflater.INSTANCE.
    // This class has no bind method, so a caller with an already inflated tree must call the
    // public constructor with every required view.
    return FragmentRegisterInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
