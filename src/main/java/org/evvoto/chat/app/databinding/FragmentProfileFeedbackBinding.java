/*
 * Binds the fragment_profile_feedback layout under a RelativeLayout root. It holds two text
 * inputs, a toolbar, subtitle and version texts, cancel and next buttons, a checkbox, one
 * TextInputLayout wrapper, an included progress layout and three image slots, each a
 * ShapeableImageView paired with an ImageView. inflate creates the tree and calls bind, which
 * looks up each id below the root in a fixed order, wraps the view under loading in a
 * ProgressBigBinding and passes everything to the constructor. Any id that finds nothing stops the
 * search and raises a NullPointerException carrying its resource name.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class FragmentProfileFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under feedback_input. inputFeedbackType is a separate TextInputEditText under
   * input_feedback_type; the two share a type, so only their ids keep them apart.
   */
  @NonNull
  public final TextInputEditText feedbackInput;

  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText inputFeedbackType;

  @NonNull
  public final CheckBox checkboxFeedback;

  @NonNull
  public final TextInputLayout wrapperInputFeedbackType;

  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final TextView textVersion;

  /**
   * image1, image2 and image3 are ShapeableImageViews, each with a matching ImageView under the
   * same id plus _plus. bind checks them in pairs, slot 1 first.
   */
  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ImageView image1Plus;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ImageView image2Plus;

  @NonNull
  public final ShapeableImageView image3;

  @NonNull
  public final ImageView image3Plus;

  /**
   * Stores references only. Many parameters share a type (two TextInputEditTexts, two
   * MaterialButtons, two TextViews, three ShapeableImageViews, three ImageViews), so arguments in
   * the wrong order would compile and bind the wrong views.
   */
  public FragmentProfileFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText feedbackInput, @NonNull MaterialToolbar navbarHeaderContainer, @NonNull TextView subtitle, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonNext, @NonNull TextInputEditText inputFeedbackType, @NonNull CheckBox checkboxFeedback, @NonNull TextInputLayout wrapperInputFeedbackType, @NonNull ProgressBigBinding loading, @NonNull TextView textVersion, @NonNull ShapeableImageView image1, @NonNull ImageView image1Plus, @NonNull ShapeableImageView image2, @NonNull ImageView image2Plus, @NonNull ShapeableImageView image3, @NonNull ImageView image3Plus) {
    this.rootView = rootView;
    this.feedbackInput = feedbackInput;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.subtitle = subtitle;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.inputFeedbackType = inputFeedbackType;
    this.checkboxFeedback = checkboxFeedback;
    this.wrapperInputFeedbackType = wrapperInputFeedbackType;
    this.loading = loading;
    this.textVersion = textVersion;
    this.image1 = image1;
    this.image1Plus = image1Plus;
    this.image2 = image2;
    this.image2Plus = image2Plus;
    this.image3 = image3;
    this.image3Plus = image3Plus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_feedback, parent, false);
    // The root was inflated unattached. It is added to parent here only when asked, which requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor call and leaves id holding the failing
    // id for the error lines below.
    missingId: {
      id = R.id.feedback_input;
      TextInputEditText v_feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (v_feedbackInput == null) {
        break missingId;
      }

      id = R.id.navbar_header_container;
      MaterialToolbar v_navbarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_navbarHeaderContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
      if (v_subtitle == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton v_buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.input_feedback_type;
      TextInputEditText v_inputFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (v_inputFeedbackType == null) {
        break missingId;
      }

      id = R.id.checkbox_feedback;
      CheckBox v_checkboxFeedback = ViewBindings.findChildViewById(rootView, id);
      if (v_checkboxFeedback == null) {
        break missingId;
      }

      id = R.id.wrapper_input_feedback_type;
      TextInputLayout v_wrapperInputFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputFeedbackType == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because loading marks an included layout. ProgressBigBinding.bind
      // below turns it into a nested binding, and any exception from that call leaves this method
      // unchanged.
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.text_version;
      TextView v_textVersion = ViewBindings.findChildViewById(rootView, id);
      if (v_textVersion == null) {
        break missingId;
      }

      id = R.id.image1;
      ShapeableImageView v_image1 = ViewBindings.findChildViewById(rootView, id);
      if (v_image1 == null) {
        break missingId;
      }

      id = R.id.image1_plus;
      ImageView v_image1Plus = ViewBindings.findChildViewById(rootView, id);
      if (v_image1Plus == null) {
        break missingId;
      }

      id = R.id.image2;
      ShapeableImageView v_image2 = ViewBindings.findChildViewById(rootView, id);
      if (v_image2 == null) {
        break missingId;
      }

      id = R.id.image2_plus;
      ImageView v_image2Plus = ViewBindings.findChildViewById(rootView, id);
      if (v_image2Plus == null) {
        break missingId;
      }

      id = R.id.image3;
      ShapeableImageView v_image3 = ViewBindings.findChildViewById(rootView, id);
      if (v_image3 == null) {
        break missingId;
      }

      // Last lookup. A layout lacking only image3_plus passes the fifteen earlier checks and fails
      // here, so the message ends in id/image3_plus.
      id = R.id.image3_plus;
      ImageView v_image3Plus = ViewBindings.findChildViewById(rootView, id);
      if (v_image3Plus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // here, after every lookup passed.
      return new FragmentProfileFeedbackBinding((RelativeLayout) rootView, v_feedbackInput, v_navbarHeaderContainer, v_subtitle, v_buttonCancel, v_buttonNext, v_inputFeedbackType, v_checkboxFeedback, v_wrapperInputFeedbackType, v_loading, v_textVersion, v_image1, v_image1Plus, v_image2, v_image2Plus, v_image3, v_image3Plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
