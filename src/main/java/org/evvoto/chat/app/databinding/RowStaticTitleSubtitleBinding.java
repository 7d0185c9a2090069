package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowStaticTitleSubtitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView subtitle;

  public final TextView title;

  public RowStaticTitleSubtitleBinding(ConstraintLayout rootView,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
