package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a TextView and is the first of two same-typed parameters.
 */
public final class RowGdprInfoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView infoText;

  public RowGdprInfoBinding(@NonNull TextView rootView, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
