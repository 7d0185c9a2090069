package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the landing screen; all three buttons are MaterialButtons.
 */
public final class FragmentLandingBinding implements ViewBinding {
    public final MaterialButton guestButton;
    public final MaterialButton loginButton;
    public final ConstraintLayout root;
    public final MaterialButton signUpButton;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Three MaterialButton arguments share one type, so their order must match the callers
     * exactly.
     */
    public FragmentLandingBinding(ConstraintLayout rootView, MaterialButton loginButton, MaterialButton signUpButton, MaterialButton guestButton) {
        this.root = rootView;
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.guestButton = guestButton;
    }
}
