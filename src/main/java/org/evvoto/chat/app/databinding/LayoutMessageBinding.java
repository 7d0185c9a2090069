/*
 * Binds a message bubble's views and exposes each one under two field names: a descriptive one and
 * one that matches its layout id. There is no inflate, so callers pass an already inflated root to
 * bind. bind checks ten ids in order and throws a NullPointerException naming the first missing
 * one. The constructor receives each view once and stores it in both fields, so each pair is one
 * object and changes through either name show on the same widget.
 */
package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvoto.app.R;

public final class LayoutMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Paired with labelForwarded; both hold the view found under label_forwarded.
   */
  @NonNull
  public final TextView forwardedLabel;


  @NonNull

  public final TextView labelForwarded;

  /**
   * Also exposed as layoutAttachmentsListParent, the name that matches its id.
   */
  @NonNull
  public final RecyclerView attachmentsList;


  @NonNull

  public final RecyclerView layoutAttachmentsListParent;

  /**
   * The RecyclerView under layout_file_container. fileContainer is a different view: the
   * RelativeLayout under layout_file_container_wrapper.
   */
  @NonNull
  public final RecyclerView fileList;


  @NonNull

  public final RecyclerView layoutFileContainer;

  @NonNull
  public final RelativeLayout fileContainer;


  @NonNull

  public final RelativeLayout layoutFileContainerWrapper;

  @NonNull
  public final ConstraintLayout replyLayout;


  @NonNull

  public final ConstraintLayout layoutReply;

  @NonNull
  public final TextView timeSent;


  @NonNull

  public final TextView messageTimeSent;

  /**
   * Same object as subtitle, found under R.id.subtitle.
   */
  @NonNull
  public final TextView subtitleText;


  @NonNull

  public final TextView subtitle;

  @NonNull
  public final TextView authorText;


  @NonNull

  public final TextView textAuthor;

  @NonNull
  public final TextView messageText;


  @NonNull

  public final TextView textMessage;

  /**
   * Same object as title, found under R.id.title.
   */
  @NonNull
  public final TextView titleText;


  @NonNull

  public final TextView title;

  /**
   * Takes one argument per distinct view and fills each alias field from it, so ten view
   * parameters back twenty view fields.
   */
  public LayoutMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forwardedLabel, @NonNull RecyclerView attachmentsList,
      @NonNull RecyclerView fileList, @NonNull RelativeLayout fileContainer,
      @NonNull ConstraintLayout replyLayout, @NonNull TextView timeSent,
      @NonNull TextView subtitleText, @NonNull TextView authorText, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.forwardedLabel = forwardedLabel;
    this.labelForwarded = forwardedLabel;
    this.attachmentsList = attachmentsList;
    this.layoutAttachmentsListParent = attachmentsList;
    this.fileList = fileList;
    this.layoutFileContainer = fileList;
    this.fileContainer = fileContainer;
    this.layoutFileContainerWrapper = fileContainer;
    this.replyLayout = replyLayout;
    this.layoutReply = replyLayout;
    this.timeSent = timeSent;
    this.messageTimeSent = timeSent;
    this.subtitleText = subtitleText;
    this.subtitle = subtitleText;
    this.authorText = authorText;
    this.textAuthor = authorText;
    this.messageText = messageText;
    this.textMessage = messageText;
    this.titleText = titleText;
    this.title = titleText;
  }

  /**
   * Returns View even though rootView is a ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Only binds; the root must already be inflated and must be a ConstraintLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static LayoutMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run label_forwarded, layout_attachments_list_parent, layout_file_container,
    // layout_file_container_wrapper, layout_reply, message_time_sent, subtitle, text_author,
    // text_message, title. id keeps the last one tried for the error message.
    missingId: {
      id = R.id.label_forwarded;
      TextView forwardedLabel = ViewBindings.findChildViewById(rootView, id);
      if (forwardedLabel == null) {
        break missingId;
      }

      id = R.id.layout_attachments_list_parent;
      RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.layout_file_container;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      // The local names fileList and fileContainer follow the fields, not the ids: the wrapper id
      // yields the RelativeLayout, and layout_file_container yields the RecyclerView.
      id = R.id.layout_file_container_wrapper;
      RelativeLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.message_time_sent;
      TextView timeSent = ViewBindings.findChildViewById(rootView, id);
      if (timeSent == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Each found view is passed once; the constructor copies it into its alias field.
      return new LayoutMessageBinding((ConstraintLayout) rootView, forwardedLabel,
          attachmentsList, fileList, fileContainer, replyLayout, timeSent, subtitleText,
          authorText, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
