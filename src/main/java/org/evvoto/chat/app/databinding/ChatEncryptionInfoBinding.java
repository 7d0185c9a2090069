package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root layout with the one text view used for the info line.
 */
public final class ChatEncryptionInfoBinding implements ViewBinding {
    public final TextView infoText;
    public final ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public ChatEncryptionInfoBinding(ConstraintLayout rootView, TextView infoText) {
        this.root = rootView;
        this.infoText = infoText;
    }
}
