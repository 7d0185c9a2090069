/*
 * Binds the rooms layout: a RecyclerView plus one big and one small included progress view. bind
 * looks up list, loading and secondaryLoading in that order and wraps each included view in its
 * own binding. The inflate overloads only produce the root for bind. A missing child aborts with a
 * NullPointerException that carries the resource name of the failed id.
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
import de.evvoto.app.R;

public final class FragmentRoomsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBigBinding loading;

  /**
   * Bound from the view under R.id.secondaryLoading through ProgressSmallBinding.bind.
   */
  @NonNull
  public final ProgressSmallBinding secondaryLoading;

  public FragmentRoomsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list, @NonNull ProgressBigBinding loading, @NonNull ProgressSmallBinding secondaryLoading) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.secondaryLoading = secondaryLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; the root is added explicitly when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsBinding bind(@NonNull View rootView) {
    int id;
    // If loading is present but secondaryLoading is not, the last id assigned before the break is
    // secondaryLoading, so the message names it.
    missingId: {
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
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.secondaryLoading;
      View v_secondaryLoading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_secondaryLoading_root == null) {
        break missingId;
      }
      ProgressSmallBinding v_secondaryLoading = ProgressSmallBinding.bind(v_secondaryLoading_root);

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentRoomsBinding((RelativeLayout) rootView, v_list, v_loading, v_secondaryLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
