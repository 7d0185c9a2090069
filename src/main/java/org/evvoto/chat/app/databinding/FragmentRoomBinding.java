/*
 * Binds the fragment_room layout: a RecyclerView under list, an empty-state TextView and three
 * included progress layouts. Two are wrapped as ProgressBigBinding (pagingLoading and loading) and
 * one as ProgressSmallBinding (secondaryLoading). bind looks each up below the ConstraintLayout
 * root, wraps the included ones and builds the binding, or throws a NullPointerException naming
 * the first id not found.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Same binding class as loading, but built from the separate view found under pagingLoading.
   */
  @NonNull
  public final ProgressBigBinding pagingLoading;

  @NonNull
  public final TextView textEmptyState;

  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final ProgressSmallBinding secondaryLoading;

  /**
   * pagingLoading and loading share a type, so swapping them in the argument list would compile
   * and bind each field to the other indicator.
   */
  public FragmentRoomBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull ProgressBigBinding pagingLoading, @NonNull TextView textEmptyState, @NonNull ProgressBigBinding loading, @NonNull ProgressSmallBinding secondaryLoading) {
    this.rootView = rootView;
    this.list = list;
    this.pagingLoading = pagingLoading;
    this.textEmptyState = textEmptyState;
    this.loading = loading;
    this.secondaryLoading = secondaryLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    // A true attachToParent needs a non-null parent, because the unattached root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView v_list = ViewBindings.findChildViewById(rootView, id);
      if (v_list == null) {
        break missingId;
      }

      // Checked before loading, so a layout missing both pagingLoading and loading reports only
      // pagingLoading.
      id = R.id.pagingLoading;
      View v_pagingLoading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_pagingLoading_root == null) {
        break missingId;
      }
      ProgressBigBinding v_pagingLoading = ProgressBigBinding.bind(v_pagingLoading_root);

      id = R.id.text_empty_state;
      TextView v_textEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (v_textEmptyState == null) {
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

      // Requires a ConstraintLayout root; other classes throw ClassCastException here.
      return new FragmentRoomBinding((ConstraintLayout) rootView, v_list, v_pagingLoading, v_textEmptyState, v_loading, v_secondaryLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
