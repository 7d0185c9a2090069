/*
 * Binds the abusive_single_chat_item layout, a ConstraintLayout row for a reported chat between
 * two participants. It shows an avatar, the chat type and the report's date, reporter and reason,
 * and for each participant an image, a name label and a UserPosition view. inflate builds the tree
 * and bind resolves all eleven children by id, returning a binding only when each one is present.
 * A missing child ends the lookups and throws a NullPointerException naming that id.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;
import org.evvoto.chat.widgets.UserPosition;

public final class AbusiveSingleChatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView imageUser1;

  @NonNull
  public final ImageView imageUser2;

  @NonNull
  public final TextView labelChatType;

  @NonNull
  public final TextView labelReportedOn;

  @NonNull
  public final TextView labelReportedBy;

  @NonNull
  public final TextView labelReportReason;

  /**
   * The numbered fields map one to one onto the ids with the same suffix; for example
   * labelChatParticipant2 is the view found under label_chat_participant2 and userRole1 the one
   * under user_role1.
   */
  @NonNull
  public final TextView labelChatParticipant1;

  @NonNull
  public final TextView labelChatParticipant2;

  /**
   * UserPosition is a custom view type from the widgets package; the result of findChildViewById
   * is cast to it, so any other view type under user_role1 or user_role2 fails with a
   * ClassCastException.
   */
  @NonNull
  public final UserPosition userRole1;

  @NonNull
  public final UserPosition userRole2;

  /**
   * The references are stored without validation; bind is the path that makes sure each argument
   * is a found view.
   */
  public AbusiveSingleChatItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView avatar, @NonNull ImageView imageUser1, @NonNull ImageView imageUser2, @NonNull TextView labelChatType, @NonNull TextView labelReportedOn, @NonNull TextView labelReportedBy, @NonNull TextView labelReportReason, @NonNull TextView labelChatParticipant1, @NonNull TextView labelChatParticipant2, @NonNull UserPosition userRole1, @NonNull UserPosition userRole2) {
    this.root = root;
    this.avatar = avatar;
    this.imageUser1 = imageUser1;
    this.imageUser2 = imageUser2;
    this.labelChatType = labelChatType;
    this.labelReportedOn = labelReportedOn;
    this.labelReportedBy = labelReportedBy;
    this.labelReportReason = labelReportReason;
    this.labelChatParticipant1 = labelChatParticipant1;
    this.labelChatParticipant2 = labelChatParticipant2;
    this.userRole1 = userRole1;
    this.userRole2 = userRole2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AbusiveSingleChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbusiveSingleChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout parameters during inflation; attaching happens
    // in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.abusive_single_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbusiveSingleChatItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break reports exactly the id that failed.
    // For example, if everything up to label_chat_participant1 is found but
    // label_chat_participant2 is missing, the message names label_chat_participant2 and neither
    // user_role lookup runs.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView v_avatar = ViewBindings.findChildViewById(rootView, id);
      if (v_avatar == null) {
        break missingId;
      }

      id = R.id.image_user1;
      ImageView v_imageUser1 = ViewBindings.findChildViewById(rootView, id);
      if (v_imageUser1 == null) {
        break missingId;
      }

      id = R.id.image_user2;
      ImageView v_imageUser2 = ViewBindings.findChildViewById(rootView, id);
      if (v_imageUser2 == null) {
        break missingId;
      }

      id = R.id.label_chat_type;
      TextView v_labelChatType = ViewBindings.findChildViewById(rootView, id);
      if (v_labelChatType == null) {
        break missingId;
      }

      id = R.id.label_reported_on;
      TextView v_labelReportedOn = ViewBindings.findChildViewById(rootView, id);
      if (v_labelReportedOn == null) {
        break missingId;
      }

      id = R.id.label_reported_by;
      TextView v_labelReportedBy = ViewBindings.findChildViewById(rootView, id);
      if (v_labelReportedBy == null) {
        break missingId;
      }

      id = R.id.label_report_reason;
      TextView v_labelReportReason = ViewBindings.findChildViewById(rootView, id);
      if (v_labelReportReason == null) {
        break missingId;
      }

      id = R.id.label_chat_participant1;
      TextView v_labelChatParticipant1 = ViewBindings.findChildViewById(rootView, id);
      if (v_labelChatParticipant1 == null) {
        break missingId;
      }

      id = R.id.label_chat_participant2;
      TextView v_labelChatParticipant2 = ViewBindings.findChildViewById(rootView, id);
      if (v_labelChatParticipant2 == null) {
        break missingId;
      }

      // The two UserPosition lookups come last, so their absence is reported only after the other
      // nine children have been found.
      id = R.id.user_role1;
      UserPosition v_userRole1 = ViewBindings.findChildViewById(rootView, id);
      if (v_userRole1 == null) {
        break missingId;
      }

      id = R.id.user_role2;
      UserPosition v_userRole2 = ViewBindings.findChildViewById(rootView, id);
      if (v_userRole2 == null) {
        break missingId;
      }

      return new AbusiveSingleChatItemBinding((ConstraintLayout) rootView, v_avatar, v_imageUser1, v_imageUser2, v_labelChatType, v_labelReportedOn, v_labelReportedBy, v_labelReportReason, v_labelChatParticipant1, v_labelChatParticipant2, v_userRole1, v_userRole2);
    }
    // Only a break from the block reaches this point; the thrown message ends with the resource
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
