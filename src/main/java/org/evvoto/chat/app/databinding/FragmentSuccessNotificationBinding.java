/*
 * Exposes the title and subtitle TextViews of the success notification layout, on a
 * ConstraintLayout root. inflate inflates the layout and calls bind. bind needs both tv_title and
 * tv_subtitle and throws a NullPointerException naming whichever is missing first.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class FragmentSuccessNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  public FragmentSuccessNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the notification's own layout; a true attachToParent with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_success_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessNotificationBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is tv_title if the title is missing and otherwise tv_subtitle.
    // getResourceName turns it into a name of the form package:id/entry.
    missingId: {
      id = R.id.tv_title;
      TextView v_tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView v_tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (v_tvSubtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentSuccessNotificationBinding((ConstraintLayout) rootView, v_tvTitle, v_tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
