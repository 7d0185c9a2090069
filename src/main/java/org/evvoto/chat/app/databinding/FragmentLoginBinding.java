package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the login screen; email and password each have both an input field and its wrapping
 * layout.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout formLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextView forgotText;
    public final ProgressBigBinding loadingBig;
    public final MaterialButton loginButton;
    public final MaterialCheckBox rememberCheckBox;
    public final ConstraintLayout root;
    public final MaterialButton signUpButton;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextView titleText;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Two TextInputEditTexts, two TextInputLayouts, two MaterialButtons, two TextViews and two
     * ConstraintLayouts counting root are passed by position; a same-typed swap compiles silently.
     */
    public FragmentLoginBinding(ConstraintLayout rootView, TextView forgotText, MaterialButton loginButton, MaterialButton signUpButton, MaterialCheckBox rememberCheckBox, ConstraintLayout formLayout, ProgressBigBinding loadingBig, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextView titleText) {
        this.root = rootView;
        this.forgotText = forgotText;
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.rememberCheckBox = rememberCheckBox;
        this.formLayout = formLayout;
        this.loadingBig = loadingBig;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.titleText = titleText;
    }
}
