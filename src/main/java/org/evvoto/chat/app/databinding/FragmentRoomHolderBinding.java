/*
 * Binds the fragment_room_holder layout, whose ConstraintLayout root holds a FragmentContainerView
 * under room_nav_host_fragment. inflate creates the tree and calls bind, which finds that
 * container or throws a NullPointerException naming room_nav_host_fragment.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class FragmentRoomHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView roomNavHostFragment;

  public FragmentRoomHolderBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView roomNavHostFragment) {
    this.rootView = rootView;
    this.roomNavHostFragment = roomNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.room_nav_host_fragment;
      // bind only checks that the container exists; it does not touch any fragment placed in it.
      FragmentContainerView v_roomNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (v_roomNavHostFragment == null) {
        break missingId;
      }

      return new FragmentRoomHolderBinding((ConstraintLayout) rootView, v_roomNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
