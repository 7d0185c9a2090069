/*
 * Binds the row_rooms_title layout, whose root is the title TextView itself; the binding is
 * created only through inflate, with rootView and titleText set to the same view.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.evvoto.app.R;

public final class RowRoomsTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleText;

  public RowRoomsTitleBinding(@NonNull final TextView rootView,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomsTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.row_rooms_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // No id lookup is done; a root of another type fails this cast with ClassCastException.
    TextView titleText = (TextView) root;
    return new RowRoomsTitleBinding((TextView) root, titleText);
  }
}
