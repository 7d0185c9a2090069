package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ToastErrorBinding implements ViewBinding {
  // This binding holds no view.
  @Override
  public final View getRoot() {
    return null;
  }

}
