package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Root is a RelativeLayout here, not a ConstraintLayout as in most sibling bindings.
 */
public final class FragmentCompanySwitcherBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * A ComposeView, so its content is set through Compose rather than child views.
     */
    public final ComposeView switcherCompose;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public FragmentCompanySwitcherBinding(RelativeLayout rootView, ComposeView switcherCompose) {
        this.root = rootView;
        this.switcherCompose = switcherCompose;
    }
}
