/*
 * Binds a layout with static, dynamic and footer RecyclerViews, a big and a small progress view,
 * and an optional error view. Only the three-argument inflate exists. It inflates the layout and
 * does the required id checks inline, with no separate bind. The constructor looks up error_view
 * itself, so errorView is filled from whatever root is given, however the instance is made.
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

public final class FragmentStaticDynamicFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final RecyclerView footerList;

  @NonNull
  public final ProgressBigBinding progressBig;

  @NonNull
  public final ProgressSmallBinding progressSmall;

  @NonNull
  public final RecyclerView staticList;

  /**
   * Null when the root holds no error_view child, so callers must check it before use, unlike the
   * other fields.
   */
  @Nullable
  public final ToastErrorBinding errorView;

  public FragmentStaticDynamicFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynamicList, @NonNull RecyclerView footerList,
      @NonNull ProgressBigBinding progressBig, @NonNull ProgressSmallBinding progressSmall,
      @NonNull RecyclerView staticList) {
    this.rootView = rootView;
    this.dynamicList = dynamicList;
    this.footerList = footerList;
    this.progressBig = progressBig;
    this.progressSmall = progressSmall;
    this.staticList = staticList;
    // This lookup sits in the constructor, so it runs on every construction, and a missing view
    // leaves the field null instead of throwing.
    View errorViewRoot = ViewBindings.findChildViewById(rootView, R.id.error_view);
    this.errorView = errorViewRoot == null ? null : ToastErrorBinding.bind(errorViewRoot);
  }

  /**
   * Declared to return View although rootView is a RelativeLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent is NonNull and there is no one-argument overload, so a caller always supplies a parent.
   */
  @NonNull
  public static FragmentStaticDynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_static_dynamic_footer, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.dynamicList;
      RecyclerView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.footerList;
      RecyclerView footerList = ViewBindings.findChildViewById(rootView, id);
      if (footerList == null) {
        break missingId;
      }

      // The big progress view comes from R.id.loading and the small one from
      // R.id.loadingSecondary, not from ids named after the progressBig and progressSmall fields.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ProgressBigBinding binding_loading = ProgressBigBinding.bind(loading);

      id = R.id.loadingSecondary;
      View loadingSecondary = ViewBindings.findChildViewById(rootView, id);
      if (loadingSecondary == null) {
        break missingId;
      }
      ProgressSmallBinding binding_loadingSecondary = ProgressSmallBinding.bind(loadingSecondary);

      id = R.id.staticList;
      RecyclerView staticList = ViewBindings.findChildViewById(rootView, id);
      if (staticList == null) {
        break missingId;
      }

      // Arguments follow the constructor order: dynamic list, footer list, both progress bindings,
      // then the static list.
      return new FragmentStaticDynamicFooterBinding((RelativeLayout) rootView, dynamicList,
          footerList, binding_loading, binding_loadingSecondary, staticList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
