/*
 * Gives typed access to the views of the row_room layout, a ConstraintLayout holding the buttons,
 * texts, images, lists and an included progress layout of one room row. inflate creates the tree
 * and hands it to bind. bind looks up all twenty-five child ids in a fixed order and builds the
 * binding only when each one is found. The first id that cannot be found stops the search and is
 * reported by name in a NullPointerException, so callers either get every field set or no binding
 * at all. The fields are final and are set once in the constructor.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.evvoto.chat.widgets.ExpandableTextView;
import android.widget.LinearLayout;
import org.evvoto.chat.widgets.UserPosition;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;
import org.evvoto.chat.widgets.UntouchableRecyclerView;
import org.evvoto.chat.widgets.preview.RichLinkView;

public final class RowRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RichLinkView linkPreview;

  @NonNull
  public final MaterialButton buttonSupport;

  @NonNull
  public final MaterialButton buttonBookmark;

  @NonNull
  public final MaterialButton buttonComments;

  @NonNull
  public final MaterialButton buttonMenuPost;

  /**
   * If the view under recycler_avatar_items is of another class, the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final UntouchableRecyclerView recyclerAvatarItems;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageThread;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView listAttachments;

  /**
   * Not a View but a nested binding for the included progress layout; bind looks up its root by id
   * and then hands it to ProgressSmallBinding.bind.
   */
  @NonNull
  public final ProgressSmallBinding loadingPictureAttachment;

  @NonNull
  public final RecyclerView recyclerTagItems;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textProblemManagment;

  @NonNull
  public final TextView textSupporters;

  @NonNull
  public final UserPosition userRole;

  @NonNull
  public final ExpandableTextView textDescription;

  @NonNull
  public final LinearLayout supportBarContainer;

  @NonNull
  public final LinearLayout supportersContainer;

  @NonNull
  public final LinearLayout items;

  /**
   * Held as a plain View, so any widget class under botton_divider satisfies bind.
   */
  @NonNull
  public final View bottonDivider;

  @NonNull
  public final TextView problemTitle;

  /**
   * Stores each argument unchanged and checks none of them; bind is the path that ensures they are
   * non-null, so a direct caller must supply a real view for every parameter.
   */
  public RowRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull RichLinkView linkPreview, @NonNull MaterialButton buttonSupport, @NonNull MaterialButton buttonBookmark, @NonNull MaterialButton buttonComments, @NonNull MaterialButton buttonMenuPost, @NonNull UntouchableRecyclerView recyclerAvatarItems, @NonNull ImageView imageAvatar, @NonNull ImageView imageThread, @NonNull TextView label, @NonNull RecyclerView listAttachments, @NonNull ProgressSmallBinding loadingPictureAttachment, @NonNull RecyclerView recyclerTagItems, @NonNull TextView textComments, @NonNull TextView textName, @NonNull TextView textPosition, @NonNull TextView textProblemManagment, @NonNull TextView textSupporters, @NonNull UserPosition userRole, @NonNull ExpandableTextView textDescription, @NonNull LinearLayout supportBarContainer, @NonNull LinearLayout supportersContainer, @NonNull LinearLayout items, @NonNull View bottonDivider, @NonNull TextView problemTitle) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.linkPreview = linkPreview;
    this.buttonSupport = buttonSupport;
    this.buttonBookmark = buttonBookmark;
    this.buttonComments = buttonComments;
    this.buttonMenuPost = buttonMenuPost;
    this.recyclerAvatarItems = recyclerAvatarItems;
    this.imageAvatar = imageAvatar;
    this.imageThread = imageThread;
    this.label = label;
    this.listAttachments = listAttachments;
    this.loadingPictureAttachment = loadingPictureAttachment;
    this.recyclerTagItems = recyclerTagItems;
    this.textComments = textComments;
    this.textName = textName;
    this.textPosition = textPosition;
    this.textProblemManagment = textProblemManagment;
    this.textSupporters = textSupporters;
    this.userRole = userRole;
    this.textDescription = textDescription;
    this.supportBarContainer = supportBarContainer;
    this.supportersContainer = supportersContainer;
    this.items = items;
    this.bottonDivider = bottonDivider;
    this.problemTitle = problemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new row root. When it
    // attaches itself it returns the parent instead, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.row_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes its id into id before searching, and a miss breaks out to
    // the error path below, so the reported name is always the first absent child in this order.
    missingId: {
      id = R.id.icon_image;
      ImageView v_iconImage = ViewBindings.findChildViewById(rootView, id);
      if (v_iconImage == null) {
        break missingId;
      }

      id = R.id.link_preview;
      RichLinkView v_linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (v_linkPreview == null) {
        break missingId;
      }

      id = R.id.button_support;
      MaterialButton v_buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonSupport == null) {
        break missingId;
      }

      id = R.id.button_bookmark;
      MaterialButton v_buttonBookmark = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonBookmark == null) {
        break missingId;
      }

      id = R.id.button_comments;
      MaterialButton v_buttonComments = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonComments == null) {
        break missingId;
      }

      id = R.id.button_menu_post;
      MaterialButton v_buttonMenuPost = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonMenuPost == null) {
        break missingId;
      }

      id = R.id.recycler_avatar_items;
      UntouchableRecyclerView v_recyclerAvatarItems = ViewBindings.findChildViewById(rootView, id);
      if (v_recyclerAvatarItems == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView v_imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (v_imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_thread;
      ImageView v_imageThread = ViewBindings.findChildViewById(rootView, id);
      if (v_imageThread == null) {
        break missingId;
      }

      id = R.id.label;
      TextView v_label = ViewBindings.findChildViewById(rootView, id);
      if (v_label == null) {
        break missingId;
      }

      id = R.id.list_attachments;
      RecyclerView v_listAttachments = ViewBindings.findChildViewById(rootView, id);
      if (v_listAttachments == null) {
        break missingId;
      }

      id = R.id.loading_picture_attachment;
      // Found as a plain View because it is the root of an included layout; it is wrapped in the
      // next step.
      View v_loadingPictureAttachment_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loadingPictureAttachment_root == null) {
        break missingId;
      }
      // Any exception from ProgressSmallBinding.bind propagates unchanged; it is not turned into
      // this method's missing-id message.
      ProgressSmallBinding v_loadingPictureAttachment = ProgressSmallBinding.bind(v_loadingPictureAttachment_root);

      id = R.id.recycler_tag_items;
      RecyclerView v_recyclerTagItems = ViewBindings.findChildViewById(rootView, id);
      if (v_recyclerTagItems == null) {
        break missingId;
      }

      id = R.id.text_comments;
      TextView v_textComments = ViewBindings.findChildViewById(rootView, id);
      if (v_textComments == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView v_textName = ViewBindings.findChildViewById(rootView, id);
      if (v_textName == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView v_textPosition = ViewBindings.findChildViewById(rootView, id);
      if (v_textPosition == null) {
        break missingId;
      }

      id = R.id.text_problem_managment;
      TextView v_textProblemManagment = ViewBindings.findChildViewById(rootView, id);
      if (v_textProblemManagment == null) {
        break missingId;
      }

      id = R.id.text_supporters;
      TextView v_textSupporters = ViewBindings.findChildViewById(rootView, id);
      if (v_textSupporters == null) {
        break missingId;
      }

      // This resource id is camel case, unlike the snake-case ids around it, so R.id.userRole must
      // match the layout id exactly.
      id = R.id.userRole;
      UserPosition v_userRole = ViewBindings.findChildViewById(rootView, id);
      if (v_userRole == null) {
        break missingId;
      }

      id = R.id.text_description;
      ExpandableTextView v_textDescription = ViewBindings.findChildViewById(rootView, id);
      if (v_textDescription == null) {
        break missingId;
      }

      id = R.id.support_bar_container;
      LinearLayout v_supportBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_supportBarContainer == null) {
        break missingId;
      }

      id = R.id.supporters_container;
      LinearLayout v_supportersContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_supportersContainer == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout v_items = ViewBindings.findChildViewById(rootView, id);
      if (v_items == null) {
        break missingId;
      }

      id = R.id.botton_divider;
      View v_bottonDivider = ViewBindings.findChildViewById(rootView, id);
      if (v_bottonDivider == null) {
        break missingId;
      }

      id = R.id.problem_title;
      TextView v_problemTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_problemTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor parameter order exactly. Several neighbours
      // share a type, such as the four MaterialButtons and the many TextViews, so a swap would
      // compile and bind the wrong view.
      return new RowRoomBinding((ConstraintLayout) rootView, v_iconImage, v_linkPreview, v_buttonSupport, v_buttonBookmark, v_buttonComments, v_buttonMenuPost, v_recyclerAvatarItems, v_imageAvatar, v_imageThread, v_label, v_listAttachments, v_loadingPictureAttachment, v_recyclerTagItems, v_textComments, v_textName, v_textPosition, v_textProblemManagment, v_textSupporters, v_userRole, v_textDescription, v_supportBarContainer, v_supportersContainer, v_items, v_bottonDivider, v_problemTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing problem_title yields a name ending in id/problem_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
