/*
 * Binds the comment-entry row row_post_add_comment: a user avatar, a send button and a text input
 * under a ConstraintLayout root. bind looks up avatar, button_send and input_comment in that order
 * and builds the holder when all three exist. avatar and imageUserSmall are filled with the same
 * view, so the row has four child fields but only three lookups.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import de.evvoto.app.R;

public final class RowPostAddCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Same object as avatar. bind passes v_avatar for both.
   */
  @NonNull
  public final ShapeableImageView imageUserSmall;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextInputEditText inputComment;

  public RowPostAddCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView imageUserSmall, @NonNull MaterialButton buttonSend, @NonNull TextInputEditText inputComment) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageUserSmall = imageUserSmall;
    this.buttonSend = buttonSend;
    this.inputComment = inputComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters. addView attaches the row when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_post_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // id names the current lookup, so the first failing one is reported. Example: a missing
    // button_send is reported after avatar succeeds.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView v_avatar = ViewBindings.findChildViewById(rootView, id);
      if (v_avatar == null) {
        break missingId;
      }

      id = R.id.button_send;
      MaterialButton v_buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonSend == null) {
        break missingId;
      }

      id = R.id.input_comment;
      TextInputEditText v_inputComment = ViewBindings.findChildViewById(rootView, id);
      if (v_inputComment == null) {
        break missingId;
      }

      // v_avatar appears twice, filling both avatar and imageUserSmall.
      return new RowPostAddCommentBinding((ConstraintLayout) rootView, v_avatar, v_avatar, v_buttonSend, v_inputComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
