package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a CheckBox with a separate labelText under a LinearLayoutCompat root. The label is a
 * distinct view from the checkbox.
 */
public final class RowStaticCheckboxFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView labelText;

  public RowStaticCheckboxFieldBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final CheckBox checkBox, @NonNull final TextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
