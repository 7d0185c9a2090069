/*
 * Binds the fragment_register_beginning layout: a LinearLayout root holding two registration
 * buttons, a cancel button and a TextView under text. inflate creates the tree and hands it to
 * bind, which finds the four views in order below the root and builds the binding. If one is
 * missing, bind throws a NullPointerException naming the first id not found.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class FragmentRegisterBeginningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton registerMemberButton;

  @NonNull
  public final MaterialButton registerNonmemberButton;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final TextView text;

  /**
   * The three MaterialButton parameters share a type, so swapping registerMemberButton and
   * registerNonmemberButton would compile and bind each field to the other button.
   */
  public FragmentRegisterBeginningBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton registerMemberButton, @NonNull MaterialButton registerNonmemberButton, @NonNull MaterialButton buttonCancel, @NonNull TextView text) {
    this.rootView = rootView;
    this.registerMemberButton = registerMemberButton;
    this.registerNonmemberButton = registerNonmemberButton;
    this.buttonCancel = buttonCancel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBeginningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBeginningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_beginning, parent, false);
    // A true attachToParent requires a non-null parent, since the unattached root is added to it
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBeginningBinding bind(@NonNull View rootView) {
    int id;
    // Example: if register_nonmember_button is absent, the member button is found first. The break
    // then leaves id at R.id.register_nonmember_button, and the message ends in
    // id/register_nonmember_button.
    missingId: {
      id = R.id.register_member_button;
      MaterialButton v_registerMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (v_registerMemberButton == null) {
        break missingId;
      }

      id = R.id.register_nonmember_button;
      MaterialButton v_registerNonmemberButton = ViewBindings.findChildViewById(rootView, id);
      if (v_registerNonmemberButton == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton v_buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonCancel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView v_text = ViewBindings.findChildViewById(rootView, id);
      if (v_text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new FragmentRegisterBeginningBinding((LinearLayout) rootView, v_registerMemberButton, v_registerNonmemberButton, v_buttonCancel, v_text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
