package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class RowStaticNativeToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final MaterialToolbar toolbar;

  public RowStaticNativeToolbarBinding(ConstraintLayout rootView,
      MaterialButton button, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
