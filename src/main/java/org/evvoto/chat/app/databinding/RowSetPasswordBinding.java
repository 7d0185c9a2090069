/*
 * Binds the row_set_password layout: a ConstraintLayout with two password inputs, two
 * TextInputLayouts and four validation texts. inflate creates the tree and hands it to bind, which
 * checks eight ids in order and returns a binding only if every one is present. Otherwise it
 * throws NullPointerException naming the first id that was not found.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class RowSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputNewPassword;

  @NonNull
  public final TextInputEditText inputNewPasswordRepeat;

  @NonNull
  public final TextInputLayout wrapperInputNewPasswordRepeat;

  /**
   * The four check_validation fields are plain TextViews; bind only finds them, and this class
   * never changes their content.
   */
  @NonNull
  public final TextView checkValidationMinLength;

  @NonNull
  public final TextView checkValidationNumber;

  @NonNull
  public final TextView checkValidationSpecial;

  @NonNull
  public final TextView checkValidationUpperAndLower;

  @NonNull
  public final TextInputLayout wrapperInputNewPassword;

  /**
   * The two TextInputLayout parameters are not adjacent: the repeat wrapper is third and the other
   * wrapper last, so calls must follow this exact order.
   */
  public RowSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText inputNewPassword, @NonNull TextInputEditText inputNewPasswordRepeat, @NonNull TextInputLayout wrapperInputNewPasswordRepeat, @NonNull TextView checkValidationMinLength, @NonNull TextView checkValidationNumber, @NonNull TextView checkValidationSpecial, @NonNull TextView checkValidationUpperAndLower, @NonNull TextInputLayout wrapperInputNewPassword) {
    this.rootView = rootView;
    this.inputNewPassword = inputNewPassword;
    this.inputNewPasswordRepeat = inputNewPasswordRepeat;
    this.wrapperInputNewPasswordRepeat = wrapperInputNewPasswordRepeat;
    this.checkValidationMinLength = checkValidationMinLength;
    this.checkValidationNumber = checkValidationNumber;
    this.checkValidationSpecial = checkValidationSpecial;
    this.checkValidationUpperAndLower = checkValidationUpperAndLower;
    this.wrapperInputNewPassword = wrapperInputNewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run input_new_password, input_new_password_repeat,
    // wrapper_input_new_password_repeat, the four check_validation ids, then
    // wrapper_input_new_password. For example, with only the last missing, all seven earlier
    // checks pass and the message names wrapper_input_new_password.
    missingId: {
      id = R.id.input_new_password;
      TextInputEditText v_inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (v_inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password_repeat;
      TextInputEditText v_inputNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (v_inputNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.wrapper_input_new_password_repeat;
      TextInputLayout v_wrapperInputNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputNewPasswordRepeat == null) {
        break missingId;
      }

      // These resource ids mix camel case, as in minLength and upperAndLower, with snake case;
      // R.id names must match the layout ids exactly.
      id = R.id.check_validation_minLength;
      TextView v_checkValidationMinLength = ViewBindings.findChildViewById(rootView, id);
      if (v_checkValidationMinLength == null) {
        break missingId;
      }

      id = R.id.check_validation_number;
      TextView v_checkValidationNumber = ViewBindings.findChildViewById(rootView, id);
      if (v_checkValidationNumber == null) {
        break missingId;
      }

      id = R.id.check_validation_special;
      TextView v_checkValidationSpecial = ViewBindings.findChildViewById(rootView, id);
      if (v_checkValidationSpecial == null) {
        break missingId;
      }

      id = R.id.check_validation_upperAndLower;
      TextView v_checkValidationUpperAndLower = ViewBindings.findChildViewById(rootView, id);
      if (v_checkValidationUpperAndLower == null) {
        break missingId;
      }

      id = R.id.wrapper_input_new_password;
      TextInputLayout v_wrapperInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputNewPassword == null) {
        break missingId;
      }

      return new RowSetPasswordBinding((ConstraintLayout) rootView, v_inputNewPassword, v_inputNewPasswordRepeat, v_wrapperInputNewPasswordRepeat, v_checkValidationMinLength, v_checkValidationNumber, v_checkValidationSpecial, v_checkValidationUpperAndLower, v_wrapperInputNewPassword);
    }
    // id here still holds the failing lookup, which getResourceName turns into the
    // package:type/name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
