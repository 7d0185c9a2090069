package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutWidgetMyProgressBarBinding implements ViewBinding {
  /**
   * Always returns null; this binding holds no view at all.
   */
  @Override
  public final View getRoot() {
    return null;
  }

}
