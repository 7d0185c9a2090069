/*
 * Binds a chat list row: avatar, status and selector icons, name, message and time labels, a role
 * view and a bottom badge. Most views are stored twice, under a descriptive name and under a name
 * that matches the layout id, and the constructor fills both from one argument. Only the
 * three-argument inflate exists. It inflates row_chat, may add it to the parent, then checks the
 * children inline and throws a NullPointerException naming the first missing id.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.evvoto.app.R;

import org.evvoto.chat.widgets.UserPosition;

public final class RowChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the view under R.id.bottom_badge, not from an id named badge.
   */
  @NonNull
  public final BottomBadgeBinding badge;

  /**
   * avatarImage and imageAvatar are one object; each following pair of fields works the same way.
   */
  @NonNull
  public final ShapeableImageView avatarImage;


  @NonNull

  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView blockedIcon;


  @NonNull

  public final ImageView imageBlocked;

  @NonNull
  public final ImageView selectorLeft;


  @NonNull

  public final ImageView imageSelectorLeft;

  @NonNull
  public final ImageView selectorRight;


  @NonNull

  public final ImageView imageSelectorRight;

  @NonNull
  public final ImageView statusIcon;


  @NonNull

  public final ImageView imageStatus;

  @NonNull
  public final ImageView statusRing;


  @NonNull

  public final ImageView imageStatusOuterRing;

  @NonNull
  public final TextView deliveredTime;


  @NonNull

  public final TextView labelChatsDeliveredTime;

  @NonNull
  public final TextView messageText;


  @NonNull

  public final TextView labelChatsMessage;

  @NonNull
  public final TextView nameText;


  @NonNull

  public final TextView labelChatsName;

  /**
   * Found under R.id.userRole and stored once, with no alias field.
   */
  @NonNull
  public final UserPosition userRole;

  /**
   * Eleven view arguments fill the fields. Nine are each stored twice; badge and userRole are
   * stored once.
   */
  public RowChatBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBadgeBinding badge,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView blockedIcon,
      @NonNull ImageView selectorLeft, @NonNull ImageView selectorRight,
      @NonNull ImageView statusIcon, @NonNull ImageView statusRing,
      @NonNull TextView deliveredTime, @NonNull TextView messageText, @NonNull TextView nameText,
      @NonNull UserPosition userRole) {
    this.rootView = rootView;
    this.badge = badge;
    this.avatarImage = avatarImage;
    this.imageAvatar = avatarImage;
    this.blockedIcon = blockedIcon;
    this.imageBlocked = blockedIcon;
    this.selectorLeft = selectorLeft;
    this.imageSelectorLeft = selectorLeft;
    this.selectorRight = selectorRight;
    this.imageSelectorRight = selectorRight;
    this.statusIcon = statusIcon;
    this.imageStatus = statusIcon;
    this.statusRing = statusRing;
    this.imageStatusOuterRing = statusRing;
    this.deliveredTime = deliveredTime;
    this.labelChatsDeliveredTime = deliveredTime;
    this.messageText = messageText;
    this.labelChatsMessage = messageText;
    this.nameText = nameText;
    this.labelChatsName = nameText;
    this.userRole = userRole;
  }

  /**
   * Returns View although the stored root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent is NonNull and there is no overload without it, so a caller always supplies the list
   * parent.
   */
  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps rootView as the row itself; inflate would return the parent if it
    // attached.
    View rootView = inflater.inflate(R.layout.row_chat, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.bottom_badge;
      View bottomBadge = ViewBindings.findChildViewById(rootView, id);
      if (bottomBadge == null) {
        break missingId;
      }
      // The view under bottom_badge is cast to TextView, so any other view type there throws
      // ClassCastException before BottomBadgeBinding.bind runs.
      TextView textview_bottom_badge= (TextView) bottomBadge;
      // The badge layout is a single TextView that is both its root and its count.
      BottomBadgeBinding binding_bottomBadge = BottomBadgeBinding.bind(textview_bottom_badge);

      // Casting here, ahead of the remaining lookups, means a root that is not a ConstraintLayout
      // throws ClassCastException even if later ids are missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The guideline must be present, but it is not passed to the constructor.
      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // From here the ids run image_avatar, image_blocked, image_selector_left,
      // image_selector_right, image_status, image_status_outer_ring, label_chats_deliveredTime,
      // label_chats_message, label_chats_name, userRole. id holds the last one tried when a break
      // occurs.
      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_blocked;
      ImageView imageBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imageBlocked == null) {
        break missingId;
      }

      id = R.id.image_selector_left;
      ImageView imageSelectorLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectorLeft == null) {
        break missingId;
      }

      id = R.id.image_selector_right;
      ImageView imageSelectorRight = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectorRight == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_status_outer_ring;
      ImageView imageStatusOuterRing = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusOuterRing == null) {
        break missingId;
      }

      id = R.id.label_chats_deliveredTime;
      TextView labelChatsDeliveredTime = ViewBindings.findChildViewById(rootView, id);
      if (labelChatsDeliveredTime == null) {
        break missingId;
      }

      id = R.id.label_chats_message;
      TextView labelChatsMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelChatsMessage == null) {
        break missingId;
      }

      id = R.id.label_chats_name;
      TextView labelChatsName = ViewBindings.findChildViewById(rootView, id);
      if (labelChatsName == null) {
        break missingId;
      }

      id = R.id.userRole;
      UserPosition userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // Each local named after its id goes into the parameter with the descriptive name. For
      // example, imageStatusOuterRing becomes statusRing and is also kept as imageStatusOuterRing.
      return new RowChatBinding(layout, binding_bottomBadge, imageAvatar,
          imageBlocked, imageSelectorLeft, imageSelectorRight, imageStatus, imageStatusOuterRing,
          labelChatsDeliveredTime, labelChatsMessage, labelChatsName, userRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
