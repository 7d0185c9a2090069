/*
 * Holds direct references to the views of the fragment_new_post layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload or
 * hands an already inflated root to bind. Both routes end in bind, which finds the child views by
 * id below the root, wraps the included loading layout in a ProgressBigBinding and passes
 * everything to the constructor. If a looked-up id is absent, bind throws a NullPointerException
 * naming that id instead of returning a partly filled binding.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;
import org.evvoto.chat.widgets.UserPosition;
import org.evvoto.chat.widgets.preview.RichLinkView;

public final class FragmentNewPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton buttonPublish;

  @NonNull
  public final RichLinkView linkPreview;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerTagItems;

  @NonNull
  public final RecyclerView listAttachments;

  @NonNull
  public final Spinner spinnerSelectRoom;

  @NonNull
  public final ShapeableImageView imageUser;

  @NonNull
  public final MaterialToolbar navbarNewPostHeaderContainer;

  @NonNull
  public final EditText inputPostText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imageHideKeyboard;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final View linkCancel;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final UserPosition userRole;

  /**
   * A nested binding rather than a view: bind finds the view under the id loading and hands it to
   * ProgressBigBinding.bind, so the progress widgets are reached through this object's own fields.
   */
  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  public FragmentNewPostBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull MaterialButton buttonPublish, @NonNull RichLinkView linkPreview, @NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerTagItems, @NonNull RecyclerView listAttachments, @NonNull Spinner spinnerSelectRoom, @NonNull ShapeableImageView imageUser, @NonNull MaterialToolbar navbarNewPostHeaderContainer, @NonNull EditText inputPostText, @NonNull NestedScrollView scrollView, @NonNull ImageView imageHideKeyboard, @NonNull ImageView imageAdd, @NonNull View linkCancel, @NonNull TextView textUsername, @NonNull UserPosition userRole, @NonNull ProgressBigBinding loading, @NonNull View divider, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.button = button;
    this.buttonPublish = buttonPublish;
    this.linkPreview = linkPreview;
    this.rootLayout = rootLayout;
    this.recyclerTagItems = recyclerTagItems;
    this.listAttachments = listAttachments;
    this.spinnerSelectRoom = spinnerSelectRoom;
    this.imageUser = imageUser;
    this.navbarNewPostHeaderContainer = navbarNewPostHeaderContainer;
    this.inputPostText = inputPostText;
    this.scrollView = scrollView;
    this.imageHideKeyboard = imageHideKeyboard;
    this.imageAdd = imageAdd;
    this.linkCancel = linkCancel;
    this.textUsername = textUsername;
    this.userRole = userRole;
    this.loading = loading;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag given to the inflater is always false, so it returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout parameters for that root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_new_post, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root has already been added to the
    // parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static FragmentNewPostBinding bind(@NonNull View rootView) {
    // Holds the id being searched. Each step assigns it before the lookup, so after a break it
    // names the view that was not found.
    int id;
    // Labeled block: any break skips the return at its end and falls to the error lines after it,
    // so the constructor is reached only when every lookup inside succeeded.
    missingId: {
      id = R.id.button;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id. The result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking.
      MaterialButton v_button = ViewBindings.findChildViewById(rootView, id);
      if (v_button == null) {
        break missingId;
      }

      id = R.id.link_preview;
      RichLinkView v_linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (v_linkPreview == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout v_rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (v_rootLayout == null) {
        break missingId;
      }

      id = R.id.recycler_tag_items;
      RecyclerView v_recyclerTagItems = ViewBindings.findChildViewById(rootView, id);
      if (v_recyclerTagItems == null) {
        break missingId;
      }

      id = R.id.list_attachments;
      RecyclerView v_listAttachments = ViewBindings.findChildViewById(rootView, id);
      if (v_listAttachments == null) {
        break missingId;
      }

      id = R.id.spinner_select_room;
      Spinner v_spinnerSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (v_spinnerSelectRoom == null) {
        break missingId;
      }

      id = R.id.image_user;
      ShapeableImageView v_imageUser = ViewBindings.findChildViewById(rootView, id);
      if (v_imageUser == null) {
        break missingId;
      }

      id = R.id.navbar_new_post_header_container;
      MaterialToolbar v_navbarNewPostHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_navbarNewPostHeaderContainer == null) {
        break missingId;
      }

      id = R.id.input_post_text;
      EditText v_inputPostText = ViewBindings.findChildViewById(rootView, id);
      if (v_inputPostText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView v_scrollView = ViewBindings.findChildViewById(rootView, id);
      if (v_scrollView == null) {
        break missingId;
      }

      id = R.id.image_hide_keyboard;
      ImageView v_imageHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (v_imageHideKeyboard == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView v_imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (v_imageAdd == null) {
        break missingId;
      }

      id = R.id.link_cancel;
      View v_linkCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_linkCancel == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView v_textUsername = ViewBindings.findChildViewById(rootView, id);
      if (v_textUsername == null) {
        break missingId;
      }

      id = R.id.userRole;
      UserPosition v_userRole = ViewBindings.findChildViewById(rootView, id);
      if (v_userRole == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      // Any exception thrown by ProgressBigBinding.bind passes straight out of this method,
      // without the message built below.
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.divider;
      View v_divider = ViewBindings.findChildViewById(rootView, id);
      if (v_divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View v_dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (v_dividerBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another class throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentNewPostBinding((ConstraintLayout) rootView, v_button, v_button, v_linkPreview, v_rootLayout, v_recyclerTagItems, v_listAttachments, v_spinnerSelectRoom, v_imageUser, v_navbarNewPostHeaderContainer, v_inputPostText, v_scrollView, v_imageHideKeyboard, v_imageAdd, v_linkCancel, v_textUsername, v_userRole, v_loading, v_divider, v_dividerBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the form package:id/entry. For example, when the button is found but link_preview is
    // not, id still holds R.id.link_preview and the message ends in id/link_preview. The local
    // shares its name with the label, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
