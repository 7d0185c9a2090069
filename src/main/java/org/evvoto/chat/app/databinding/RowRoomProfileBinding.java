package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.evvoto.chat.widgets.ExpandableTextView;
import org.evvoto.chat.widgets.UserPosition;

public final class RowRoomProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * detailsGroup and contactGroup are ConstraintLayout Group helpers. Setting a Group's visibility
   * applies it to every view the group references, which can override visibility set on those
   * views directly.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final Group contactGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ExpandableTextView bioText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final UserPosition userPosition;

  /**
   * Twelve positional arguments, several sharing a type. The call site's order must stay in step
   * with this signature, or views end up bound to the wrong fields without a compile error.
   */
  public RowRoomProfileBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton actionButton, @NonNull final Group detailsGroup,
      @NonNull final Group contactGroup, @NonNull final ImageView avatarImage,
      @NonNull final ImageView coverImage, @NonNull final ExpandableTextView bioText,
      @NonNull final TextView nameText, @NonNull final TextView emailText,
      @NonNull final TextView phoneText, @NonNull final TextView locationText,
      @NonNull final UserPosition userPosition) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.detailsGroup = detailsGroup;
    this.contactGroup = contactGroup;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.bioText = bioText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.locationText = locationText;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
