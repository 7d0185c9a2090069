/*
 * Binds row_feed, a layout with no bound children. bind only casts the root to ConstraintLayout
 * and wraps it, so nothing is looked up and no missing-view exception can arise. inflate builds
 * the row and passes it on to bind.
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
import de.evvoto.app.R;

public final class RowFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RowFeedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here.
    return new RowFeedBinding((ConstraintLayout) rootView);
  }
}
