package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import org.evvoto.chat.widgets.UserPosition;
import org.evvoto.chat.widgets.preview.RichLinkView;

/**
 * Holds one final reference per view of the new-post screen. All are set once in the constructor
 * and never reassigned, so an instance always matches the single layout it was built from.
 */
public final class FragmentNewPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final RichLinkView linkPreview;

  @NonNull
  public final RecyclerView attachmentList;

  /**
   * This is a nested binding, not a View. The progress views it covers are reached through its own
   * fields.
   */
  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final UserPosition authorPosition;

  /**
   * Arguments are positional, and many share a type: two Views, several ImageViews and two
   * RecyclerViews. A swapped pair still compiles and binds the wrong view to a field.
   */
  public FragmentNewPostBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
                                @NonNull View overlayView, @NonNull View secondaryView,
                                @NonNull ImageView leadingImage, @NonNull ImageView trailingImage,
                                @NonNull ShapeableImageView avatarImage, @NonNull EditText messageInput,
                                @NonNull ImageView thumbnailImage, @NonNull RichLinkView linkPreview,
                                @NonNull RecyclerView attachmentList, @NonNull ProgressBigBinding loadingIndicator,
                                @NonNull MaterialToolbar toolbar, @NonNull RecyclerView tagList,
                                @NonNull NestedScrollView scrollContainer, @NonNull Spinner categorySpinner,
                                @NonNull TextView statusText, @NonNull UserPosition authorPosition) {
    this.rootView = rootView;
    this.button = button;
    this.overlayView = overlayView;
    this.secondaryView = secondaryView;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.avatarImage = avatarImage;
    this.messageInput = messageInput;
    this.thumbnailImage = thumbnailImage;
    this.linkPreview = linkPreview;
    this.attachmentList = attachmentList;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.tagList = tagList;
    this.scrollContainer = scrollContainer;
    this.categorySpinner = categorySpinner;
    this.statusText = statusText;
    this.authorPosition = authorPosition;
  }

  /**
   * Returns the ConstraintLayout given as the first constructor argument, never any other bound
   * view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
