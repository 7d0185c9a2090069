/*
 * Wraps the row_static_selected_users layout, whose root is a RecyclerView held as the only field,
 * with no child lookup.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.evvoto.app.R;

public final class RowStaticSelectedUsersBinding implements ViewBinding {
  public final RecyclerView rootView;

  public RowStaticSelectedUsersBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RowStaticSelectedUsersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists, and there is no bind. attachToRoot false makes the
    // call return the RecyclerView itself, which is then cast for the constructor.
    View root = inflater.inflate(R.layout.row_static_selected_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new RowStaticSelectedUsersBinding((RecyclerView) root);
  }
}
