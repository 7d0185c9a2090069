package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.evvoto.chat.widgets.RichLinkViewComment;

/**
 * Holds one comment row: author, body, date, avatar, badge, link view, likes and reply count.
 */
public final class RowPostCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView badgeImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final RichLinkViewComment linkView;

  @NonNull
  public final TextView replyCountText;

  /**
   * Five TextViews and two ShapeableImageViews arrive in a fixed order; a swap among them compiles
   * but binds the wrong view.
   */
  public RowPostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull TextView bodyText, @NonNull TextView dateText,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView badgeImage,
      @NonNull RichLinkViewComment linkView, @NonNull TextView likesText,
      @NonNull TextView replyCountText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeImage = badgeImage;
    this.authorText = authorText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.likesText = likesText;
    this.linkView = linkView;
    this.replyCountText = replyCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
