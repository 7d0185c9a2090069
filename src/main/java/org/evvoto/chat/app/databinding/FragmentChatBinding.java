package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the chat screen; all references are final and assigned once in the constructor.
 */
public final class FragmentChatBinding implements ViewBinding {
    public final ShapeableImageView avatar;
    public final AppBarLayout appBar;
    public final ImageView attachButton;
    public final RecyclerView attachmentList;
    public final ImageView cameraButton;
    public final ConstraintLayout contentLayout;
    /**
     * A plain View, so only generic View calls apply to it.
     */
    public final View divider;
    public final Button retryButton;
    public final ConstraintLayout root;
    public final ConstraintLayout emptyState;
    public final ImageView emojiButton;
    public final TextView footerText;
    public final RecyclerView messageList;
    public final EditText messageInput;
    public final ImageView micButton;
    public final FrameLayout loadingContainer;
    /**
     * Nested binding, not a View; refreshProgress has the same type, so the two can be confused
     * without a compile error.
     */
    public final ProgressBigBinding loadingBig;
    public final MaterialToolbar toolbar;
    public final ProgressBigBinding refreshProgress;
    public final LinearLayout inputBar;
    public final TextView subtitleText;
    public final RecyclerView suggestionList;
    public final TextView titleText;
    public final MaterialButton sendButton;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Twenty-four arguments, with four ImageViews, three RecyclerViews, three TextViews and three
     * ConstraintLayouts counting root; order differs from the field order, and a same-typed swap
     * compiles silently.
     */
    public FragmentChatBinding(ConstraintLayout rootView, AppBarLayout appBar, LinearLayout inputBar, ImageView attachButton, ImageView cameraButton, ImageView emojiButton, ImageView micButton, MaterialButton sendButton, Button retryButton, ShapeableImageView avatar, EditText messageInput, TextView footerText, TextView subtitleText, RecyclerView messageList, ConstraintLayout emptyState, RecyclerView attachmentList, RecyclerView suggestionList, FrameLayout loadingContainer, ProgressBigBinding loadingBig, MaterialToolbar toolbar, ProgressBigBinding refreshProgress, TextView titleText, View divider, ConstraintLayout contentLayout) {
        this.root = rootView;
        this.appBar = appBar;
        this.inputBar = inputBar;
        this.attachButton = attachButton;
        this.cameraButton = cameraButton;
        this.emojiButton = emojiButton;
        this.micButton = micButton;
        this.sendButton = sendButton;
        this.retryButton = retryButton;
        this.avatar = avatar;
        this.messageInput = messageInput;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.messageList = messageList;
        this.emptyState = emptyState;
        this.attachmentList = attachmentList;
        this.suggestionList = suggestionList;
        this.loadingContainer = loadingContainer;
        this.loadingBig = loadingBig;
        this.toolbar = toolbar;
        this.refreshProgress = refreshProgress;
        this.titleText = titleText;
        this.divider = divider;
        this.contentLayout = contentLayout;
    }
}
