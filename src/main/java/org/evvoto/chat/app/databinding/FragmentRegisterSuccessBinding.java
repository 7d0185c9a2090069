package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Final registration screen, holding only the root, the done button and the toolbar. Each is set
 * once in the constructor.
 */
public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton doneButton,
                                        @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
