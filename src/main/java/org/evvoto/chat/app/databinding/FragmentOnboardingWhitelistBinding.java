/*
 * Binds the fragment_onboarding_whitelist layout: a MaterialButton under button_next and two
 * TextViews under screen_text and screen_title, below a ConstraintLayout root. inflate builds the
 * tree and calls bind, which checks the three ids in that order. It stops at the first one missing
 * and throws a NullPointerException with that view's resource name.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class FragmentOnboardingWhitelistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final TextView screenTitle;

  public FragmentOnboardingWhitelistBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext, @NonNull TextView screenText, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.screenText = screenText;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWhitelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate passes false as the attach flag and then adds the root to parent itself, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWhitelistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If both text views are absent, only screen_text is reported,
    // because the break at the first failure ends the search.
    missingId: {
      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.screen_text;
      TextView v_screenText = ViewBindings.findChildViewById(rootView, id);
      if (v_screenText == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView v_screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_screenTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOnboardingWhitelistBinding((ConstraintLayout) rootView, v_buttonNext, v_screenText, v_screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
