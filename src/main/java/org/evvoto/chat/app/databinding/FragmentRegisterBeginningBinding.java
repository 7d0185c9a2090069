package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The root is a LinearLayout. The three buttons and the terms text are bound without a toolbar or
 * progress view.
 */
public final class FragmentRegisterBeginningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton guestButton;

  @NonNull
  public final TextView termsText;

  /**
   * signUpButton, loginButton and guestButton share a type, so argument order alone decides which
   * button each field names.
   */
  public FragmentRegisterBeginningBinding(@NonNull LinearLayout rootView,
                                          @NonNull MaterialButton signUpButton,
                                          @NonNull MaterialButton loginButton,
                                          @NonNull MaterialButton guestButton,
                                          @NonNull TextView termsText) {
    this.rootView = rootView;
    this.signUpButton = signUpButton;
    this.loginButton = loginButton;
    this.guestButton = guestButton;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
