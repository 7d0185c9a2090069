package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LinkLayoutBinding implements ViewBinding {
  /**
   * Returns null on every call; there is no root to hand out.
   */
  @Override
  public final View getRoot() {
    return null;
  }

}
