package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowStaticProblemCheckBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView text;

  public RowStaticProblemCheckBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
