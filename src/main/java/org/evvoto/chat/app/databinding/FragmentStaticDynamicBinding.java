/*
 * Binds a layout that holds a static and a dynamic RecyclerView, plus a big and a small included
 * progress view. bind checks dynamicList, progress_big, progress_small and staticList in that
 * order. It throws a NullPointerException naming the first id it cannot find; otherwise it wraps
 * the two progress views and builds the instance. Both inflate overloads end in bind.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class FragmentStaticDynamicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The RecyclerView under R.id.dynamicList; it is separate from staticList, which comes from
   * R.id.staticList.
   */
  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final ProgressBigBinding progressBig;

  @NonNull
  public final ProgressSmallBinding progressSmall;

  @NonNull
  public final RecyclerView staticList;

  public FragmentStaticDynamicBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView dynamicList, @NonNull ProgressBigBinding progressBig, @NonNull ProgressSmallBinding progressSmall, @NonNull RecyclerView staticList) {
    this.rootView = rootView;
    this.dynamicList = dynamicList;
    this.progressBig = progressBig;
    this.progressSmall = progressSmall;
    this.staticList = staticList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the overload with no parent
    // also skips the addView branch.
    View root = inflater.inflate(R.layout.fragment_static_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error message always names the step where binding
    // stopped.
    missingId: {
      id = R.id.dynamicList;
      RecyclerView v_dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (v_dynamicList == null) {
        break missingId;
      }

      id = R.id.progress_big;
      View v_progressBig_root = ViewBindings.findChildViewById(rootView, id);
      if (v_progressBig_root == null) {
        break missingId;
      }
      // ProgressBigBinding.bind runs before staticList is checked, so a broken progress_big layout
      // throws here even when staticList is also missing.
      ProgressBigBinding v_progressBig = ProgressBigBinding.bind(v_progressBig_root);

      id = R.id.progress_small;
      View v_progressSmall_root = ViewBindings.findChildViewById(rootView, id);
      if (v_progressSmall_root == null) {
        break missingId;
      }
      ProgressSmallBinding v_progressSmall = ProgressSmallBinding.bind(v_progressSmall_root);

      id = R.id.staticList;
      RecyclerView v_staticList = ViewBindings.findChildViewById(rootView, id);
      if (v_staticList == null) {
        break missingId;
      }

      // Root, two lists and two progress bindings are passed in the constructor's parameter order;
      // swapping the two RecyclerView arguments would compile but exchange the lists.
      return new FragmentStaticDynamicBinding((RelativeLayout) rootView, v_dynamicList, v_progressBig, v_progressSmall, v_staticList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
