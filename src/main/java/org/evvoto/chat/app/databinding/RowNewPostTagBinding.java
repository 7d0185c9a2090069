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
  public final ProgressSmallBinding wrapper;

  @NonNull
  public final TextView tagText;

  public RowNewPostTagBinding(@NonNull TextView rootView, @NonNull ProgressSmallBinding wrapper) {
    this.rootView = rootView;
    this.tagText = rootView;
    this.wrapper = wrapper;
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
    int id;
    missingId: {
      id = R.id.wrapper;
      View v_wrapper_root = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapper_root == null) {
        break missingId;
      }
      ProgressSmallBinding v_wrapper = ProgressSmallBinding.bind(v_wrapper_root);

      return new RowNewPostTagBinding((TextView) rootView, v_wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
