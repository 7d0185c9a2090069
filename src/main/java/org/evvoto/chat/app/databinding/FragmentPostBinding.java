package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds final references for the post screen. contentLayout and footerLayout are ConstraintLayouts
 * like rootView, but getRoot returns only rootView.
 */
public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView commentList;

  /**
   * The big and small progress bindings are held in separate fields, and each is reached only
   * through its own field.
   */
  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressSmallBinding smallLoadingIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * rootView, contentLayout and footerLayout share a type, as do dateText and titleText. Swapping
   * any of them in a call still compiles.
   */
  public FragmentPostBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton actionButton,
                             @NonNull ImageView imageView, @NonNull ShapeableImageView avatarImage,
                             @NonNull EditText commentInput, @NonNull TextView dateText,
                             @NonNull ConstraintLayout footerLayout, @NonNull RecyclerView commentList,
                             @NonNull ProgressBigBinding loadingIndicator, @NonNull MaterialToolbar toolbar,
                             @NonNull ProgressSmallBinding smallLoadingIndicator, @NonNull TextView titleText,
                             @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.commentInput = commentInput;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
    this.commentList = commentList;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.smallLoadingIndicator = smallLoadingIndicator;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
