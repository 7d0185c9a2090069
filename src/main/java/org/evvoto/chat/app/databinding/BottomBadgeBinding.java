/*
 * Binds bottom_badge, whose root view is itself a TextView, so there are no children to look up
 * and bind only casts the root. The three public fields and getRoot all return that one TextView.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class BottomBadgeBinding implements ViewBinding {
  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelChatsUnreadCount;

  /**
   * One view is stored in all three fields, so text set through countText or labelChatsUnreadCount
   * appears on the same view as badgeText.
   */
  public BottomBadgeBinding(@NonNull TextView badgeText) {
    this.badgeText = badgeText;
    this.countText = badgeText;
    this.labelChatsUnreadCount = badgeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return badgeText;
  }

  @NonNull
  public static BottomBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters, and the root is attached by the following addView
    // only when requested.
    View root = inflater.inflate(R.layout.bottom_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBadgeBinding bind(@NonNull View rootView) {
    // The cast throws a ClassCastException if the layout's root is not a TextView.
    return new BottomBadgeBinding((TextView) rootView);
  }
}
