package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references; getRoot always returns null for this binding.
 */
public final class FragmentAbusiveChatDetailBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
