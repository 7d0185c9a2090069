/*
 * Binds the single TextView of a link row, found under R.id.text_link, on a ConstraintLayout root.
 * inflate inflates the row and hands it to bind, which throws a NullPointerException naming
 * text_link when that view is absent.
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

public final class GdprItemLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textLink;

  public GdprItemLinkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textLink) {
    this.rootView = rootView;
    this.textLink = textLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because LayoutInflater returns the parent when it attaches; this keeps
    // root pointing at the row itself.
    View root = inflater.inflate(R.layout.gdpr_item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprItemLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_link;
      TextView v_textLink = ViewBindings.findChildViewById(rootView, id);
      if (v_textLink == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new GdprItemLinkBinding((ConstraintLayout) rootView, v_textLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
