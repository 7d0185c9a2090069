/*
 * Binds a large progress overlay whose root is a RelativeLayout. There is no inflate: parent
 * layouts include it and call bind on the included view. bind requires blockingLoadingOverlay,
 * circular_bg and progress_container to be present, but keeps only the root, which ends up in all
 * four fields.
 */
package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvoto.app.R;

public final class ProgressBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same reference as rootView, as are progress and container.
   */
  @NonNull
  public final RelativeLayout progressIndicator;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RelativeLayout container;

  public ProgressBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    // rootView, progressIndicator and progress all take the root parameter. container takes the
    // second argument, which bind also sets to the root.
    this.rootView = rootView;
    this.progressIndicator = rootView;
    this.progress = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockingLoadingOverlay;
      // Only the presence of this view, circular_bg and progress_container is required; the views
      // found here are not stored.
      View blockingLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockingLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.circular_bg;
      CardView circularBg = ViewBindings.findChildViewById(rootView, id);
      if (circularBg == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at the earlier container
      // cast, before progress_container is checked.
      return new ProgressBigBinding((RelativeLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
