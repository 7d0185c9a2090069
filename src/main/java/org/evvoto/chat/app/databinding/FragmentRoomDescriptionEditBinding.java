package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Edit screen for a single description. Text is read from descriptionInput, while its hint and
 * error are set on descriptionLayout.
 */
public final class FragmentRoomDescriptionEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputLayout descriptionLayout;

  /**
   * All five arguments differ in type, so any misordered call fails to compile rather than binding
   * the wrong view.
   */
  public FragmentRoomDescriptionEditBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextInputEditText descriptionInput,
                                            @NonNull ProgressBigBinding loadingIndicator,
                                            @NonNull MaterialButton saveButton,
                                            @NonNull TextInputLayout descriptionLayout) {
    this.rootView = rootView;
    this.descriptionInput = descriptionInput;
    this.loadingIndicator = loadingIndicator;
    this.saveButton = saveButton;
    this.descriptionLayout = descriptionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
