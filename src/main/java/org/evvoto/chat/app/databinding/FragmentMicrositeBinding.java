/*
 * Binds fragment_microsite: a ConstraintLayout with a MaterialToolbar, a WebView under the id
 * microsite and a progress layout bound as ProgressBigBinding. bind resolves toolbar, loading and
 * microsite in that order and builds the binding when all three are found, otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import de.evvoto.app.R;

public final class FragmentMicrositeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  /**
   * A nested binding for the progress layout, reached through its own fields.
   */
  @NonNull
  public final ProgressBigBinding loading;

  /**
   * The binding only finds the WebView; nothing here configures it or loads a page.
   */
  @NonNull
  public final WebView microsite;

  public FragmentMicrositeBinding(@NonNull ConstraintLayout root, @NonNull MaterialToolbar toolbar, @NonNull MaterialToolbar navbarHeaderContainer, @NonNull ProgressBigBinding loading, @NonNull WebView microsite) {
    this.root = root;
    this.toolbar = toolbar;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.loading = loading;
    this.microsite = microsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMicrositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicrositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout parameters during inflation; attaching happens in the explicit
    // addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_microsite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicrositeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, with the toolbar found but loading missing, the
    // message names loading and microsite is never searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar v_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (v_toolbar == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      // Wrapped only after its null check, so ProgressBigBinding.bind is handed a found view.
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.microsite;
      WebView v_microsite = ViewBindings.findChildViewById(rootView, id);
      if (v_microsite == null) {
        break missingId;
      }

      return new FragmentMicrositeBinding((ConstraintLayout) rootView, v_toolbar, v_toolbar, v_loading, v_microsite);
    }
    // Reached only through a break; the message ends with the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
