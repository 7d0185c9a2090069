/*
 * Binds fragment_landing, a ConstraintLayout with three MaterialButtons under button_help,
 * button_login and button_register. bind looks them up in that order and builds the binding only
 * when all three are found; otherwise a NullPointerException names the first missing id.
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
import de.evvoto.app.R;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonHelp;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonRegister;

  /**
   * The buttons are stored as passed; bind is what ensures each was found.
   */
  public FragmentLandingBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonHelp, @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonRegister) {
    this.root = root;
    this.buttonHelp = buttonHelp;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout parameters to the root during inflation; the explicit addView below
    // attaches it when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if button_help is missing, the message names
    // button_help and neither the login nor the register button is searched.
    missingId: {
      id = R.id.button_help;
      MaterialButton v_buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonHelp == null) {
        break missingId;
      }

      id = R.id.button_login;
      MaterialButton v_buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      MaterialButton v_buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonRegister == null) {
        break missingId;
      }

      return new FragmentLandingBinding((ConstraintLayout) rootView, v_buttonHelp, v_buttonLogin, v_buttonRegister);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
