/*
 * Turns the row_static_title_subtitle layout into a binding over its ConstraintLayout root and two
 * text children. inflate builds the tree and hands the root to bind. bind finds top_text and
 * bottom_text by ID and constructs the binding, and it can also be called on any view already
 * inflated from this layout.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class RowStaticTitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  public RowStaticTitleSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView topText, @NonNull TextView bottomText) {
    this.rootView = rootView;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root. The parent only supplies layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.row_static_title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticTitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // top_text is checked before bottom_text. If both are missing, the message names top_text,
    // since the first failed lookup breaks out with id still holding its ID, and the second lookup
    // is skipped.
    missingId: {
      id = R.id.top_text;
      TextView v_topText = ViewBindings.findChildViewById(rootView, id);
      if (v_topText == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView v_bottomText = ViewBindings.findChildViewById(rootView, id);
      if (v_bottomText == null) {
        break missingId;
      }

      return new RowStaticTitleSubtitleBinding((ConstraintLayout) rootView, v_topText, v_bottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
