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
 * Details step of registration, with six text inputs. Each input has a TextInputLayout with the
 * same prefix that carries its hint and error.
 */
public final class FragmentRegisterDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView titleText;

  /**
   * newsletterCheck sits between titleText and subtitleText in the argument list, breaking the run
   * of TextViews.
   */
  @NonNull
  public final CheckBox newsletterCheck;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText postcodeInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout postcodeLayout;

  /**
   * Inputs run first name, last name, phone, address, city, postcode, and the six layouts repeat
   * that order. A call that breaks the match compiles and shows errors under the wrong field.
   */
  public FragmentRegisterDetailsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton nextButton,
                                        @NonNull MaterialButton backButton,
                                        @NonNull TextView titleText,
                                        @NonNull CheckBox newsletterCheck,
                                        @NonNull TextView subtitleText,
                                        @NonNull TextInputEditText firstNameInput,
                                        @NonNull TextInputEditText lastNameInput,
                                        @NonNull TextInputEditText phoneInput,
                                        @NonNull TextInputEditText addressInput,
                                        @NonNull TextInputEditText cityInput,
                                        @NonNull TextInputEditText postcodeInput,
                                        @NonNull TextView hintText,
                                        @NonNull MaterialToolbar toolbar, @NonNull TextView footerText,
                                        @NonNull ScrollView scrollContainer,
                                        @NonNull TextInputLayout firstNameLayout,
                                        @NonNull TextInputLayout lastNameLayout,
                                        @NonNull TextInputLayout phoneLayout,
                                        @NonNull TextInputLayout addressLayout,
                                        @NonNull TextInputLayout cityLayout,
                                        @NonNull TextInputLayout postcodeLayout) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.newsletterCheck = newsletterCheck;
    this.subtitleText = subtitleText;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.postcodeInput = postcodeInput;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.scrollContainer = scrollContainer;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.postcodeLayout = postcodeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
