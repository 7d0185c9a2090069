package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The root is a RelativeLayout, unlike the ConstraintLayout roots of most screens here. getRoot
 * still returns it as a plain View.
 */
public final class FragmentProfileFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CheckBox anonymousCheck;

  @NonNull
  public final TextInputEditText feedbackInput;

  /**
   * attachmentImage, previewImage and thumbnailImage are ShapeableImageViews, while clearImage,
   * closeImage and deleteImage are plain ImageViews. The two types alternate in the constructor.
   */
  @NonNull
  public final ShapeableImageView attachmentImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Only the email field has a TextInputLayout field here. feedbackInput is bound without one.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Same-typed arguments sit side by side (two buttons, two input fields, two title texts), so
   * their order must match each field's meaning exactly.
   */
  public FragmentProfileFeedbackBinding(@NonNull RelativeLayout rootView,
                                        @NonNull MaterialButton submitButton,
                                        @NonNull MaterialButton cancelButton,
                                        @NonNull CheckBox anonymousCheck,
                                        @NonNull TextInputEditText feedbackInput,
                                        @NonNull ShapeableImageView attachmentImage,
                                        @NonNull ImageView clearImage,
                                        @NonNull ShapeableImageView previewImage,
                                        @NonNull ImageView closeImage,
                                        @NonNull ShapeableImageView thumbnailImage,
                                        @NonNull ImageView deleteImage,
                                        @NonNull TextInputEditText emailInput,
                                        @NonNull ProgressBigBinding loadingIndicator,
                                        @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
                                        @NonNull TextView subtitleText,
                                        @NonNull TextInputLayout emailLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.anonymousCheck = anonymousCheck;
    this.feedbackInput = feedbackInput;
    this.attachmentImage = attachmentImage;
    this.clearImage = clearImage;
    this.previewImage = previewImage;
    this.closeImage = closeImage;
    this.thumbnailImage = thumbnailImage;
    this.deleteImage = deleteImage;
    this.emailInput = emailInput;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emailLayout = emailLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
