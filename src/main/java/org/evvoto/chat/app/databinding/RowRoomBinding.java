package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import org.evvoto.chat.widgets.ExpandableTextView;
import org.evvoto.chat.widgets.UntouchableRecyclerView;
import org.evvoto.chat.widgets.UserPosition;
import org.evvoto.chat.widgets.preview.RichLinkView;

/**
 * Binding for a room row with more than twenty views, all final and all set once. Many of them
 * share a type: four MaterialButtons, several TextViews and three RecyclerViews.
 */
public final class RowRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RichLinkView linkPreview;

  @NonNull
  public final RecyclerView messageList;

  /**
   * progress is a nested binding, not a view. Reach its views through that binding's own fields.
   */
  @NonNull
  public final ProgressBigBinding progress;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final UntouchableRecyclerView memberList;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final UserPosition userPosition;

  public RowRoomBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout frame, @NonNull final MaterialButton firstButton,
      @NonNull final MaterialButton secondButton, @NonNull final MaterialButton thirdButton,
      @NonNull final MaterialButton fourthButton, @NonNull final ShapeableImageView avatarImage,
      @NonNull final ImageView iconImage, @NonNull final ConstraintLayout contentLayout,
      @NonNull final RichLinkView linkPreview, @NonNull final RecyclerView messageList,
      @NonNull final ProgressBigBinding progress, @NonNull final TextView emptyText,
      @NonNull final UntouchableRecyclerView memberList,
      @NonNull final RecyclerView attachmentList, @NonNull final ConstraintLayout headerLayout,
      @NonNull final ConstraintLayout footerLayout, @NonNull final TextView titleText,
      @NonNull final ExpandableTextView descriptionText, @NonNull final TextView timeText,
      @NonNull final TextView nameText, @NonNull final TextView statusText,
      @NonNull final TextView countText, @NonNull final UserPosition userPosition) {
    this.rootView = rootView;
    this.frame = frame;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.linkPreview = linkPreview;
    this.messageList = messageList;
    this.progress = progress;
    this.emptyText = emptyText;
    this.memberList = memberList;
    this.attachmentList = attachmentList;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.countText = countText;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer ConstraintLayout, which is the view to add to a parent. headerLayout,
    // footerLayout and contentLayout are inner layouts.
    return rootView;
  }
}
