package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the forgot-password screen; contentLayout shares the root's type but is a separate
 * view.
 */
public final class FragmentForgotBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ProgressBigBinding loadingBig;
    public final MaterialButton resetButton;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * emailInput and emailLayout have different types, so their order is checked by the compiler;
     * root and contentLayout are not.
     */
    public FragmentForgotBinding(ConstraintLayout rootView, MaterialButton resetButton, TextInputEditText emailInput, TextInputLayout emailLayout, ProgressBigBinding loadingBig, ConstraintLayout contentLayout, MaterialToolbar toolbar) {
        this.root = rootView;
        this.resetButton = resetButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.loadingBig = loadingBig;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
