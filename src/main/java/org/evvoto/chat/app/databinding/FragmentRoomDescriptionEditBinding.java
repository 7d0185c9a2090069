/*
 * Binds the fragment_room_description_edit layout: a RelativeLayout root holding a
 * TextInputEditText, a TextInputLayout wrapper, a cancel button and an included progress layout.
 * inflate creates the tree and hands it to bind, which looks up description_input,
 * room_edit_button_cancel, loading and wrapper_input_description in that order and wraps the
 * loading view in a ProgressBigBinding. The first missing id ends the search with a
 * NullPointerException naming it.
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

public final class FragmentRoomDescriptionEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputEditText inputDescription;

  @NonNull
  public final MaterialButton roomEditButtonCancel;

  /**
   * A nested binding wrapping the view found under loading, not a view itself.
   */
  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final TextInputLayout wrapperInputDescription;

  public FragmentRoomDescriptionEditBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText descriptionInput, @NonNull TextInputEditText inputDescription, @NonNull MaterialButton roomEditButtonCancel, @NonNull ProgressBigBinding loading, @NonNull TextInputLayout wrapperInputDescription) {
    this.rootView = rootView;
    this.descriptionInput = descriptionInput;
    this.inputDescription = inputDescription;
    this.roomEditButtonCancel = roomEditButtonCancel;
    this.loading = loading;
    this.wrapperInputDescription = wrapperInputDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomDescriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomDescriptionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_description_edit, parent, false);
    // Adding to parent here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomDescriptionEditBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and leaves id at the failing id. For example, without
    // room_edit_button_cancel the message ends in id/room_edit_button_cancel.
    missingId: {
      id = R.id.description_input;
      TextInputEditText v_descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (v_descriptionInput == null) {
        break missingId;
      }

      id = R.id.room_edit_button_cancel;
      MaterialButton v_roomEditButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_roomEditButtonCancel == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because loading marks an included layout. ProgressBigBinding.bind
      // runs only after this null check.
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.wrapper_input_description;
      TextInputLayout v_wrapperInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputDescription == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other class throws ClassCastException after
      // every lookup passed.
      return new FragmentRoomDescriptionEditBinding((RelativeLayout) rootView, v_descriptionInput, v_descriptionInput, v_roomEditButtonCancel, v_loading, v_wrapperInputDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
