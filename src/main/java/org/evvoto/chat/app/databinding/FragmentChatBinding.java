/*
 * Holds the views of the chat screen: app bar and header, the message list, the new-message
 * composer with attachment, photo and send buttons, the reply preview, the blocked-user bar and
 * loading indicators. Unlike the other bindings, inflate hands construction to
 * ChatFragmentBindingInflater, whose result is returned as is, and there is no bind method. The
 * constructor receives the root and twenty-three views, then searches the root for four further
 * views that stay null when the layout lacks them.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragmentBindingInflater;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final LinearLayout blockedUser;

  @NonNull
  public final ImageView btnAttachment;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnReplyCancel;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final Button buttonUnblock;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final EditText inputNewMessage;

  @NonNull
  public final TextView labelHeaderLastSeen;

  @NonNull
  public final TextView labelHeaderUser;

  @NonNull
  public final RecyclerView layoutAttachmentsList;

  @NonNull
  public final ConstraintLayout layoutNewMessage;

  @NonNull
  public final RecyclerView layoutReplyAttachmentsList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout listWrapper;

  /**
   * loading and pagingLoading are both nested ProgressBigBinding objects rather than plain views;
   * their inner views are reached through them.
   */
  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final MaterialToolbar navbarChatHeaderContainer;

  @NonNull
  public final ProgressBigBinding pagingLoading;

  @NonNull
  public final TextView replyTitle;

  @NonNull
  public final View replyViewMarker;

  @NonNull
  public final ConstraintLayout titleContainer;

  public final TextView animationTyping;

  public final ToastErrorBinding sendErrorLayout;

  public final ProgressSmallBinding refreshProgress;

  public final MaterialToolbar toolbar;

  /**
   * The passed references are stored unchecked; the lookups that follow search the given rootView,
   * so it must already contain its full view tree when the constructor runs.
   */
  public FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarContainer, @NonNull LinearLayout blockedUser, @NonNull ImageView btnAttachment, @NonNull ImageView btnPhoto, @NonNull ImageView btnReplyCancel, @NonNull ImageView btnSend, @NonNull MaterialButton buttonSubmit, @NonNull Button buttonUnblock, @NonNull ShapeableImageView imageAvatar, @NonNull EditText inputNewMessage, @NonNull TextView labelHeaderLastSeen, @NonNull TextView labelHeaderUser, @NonNull RecyclerView layoutAttachmentsList, @NonNull ConstraintLayout layoutNewMessage, @NonNull RecyclerView layoutReplyAttachmentsList, @NonNull RecyclerView list, @NonNull FrameLayout listWrapper, @NonNull ProgressBigBinding loading, @NonNull MaterialToolbar navbarChatHeaderContainer, @NonNull ProgressBigBinding pagingLoading, @NonNull TextView replyTitle, @NonNull View replyViewMarker, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.blockedUser = blockedUser;
    this.btnAttachment = btnAttachment;
    this.btnPhoto = btnPhoto;
    this.btnReplyCancel = btnReplyCancel;
    this.btnSend = btnSend;
    this.buttonSubmit = buttonSubmit;
    this.buttonUnblock = buttonUnblock;
    this.imageAvatar = imageAvatar;
    this.inputNewMessage = inputNewMessage;
    this.labelHeaderLastSeen = labelHeaderLastSeen;
    this.labelHeaderUser = labelHeaderUser;
    this.layoutAttachmentsList = layoutAttachmentsList;
    this.layoutNewMessage = layoutNewMessage;
    this.layoutReplyAttachmentsList = layoutReplyAttachmentsList;
    this.list = list;
    this.listWrapper = listWrapper;
    this.loading = loading;
    this.navbarChatHeaderContainer = navbarChatHeaderContainer;
    this.pagingLoading = pagingLoading;
    this.replyTitle = replyTitle;
    this.replyViewMarker = replyViewMarker;
    this.titleContainer = titleContainer;
    // Views the hand-written inflater does not pass are looked up in the inflated tree.
    this.animationTyping = ViewBindings.findChildViewById(rootView, R.id.animation_typing);
    // The error layout is wrapped in a ToastErrorBinding only when it is found; otherwise the
    // field is null. A missing optional view throws nothing here.
    View sendErrorLayoutRoot = ViewBindings.findChildViewById(rootView, R.id.send_error_layout);
    this.sendErrorLayout = sendErrorLayoutRoot == null ? null : ToastErrorBinding.bind(sendErrorLayoutRoot);
    // Same pattern for the refresh indicator: a ProgressSmallBinding when refresh_progress exists,
    // null when it does not.
    View refreshProgressRoot = ViewBindings.findChildViewById(rootView, R.id.refresh_progress);
    this.refreshProgress = refreshProgressRoot == null ? null : ProgressSmallBinding.bind(refreshProgressRoot);
    // Filled by its own lookup under the toolbar id and left null when no such view exists.
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation, attaching and view lookup for this screen all happen inside
    // ChatFragmentBindingInflater; how attachToParent and a null parent are handled is decided
    // there.
    return ChatFragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
