/*
 * Binds a widget layout with an inner ConstraintLayout under R.id.layout and a RecyclerView under
 * R.id.list. bind checks those two ids, throwing a NullPointerException for the first missing one.
 * It then builds the instance with the root itself as both rootView and containerBrVk.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class LayoutWidgetBrvkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Same object as rootView; no child lookup fills it.
   */
  @NonNull
  public final ConstraintLayout containerBrVk;

  @NonNull
  public final RecyclerView list;

  public LayoutWidgetBrvkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout containerBrVk, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.layout = layout;
    this.containerBrVk = containerBrVk;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBrvkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBrvkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_brvk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBrvkBinding bind(@NonNull View rootView) {
    int id;
    // Only layout and list are looked up; the root needs no lookup because it is the view passed
    // in.
    missingId: {
      id = R.id.layout;
      ConstraintLayout v_layout = ViewBindings.findChildViewById(rootView, id);
      if (v_layout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView v_list = ViewBindings.findChildViewById(rootView, id);
      if (v_list == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, so rootView and containerBrVk hold identical
      // references, and a root of another type throws ClassCastException.
      return new LayoutWidgetBrvkBinding((ConstraintLayout) rootView, v_layout, (ConstraintLayout) rootView, v_list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
