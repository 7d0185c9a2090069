package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutTutorialMessageBinding implements ViewBinding {
  // This binding holds no root view; asking for it fails.
  @Override
  public final View getRoot() {
    // throw null raises a NullPointerException on every call.
    throw null;
  }

}
