package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each password field comes as a TextInputEditText plus its TextInputLayout. Text is read from the
 * edit text, while the Material hint and error are set on the layout.
 */
public final class FragmentProfileChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView confirmLabel;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  /**
   * The three labels and errorText share TextView, and the three inputs and three layouts each
   * share a type. A misordered call compiles and wires the current, new and confirm fields to each
   * other.
   */
  public FragmentProfileChangePasswordBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull MaterialButton saveButton,
                                              @NonNull TextView currentLabel, @NonNull TextView newLabel,
                                              @NonNull TextView confirmLabel, @NonNull TextView errorText,
                                              @NonNull TextInputEditText currentPasswordInput,
                                              @NonNull TextInputEditText newPasswordInput,
                                              @NonNull TextInputEditText confirmPasswordInput,
                                              @NonNull ProgressBigBinding loadingIndicator,
                                              @NonNull MaterialToolbar toolbar,
                                              @NonNull TextInputLayout currentPasswordLayout,
                                              @NonNull TextInputLayout newPasswordLayout,
                                              @NonNull TextInputLayout confirmPasswordLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.currentLabel = currentLabel;
    this.newLabel = newLabel;
    this.confirmLabel = confirmLabel;
    this.errorText = errorText;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
