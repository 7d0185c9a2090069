package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import test.jinesh.captchaimageviewlib.CaptchaImageView;

/**
 * Binds the captcha step. captchaImage is the image view from the captcha library, and the typed
 * answer is read from captchaInput.
 */
public final class FragmentRegisterCaptchaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton verifyButton;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CaptchaImageView captchaImage;

  @NonNull
  public final TextInputEditText captchaInput;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextInputLayout captchaLayout;

  /**
   * verifyButton, refreshButton and cancelButton share MaterialButton and come first in that
   * order. instructionText and errorText are both TextViews, so a swap between them would compile
   * unnoticed.
   */
  public FragmentRegisterCaptchaBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton verifyButton,
                                        @NonNull MaterialButton refreshButton,
                                        @NonNull MaterialButton cancelButton,
                                        @NonNull CaptchaImageView captchaImage,
                                        @NonNull TextInputEditText captchaInput,
                                        @NonNull TextView instructionText,
                                        @NonNull ProgressBigBinding loadingIndicator,
                                        @NonNull MaterialToolbar toolbar, @NonNull TextView errorText,
                                        @NonNull ScrollView scrollContainer,
                                        @NonNull TextInputLayout captchaLayout) {
    this.rootView = rootView;
    this.verifyButton = verifyButton;
    this.refreshButton = refreshButton;
    this.cancelButton = cancelButton;
    this.captchaImage = captchaImage;
    this.captchaInput = captchaInput;
    this.instructionText = instructionText;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.errorText = errorText;
    this.scrollContainer = scrollContainer;
    this.captchaLayout = captchaLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
