package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a group-info row: avatar, name input with its TextInputLayout, a separator and info text.
 */
public final class RowChatEditGroupInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView infoText;

  /**
   * Parameters come in a different order from the fields, with separator second; arguments match
   * by position, not name.
   */
  public RowChatEditGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull ShapeableImageView avatar,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.separator = separator;
    this.avatar = avatar;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
