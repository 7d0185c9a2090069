package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain holder of one layout's views; it has no bind or inflate, so the caller finds each view and
 * passes it in.
 */
public final class FragmentRoomNameEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ProgressBigBinding progressOverlay;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputLayout nameLayout;

  public FragmentRoomNameEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull ProgressBigBinding progressOverlay,
      @NonNull MaterialButton saveButton, @NonNull TextInputLayout nameLayout) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.progressOverlay = progressOverlay;
    this.saveButton = saveButton;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
