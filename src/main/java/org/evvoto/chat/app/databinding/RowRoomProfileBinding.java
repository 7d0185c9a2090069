/*
 * Gives typed access to the row_room_profile layout, a ConstraintLayout with a profile avatar,
 * name, position, company, bio, status image and a chat button. inflate creates the tree and
 * passes it to bind. bind looks up fifteen child ids in a fixed order and builds the binding only
 * if each is present. The first absent id ends the search and is reported by name in a
 * NullPointerException, so a returned binding has every field set. Several children are typed as
 * plain View or FrameLayout, so for those bind checks presence rather than a specific widget
 * class.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;
import org.evvoto.chat.widgets.UserPosition;

public final class RowRoomProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * If the view under user_position has another class than UserPosition, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final UserPosition userPosition;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final FrameLayout groupCompany;

  @NonNull
  public final FrameLayout groupPosition;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textBio;

  @NonNull
  public final TextView textCompany;

  /**
   * Typed as ImageView; bind requires the view under text_empty_image to be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView textEmptyImage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPosition;

  /**
   * userAvatar, userCompany, userName and userPositionProfile are held as plain View, so any
   * widget class under those ids passes bind; callers needing a specific type must cast.
   */
  @NonNull
  public final View userAvatar;

  @NonNull
  public final View userCompany;

  @NonNull
  public final View userName;

  @NonNull
  public final View userPositionProfile;

  /**
   * Assigns each argument to its field unchanged and checks none of them, so non-null fields are
   * ensured only for instances built by bind.
   */
  public RowRoomProfileBinding(@NonNull ConstraintLayout rootView, @NonNull UserPosition userPosition, @NonNull ImageView imageAvatar, @NonNull MaterialButton buttonChat, @NonNull FrameLayout groupCompany, @NonNull FrameLayout groupPosition, @NonNull ImageView imageStatus, @NonNull TextView textBio, @NonNull TextView textCompany, @NonNull ImageView textEmptyImage, @NonNull TextView textName, @NonNull TextView textPosition, @NonNull View userAvatar, @NonNull View userCompany, @NonNull View userName, @NonNull View userPositionProfile) {
    this.rootView = rootView;
    this.userPosition = userPosition;
    this.imageAvatar = imageAvatar;
    this.buttonChat = buttonChat;
    this.groupCompany = groupCompany;
    this.groupPosition = groupPosition;
    this.imageStatus = imageStatus;
    this.textBio = textBio;
    this.textCompany = textCompany;
    this.textEmptyImage = textEmptyImage;
    this.textName = textName;
    this.textPosition = textPosition;
    this.userAvatar = userAvatar;
    this.userCompany = userCompany;
    this.userName = userName;
    this.userPositionProfile = userPositionProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_room_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, then breaks on a null result. The checks run from
    // user_position to user_position_profile, so with both image_avatar and text_bio missing the
    // error names image_avatar.
    missingId: {
      id = R.id.user_position;
      UserPosition v_userPosition = ViewBindings.findChildViewById(rootView, id);
      if (v_userPosition == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView v_imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (v_imageAvatar == null) {
        break missingId;
      }

      id = R.id.button_chat;
      MaterialButton v_buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonChat == null) {
        break missingId;
      }

      id = R.id.group_company;
      FrameLayout v_groupCompany = ViewBindings.findChildViewById(rootView, id);
      if (v_groupCompany == null) {
        break missingId;
      }

      id = R.id.group_position;
      FrameLayout v_groupPosition = ViewBindings.findChildViewById(rootView, id);
      if (v_groupPosition == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView v_imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (v_imageStatus == null) {
        break missingId;
      }

      id = R.id.text_bio;
      TextView v_textBio = ViewBindings.findChildViewById(rootView, id);
      if (v_textBio == null) {
        break missingId;
      }

      id = R.id.text_company;
      TextView v_textCompany = ViewBindings.findChildViewById(rootView, id);
      if (v_textCompany == null) {
        break missingId;
      }

      id = R.id.text_empty_image;
      ImageView v_textEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (v_textEmptyImage == null) {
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

      id = R.id.user_avatar;
      View v_userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (v_userAvatar == null) {
        break missingId;
      }

      id = R.id.user_company;
      View v_userCompany = ViewBindings.findChildViewById(rootView, id);
      if (v_userCompany == null) {
        break missingId;
      }

      id = R.id.user_name;
      View v_userName = ViewBindings.findChildViewById(rootView, id);
      if (v_userName == null) {
        break missingId;
      }

      id = R.id.user_position_profile;
      View v_userPositionProfile = ViewBindings.findChildViewById(rootView, id);
      if (v_userPositionProfile == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. Several share a type, such as the TextViews
      // and the four Views, so a swap would compile and bind the wrong widget.
      return new RowRoomProfileBinding((ConstraintLayout) rootView, v_userPosition, v_imageAvatar, v_buttonChat, v_groupCompany, v_groupPosition, v_imageStatus, v_textBio, v_textCompany, v_textEmptyImage, v_textName, v_textPosition, v_userAvatar, v_userCompany, v_userName, v_userPositionProfile);
    }
    // getResourceName gives the package:type/name form of the failing id, used as the suffix of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
