/*
 * Binds the fragment_register_captcha layout: a CaptchaImageView with a refresh button, two
 * TextInputEditTexts under captcha_input and input_captcha, a TextInputLayout wrapper, header
 * views, cancel and next buttons, a scroll view kept as a plain View and an included progress
 * layout. Both inflate overloads end in bind, which searches below the ConstraintLayout root for
 * each id in a fixed order, wraps the view under loading in a ProgressBigBinding and passes the
 * results to the constructor. The first id that finds nothing ends the search with a
 * NullPointerException naming it.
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
import test.jinesh.captchaimageviewlib.CaptchaImageView;

public final class FragmentRegisterCaptchaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText captchaInput;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  @NonNull
  public final TextView labelHeaderTitle;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonRefresh;

  @NonNull
  public final CaptchaImageView imageCaptcha;

  @NonNull
  public final TextInputEditText inputCaptcha;

  @NonNull
  public final ProgressBigBinding loading;

  /**
   * Typed only as View, so callers get just View methods on it without a cast.
   */
  @NonNull
  public final View scroll;

  @NonNull
  public final TextInputLayout wrapperInputCaptcha;

  /**
   * Fields are assigned in a different order from the parameter list, which is harmless because
   * each final field is set exactly once. What must match is the parameter order and the call in
   * bind, where two TextInputEditTexts, two TextViews and three MaterialButtons could be swapped
   * without a compile error.
   */
  public FragmentRegisterCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText captchaInput, @NonNull TextView screenTitle, @NonNull MaterialToolbar navbarHeaderContainer, @NonNull TextView labelHeaderTitle, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonRefresh, @NonNull CaptchaImageView imageCaptcha, @NonNull TextInputEditText inputCaptcha, @NonNull ProgressBigBinding loading, @NonNull View scroll, @NonNull TextInputLayout wrapperInputCaptcha) {
    this.rootView = rootView;
    this.wrapperInputCaptcha = wrapperInputCaptcha;
    this.captchaInput = captchaInput;
    this.screenTitle = screenTitle;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.labelHeaderTitle = labelHeaderTitle;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.buttonRefresh = buttonRefresh;
    this.imageCaptcha = imageCaptcha;
    this.inputCaptcha = inputCaptcha;
    this.loading = loading;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_captcha, parent, false);
    // A true attachToParent needs a non-null parent, because the root is inflated unattached and
    // added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and leaves id holding the failing id for the error
    // lines below.
    missingId: {
      id = R.id.captcha_input;
      TextInputEditText v_captchaInput = ViewBindings.findChildViewById(rootView, id);
      if (v_captchaInput == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView v_screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_screenTitle == null) {
        break missingId;
      }

      id = R.id.navbar_header_container;
      MaterialToolbar v_navbarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_navbarHeaderContainer == null) {
        break missingId;
      }

      id = R.id.label_header_title;
      TextView v_labelHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_labelHeaderTitle == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton v_buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.button_refresh;
      MaterialButton v_buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonRefresh == null) {
        break missingId;
      }

      id = R.id.image_captcha;
      CaptchaImageView v_imageCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (v_imageCaptcha == null) {
        break missingId;
      }

      id = R.id.input_captcha;
      TextInputEditText v_inputCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (v_inputCaptcha == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      // Runs only after the null check above. An exception from ProgressBigBinding.bind passes out
      // of this method unchanged.
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.scroll;
      View v_scroll = ViewBindings.findChildViewById(rootView, id);
      if (v_scroll == null) {
        break missingId;
      }

      id = R.id.wrapper_input_captcha;
      TextInputLayout v_wrapperInputCaptcha = ViewBindings.findChildViewById(rootView, id);
      // Last lookup. If only wrapper_input_captcha is missing, the eleven earlier lookups pass and
      // the message ends in id/wrapper_input_captcha.
      if (v_wrapperInputCaptcha == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other classes throw ClassCastException here, after every
      // lookup succeeded.
      return new FragmentRegisterCaptchaBinding((ConstraintLayout) rootView, v_captchaInput, v_screenTitle, v_navbarHeaderContainer, v_labelHeaderTitle, v_buttonCancel, v_buttonNext, v_buttonRefresh, v_imageCaptcha, v_inputCaptcha, v_loading, v_scroll, v_wrapperInputCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
