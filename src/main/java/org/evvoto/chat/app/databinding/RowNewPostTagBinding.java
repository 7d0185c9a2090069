/*
 * Binds row_new_post_tag, whose root is a TextView. rootView and tagText hold the same view, so no
 * lookup is needed. inflate builds the view and passes it to bind, which casts it.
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

public final class RowNewPostTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tagText;

  public RowNewPostTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // tagText is an alias of rootView, not a separate child.
    this.tagText = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewPostTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewPostTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_new_post_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewPostTagBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's top element is not a TextView.
    return new RowNewPostTagBinding((TextView) rootView);
  }
}
