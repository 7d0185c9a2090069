/*
 * Binds a post-comment row from row_post_comment: small and large user images, delete, edit and
 * reply buttons, a name text, a second text, and a RichLinkView link preview, all under a
 * ConstraintLayout root. inflate builds the row and calls bind. bind searches for the eight ids in
 * the order the fields are declared and constructs the holder only if every one is found. The
 * first missing id stops the search and is named in a NullPointerException.
 */
package org.evvoto.chat.app.databinding;

import org.evvoto.chat.widgets.preview.RichLinkView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;

public final class RowPostCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageUserSmall;

  /**
   * Found by its own id, image_user_big, so it is a different view from imageUserSmall.
   */
  @NonNull
  public final ShapeableImageView imageUserBig;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonEdit;

  @NonNull
  public final MaterialButton buttonReply;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTest;

  @NonNull
  public final RichLinkView linkPreview;

  public RowPostCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageUserSmall, @NonNull ShapeableImageView imageUserBig, @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonEdit, @NonNull MaterialButton buttonReply, @NonNull TextView textName, @NonNull TextView textTest, @NonNull RichLinkView linkPreview) {
    this.rootView = rootView;
    this.imageUserSmall = imageUserSmall;
    this.imageUserBig = imageUserBig;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonReply = buttonReply;
    this.textName = textName;
    this.textTest = textTest;
    this.linkPreview = linkPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row itself for bind. addView
    // attaches it afterwards on request.
    View root = inflater.inflate(R.layout.row_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // The order is image_user_small, image_user_big, button_delete, button_edit, button_reply,
    // text_name, text_test, link_preview. Example: if only button_reply is missing, four lookups
    // succeed, then the break leaves id at button_reply and the message names it.
    missingId: {
      id = R.id.image_user_small;
      ShapeableImageView v_imageUserSmall = ViewBindings.findChildViewById(rootView, id);
      if (v_imageUserSmall == null) {
        break missingId;
      }

      id = R.id.image_user_big;
      ShapeableImageView v_imageUserBig = ViewBindings.findChildViewById(rootView, id);
      if (v_imageUserBig == null) {
        break missingId;
      }

      id = R.id.button_delete;
      MaterialButton v_buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      MaterialButton v_buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_reply;
      MaterialButton v_buttonReply = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonReply == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView v_textName = ViewBindings.findChildViewById(rootView, id);
      if (v_textName == null) {
        break missingId;
      }

      id = R.id.text_test;
      TextView v_textTest = ViewBindings.findChildViewById(rootView, id);
      if (v_textTest == null) {
        break missingId;
      }

      id = R.id.link_preview;
      // The lookup is typed to the app's RichLinkView. A view with this id of another type fails
      // with ClassCastException.
      RichLinkView v_linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (v_linkPreview == null) {
        break missingId;
      }
      // Reached only when all eight views are non-null. The root cast needs a ConstraintLayout.
      return new RowPostCommentBinding((ConstraintLayout) rootView, v_imageUserSmall, v_imageUserBig, v_buttonDelete, v_buttonEdit, v_buttonReply, v_textName, v_textTest, v_linkPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
