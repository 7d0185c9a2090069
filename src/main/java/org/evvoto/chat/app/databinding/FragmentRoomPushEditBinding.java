/*
 * Gathers the room push edit layout's cancel button, RecyclerView and included big loading view
 * into final fields. inflate inflates the layout and calls bind. bind checks the cancel button,
 * then the list, then the loading view. When several are absent, the error names the first of
 * these.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class FragmentRoomPushEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton roomEditButtonCancel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBigBinding loading;

  public FragmentRoomPushEditBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton roomEditButtonCancel, @NonNull RecyclerView list, @NonNull ProgressBigBinding loading) {
    this.rootView = rootView;
    this.roomEditButtonCancel = roomEditButtonCancel;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPushEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPushEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // layout's own root, not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_room_push_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPushEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.room_edit_button_cancel;
      MaterialButton v_roomEditButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_roomEditButtonCancel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView v_list = ViewBindings.findChildViewById(rootView, id);
      if (v_list == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      // The loading view is bound before the constructor runs, so a failure inside
      // ProgressBigBinding.bind comes out of this line with that layout's own missing id.
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      // Casts the root to RelativeLayout; a different root type throws ClassCastException.
      return new FragmentRoomPushEditBinding((RelativeLayout) rootView, v_roomEditButtonCancel, v_list, v_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
