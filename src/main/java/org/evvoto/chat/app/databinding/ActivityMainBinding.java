/*
 * Binds activity_main, a ConstraintLayout holding a FragmentContainerView with id
 * nav_host_fragment and a FrameLayout with id snackbar_internet. inflate builds the tree and bind
 * looks up both children in that order, returning the binding or throwing a NullPointerException
 * that carries the missing id's resource name.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root field here is named rootView; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container that hosts fragments; bind requires it to be present and of type
   * FragmentContainerView.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * FrameLayout found under snackbar_internet; bind refuses to build the binding without it.
   */
  @NonNull
  public final FrameLayout snackbarInternet;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout snackbarInternet) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.snackbarInternet = snackbarInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent for layout parameters only; the root is added to it afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // nav_host_fragment is checked first, so when both children are absent the exception names
    // nav_host_fragment and the snackbar lookup never runs.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView v_navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (v_navHostFragment == null) {
        break missingId;
      }

      id = R.id.snackbar_internet;
      FrameLayout v_snackbarInternet = ViewBindings.findChildViewById(rootView, id);
      if (v_snackbarInternet == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, v_navHostFragment, v_snackbarInternet);
    }
    // The resource name of whichever lookup failed is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
