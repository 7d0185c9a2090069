/*
 * Binds the row_room_header layout: a ConstraintLayout with a text input, a visibility label and
 * two images. bind resolves four ids in order and either returns a binding or throws
 * NullPointerException naming the first id it could not find.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import de.evvoto.app.R;

public final class RowRoomHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText input;

  /**
   * No id is looked up for this field; bind passes the same view it found under input. input and
   * inputRoomsSearch therefore always refer to one widget, and text or listeners set through
   * either affect both.
   */
  @NonNull
  public final TextInputEditText inputRoomsSearch;

  @NonNull
  public final TextView textRoomVisibility;

  @NonNull
  public final ImageView imageRoom;

  @NonNull
  public final ImageView minImage;

  public RowRoomHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText input, @NonNull TextInputEditText inputRoomsSearch, @NonNull TextView textRoomVisibility, @NonNull ImageView imageRoom, @NonNull ImageView minImage) {
    this.rootView = rootView;
    this.input = input;
    this.inputRoomsSearch = inputRoomsSearch;
    this.textRoomVisibility = textRoomVisibility;
    this.imageRoom = imageRoom;
    this.minImage = minImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order input, text_room_visibility, image_room, min_image decides which name
      // appears in the error when several views are absent.
      id = R.id.input;
      TextInputEditText v_input = ViewBindings.findChildViewById(rootView, id);
      if (v_input == null) {
        break missingId;
      }

      id = R.id.text_room_visibility;
      TextView v_textRoomVisibility = ViewBindings.findChildViewById(rootView, id);
      if (v_textRoomVisibility == null) {
        break missingId;
      }

      id = R.id.image_room;
      ImageView v_imageRoom = ViewBindings.findChildViewById(rootView, id);
      if (v_imageRoom == null) {
        break missingId;
      }

      id = R.id.min_image;
      ImageView v_minImage = ViewBindings.findChildViewById(rootView, id);
      if (v_minImage == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the root of row_room_header
      // is another type; this cast runs only after all four children were found.
      return new RowRoomHeaderBinding((ConstraintLayout) rootView, v_input, v_input, v_textRoomVisibility, v_imageRoom, v_minImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
