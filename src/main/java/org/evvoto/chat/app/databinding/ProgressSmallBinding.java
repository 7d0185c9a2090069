/*
 * Binds a small progress view with a FrameLayout root; included layouts call bind on it. bind
 * requires circular_bg and progress_container beneath the root and then keeps only the root
 * itself.
 */
package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvoto.app.R;

public final class ProgressSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ProgressSmallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circular_bg;
      CardView circularBg = ViewBindings.findChildViewById(rootView, id);
      if (circularBg == null) {
        break missingId;
      }

      // The cast happens before progress_container is checked, so a root that is not a FrameLayout
      // throws ClassCastException even when that child is missing.
      FrameLayout progressContainer = (FrameLayout) rootView;

      id = R.id.progress_container;
      FrameLayout progressContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer2 == null) {
        break missingId;
      }

      // The stored rootView is the root that was passed in, not the FrameLayout found under
      // progress_container.
      return new ProgressSmallBinding(progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
