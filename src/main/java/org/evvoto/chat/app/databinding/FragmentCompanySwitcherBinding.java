/*
 * Binds fragment_company_switcher, a RelativeLayout root holding one ComposeView with id
 * compose_view. inflate builds the tree and bind finds the ComposeView, throwing a
 * NullPointerException that names compose_view when it is absent.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class FragmentCompanySwitcherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Host for Jetpack Compose content; the binding only finds this view and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  public FragmentCompanySwitcherBinding(@NonNull RelativeLayout root, @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  /**
   * The root type here is RelativeLayout, so getRoot returns that type and bind casts the root to
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCompanySwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanySwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters during inflation; attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_company_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanySwitcherBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup in the block, any failure is reported as compose_view.
    missingId: {
      id = R.id.compose_view;
      ComposeView v_composeView = ViewBindings.findChildViewById(rootView, id);
      if (v_composeView == null) {
        break missingId;
      }

      return new FragmentCompanySwitcherBinding((RelativeLayout) rootView, v_composeView);
    }
    // getResourceName turns compose_view's numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
