package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the profile header: avatar, cover and edit icons, name and email.
 */
public final class RowProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  /**
   * Three ImageViews come first, then emailText before nameText; swaps within a type go unnoticed.
   */
  public RowProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView coverIcon, @NonNull ImageView editIcon, @NonNull TextView emailText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.coverIcon = coverIcon;
    this.editIcon = editIcon;
    this.emailText = emailText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
