package org.evvoto.chat.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references and no root layout.
 */
public final class FragmentRoomInfoBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }

}
