package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a root layout with its message list; getRoot returns the layout, never the list itself.
 */
public final class AbusiveChatMessagesItemBinding implements ViewBinding {
    public final RecyclerView messageList;
    public final ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public AbusiveChatMessagesItemBinding(ConstraintLayout rootView, RecyclerView messageList) {
        this.root = rootView;
        this.messageList = messageList;
    }
}
