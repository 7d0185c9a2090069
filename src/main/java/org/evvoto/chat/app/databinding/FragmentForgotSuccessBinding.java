package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the confirmation screen: root, one button and the toolbar.
 */
public final class FragmentForgotSuccessBinding implements ViewBinding {
    public final MaterialButton doneButton;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public FragmentForgotSuccessBinding(ConstraintLayout rootView, MaterialButton doneButton, MaterialToolbar toolbar) {
        this.root = rootView;
        this.doneButton = doneButton;
        this.toolbar = toolbar;
    }
}
