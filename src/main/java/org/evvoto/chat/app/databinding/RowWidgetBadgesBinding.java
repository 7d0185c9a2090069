/*
 * Turns the row_widget_badges layout into a binding holding an image, a label and a star text.
 * inflate builds the tree and hands its root to bind. bind finds the three children by ID and
 * constructs the binding with the ConstraintLayout root.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class RowWidgetBadgesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMitglied;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView textStar;

  public RowWidgetBadgesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageMitglied, @NonNull TextView label, @NonNull TextView textStar) {
    this.rootView = rootView;
    this.imageMitglied = imageMitglied;
    this.label = label;
    this.textStar = textStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWidgetBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWidgetBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent. The parent then only
    // contributes layout params unless addView attaches the row.
    View root = inflater.inflate(R.layout.row_widget_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWidgetBadgesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order: image_mitglied, label, text_star. The first missing one ends the block
    // with id holding its ID, so if label and text_star are both absent, only label appears in the
    // message.
    missingId: {
      id = R.id.image_mitglied;
      ImageView v_imageMitglied = ViewBindings.findChildViewById(rootView, id);
      if (v_imageMitglied == null) {
        break missingId;
      }

      id = R.id.label;
      TextView v_label = ViewBindings.findChildViewById(rootView, id);
      if (v_label == null) {
        break missingId;
      }

      id = R.id.text_star;
      TextView v_textStar = ViewBindings.findChildViewById(rootView, id);
      if (v_textStar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new RowWidgetBadgesBinding((ConstraintLayout) rootView, v_imageMitglied, v_label, v_textStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
