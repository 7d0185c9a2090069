package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the chat list screen; both progress fields are nested bindings rather than Views.
 */
public final class FragmentChatsBinding implements ViewBinding {
    public final TextInputEditText searchInput;
    public final ConstraintLayout root;
    public final MaterialButton newChatButton;
    /**
     * loadingBig and loadingSmall have different binding types, so the compiler rejects a swap
     * between them.
     */
    public final ProgressBigBinding loadingBig;
    public final ProgressSmallBinding loadingSmall;
    public final RecyclerView chatList;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Argument order differs from field order; keep callers in this order.
     */
    public FragmentChatsBinding(ConstraintLayout rootView, MaterialButton newChatButton, TextInputEditText searchInput, RecyclerView chatList, ProgressBigBinding loadingBig, ProgressSmallBinding loadingSmall) {
        this.root = rootView;
        this.newChatButton = newChatButton;
        this.searchInput = searchInput;
        this.chatList = chatList;
        this.loadingBig = loadingBig;
        this.loadingSmall = loadingSmall;
    }
}
