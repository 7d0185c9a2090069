package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {
  /**
   * Always returns null; this binding gives callers no view.
   */
  @Override
  public final View getRoot() {
      return null;
  }
}
