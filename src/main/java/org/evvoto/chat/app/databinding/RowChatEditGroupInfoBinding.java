/*
 * Gives typed access to a group-info editing row: an avatar image, a divider, a text input with
 * its TextInputLayout container, and a subtitle text. inflate creates the row from
 * row_chat_edit_group_info and passes the root to bind. bind looks up the five children in a fixed
 * order and builds the binding only when all are found. The first absent child stops the search,
 * and its resource name ends up in the thrown exception.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class RowChatEditGroupInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageGroupChat;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText inputNewGroupChatName;

  @NonNull
  public final TextInputLayout inputNewGroupChatNameContainer;

  @NonNull
  public final TextView textviewNewGroupChatSubtitle;

  /**
   * Stores the views as handed in without checking them. Callers that build a binding directly
   * instead of through bind must supply the non-null views themselves.
   */
  public RowChatEditGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageGroupChat, @NonNull View divider, @NonNull TextInputEditText inputNewGroupChatName, @NonNull TextInputLayout inputNewGroupChatNameContainer, @NonNull TextView textviewNewGroupChatSubtitle) {
    this.rootView = rootView;
    this.imageGroupChat = imageGroupChat;
    this.divider = divider;
    this.inputNewGroupChatName = inputNewGroupChatName;
    this.inputNewGroupChatNameContainer = inputNewGroupChatNameContainer;
    this.textviewNewGroupChatSubtitle = textviewNewGroupChatSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then calling addView makes the returned View the row
    // itself rather than the parent, which is what bind casts and searches.
    View root = inflater.inflate(R.layout.row_chat_edit_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatEditGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the sought view, so the
    // code after the block can report it. Reaching the return means all five views were found.
    // Example: if input_new_group_chat_name is missing, lookups stop after divider succeeds, and
    // the message names input_new_group_chat_name.
    missingId: {
      id = R.id.image_group_chat;
      ShapeableImageView v_imageGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (v_imageGroupChat == null) {
        break missingId;
      }

      id = R.id.divider;
      View v_divider = ViewBindings.findChildViewById(rootView, id);
      if (v_divider == null) {
        break missingId;
      }

      id = R.id.input_new_group_chat_name;
      TextInputEditText v_inputNewGroupChatName = ViewBindings.findChildViewById(rootView, id);
      if (v_inputNewGroupChatName == null) {
        break missingId;
      }

      id = R.id.input_new_group_chat_name_container;
      TextInputLayout v_inputNewGroupChatNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_inputNewGroupChatNameContainer == null) {
        break missingId;
      }

      id = R.id.textview_new_group_chat_subtitle;
      TextView v_textviewNewGroupChatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (v_textviewNewGroupChatSubtitle == null) {
        break missingId;
      }

      return new RowChatEditGroupInfoBinding((ConstraintLayout) rootView, v_imageGroupChat, v_divider, v_inputNewGroupChatName, v_inputNewGroupChatNameContainer, v_textviewNewGroupChatSubtitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
