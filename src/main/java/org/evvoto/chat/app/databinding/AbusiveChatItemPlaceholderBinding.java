/*
 * Wraps the abusive_chat_item_placeholder layout, whose ConstraintLayout root has no child views
 * to expose, so the binding holds just that root. Callers get one either from inflate, which
 * builds the view tree from the layout resource, or from bind, which wraps a root that was
 * inflated elsewhere.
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

public final class AbusiveChatItemPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public AbusiveChatItemPlaceholderBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AbusiveChatItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbusiveChatItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still use it for the
    // root's layout parameters; attaching is done by hand below, which means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.abusive_chat_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbusiveChatItemPlaceholderBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only way this can fail is a ClassCastException when the
    // given root is not a ConstraintLayout.
    return new AbusiveChatItemPlaceholderBinding((ConstraintLayout) rootView);
  }
}
