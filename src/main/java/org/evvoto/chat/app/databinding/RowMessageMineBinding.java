package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a message row; the message body is a nested binding, not a single view.
 */
public final class RowMessageMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LayoutMessageBinding messageLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeText;

  /**
   * Constructor order (messageLayout, timeText, avatar, statusIcon) differs from field order, so
   * match arguments by position.
   */
  public RowMessageMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMessageBinding messageLayout, @NonNull TextView timeText,
      @NonNull ImageView avatar, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageLayout = messageLayout;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
