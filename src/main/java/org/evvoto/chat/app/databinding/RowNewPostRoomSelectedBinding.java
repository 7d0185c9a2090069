package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no view references of its own.
 */
public final class RowNewPostRoomSelectedBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
