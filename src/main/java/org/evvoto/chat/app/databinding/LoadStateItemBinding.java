package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LoadStateItemBinding implements ViewBinding {
  /**
   * Always null; callers get no view from this binding.
   */
  @Override
  public final View getRoot() {
    return null;
  }

}
