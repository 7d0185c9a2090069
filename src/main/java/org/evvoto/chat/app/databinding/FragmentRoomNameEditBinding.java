/*
 * Collects the views of the room name edit layout into typed final fields. Each inflate overload
 * ends in bind. bind looks up every required child by id, wraps the included loading layout in a
 * ProgressBigBinding, and builds the instance. The first child it cannot find ends bind with a
 * NullPointerException that names that id.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class FragmentRoomNameEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Holds the same object as nameInput, because bind passes the one view found under name_input to
   * both constructor parameters. A change made through either field reaches the same widget.
   */
  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final MaterialButton roomEditButtonCancel;

  /**
   * Built by ProgressBigBinding.bind from the view under R.id.loading, so that included layout
   * must also pass its own id checks.
   */
  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final TextInputLayout wrapperInputName;

  public FragmentRoomNameEditBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText nameInput, @NonNull TextInputEditText inputName, @NonNull MaterialButton roomEditButtonCancel, @NonNull ProgressBigBinding loading, @NonNull TextInputLayout wrapperInputName) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.inputName = inputName;
    this.roomEditButtonCancel = roomEditButtonCancel;
    this.loading = loading;
    this.wrapperInputName = wrapperInputName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the returned
    // view is the layout's own root. With attachToParent true and a null parent, the addView call
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_room_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNameEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // For example, a layout without room_edit_button_cancel stops at that step and the message
    // reports that entry.
    missingId: {
      id = R.id.name_input;
      TextInputEditText v_nameInput = ViewBindings.findChildViewById(rootView, id);
      if (v_nameInput == null) {
        break missingId;
      }

      id = R.id.room_edit_button_cancel;
      MaterialButton v_roomEditButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_roomEditButtonCancel == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.wrapper_input_name;
      TextInputLayout v_wrapperInputName = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new FragmentRoomNameEditBinding((RelativeLayout) rootView, v_nameInput, v_nameInput, v_roomEditButtonCancel, v_loading, v_wrapperInputName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
