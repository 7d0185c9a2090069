/*
 * Binds the fragment_problem_management layout, whose RelativeLayout root holds a ViewPager2 under
 * pager and a TabLayout under tab_layout. bind finds both below the root, pager first, and throws
 * a NullPointerException naming the first one missing. inflate creates the tree and hands it to
 * bind.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import de.evvoto.app.R;

public final class FragmentProblemManagementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentProblemManagementBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_problem_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 v_pager = ViewBindings.findChildViewById(rootView, id);
      if (v_pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout v_tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (v_tabLayout == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout; a root of another class throws
      // ClassCastException.
      return new FragmentProblemManagementBinding((RelativeLayout) rootView, v_pager, v_tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
