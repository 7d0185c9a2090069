/*
 * Binds row_message_other without a separate bind method. inflate creates the row and optionally
 * attaches it. It then looks up guideline, layout_message, view_last and view_selector and builds
 * the binding. The guideline must exist but is not kept. Each stored view has two field names:
 * lastIcon and viewLast, messageLayout and layoutMessage, and selectorIcon and viewSelector point
 * to the same objects.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvoto.app.R;

public final class RowMessageOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView lastIcon;


  @NonNull

  public final ImageView viewLast;

  @NonNull
  public final LayoutMessageBinding messageLayout;


  @NonNull

  public final LayoutMessageBinding layoutMessage;

  @NonNull
  public final ImageView selectorIcon;


  @NonNull

  public final ImageView viewSelector;

  /**
   * Parameter order differs from field order: the message binding comes first, then the last and
   * selector icons. Each argument fills two fields.
   */
  public RowMessageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMessageBinding messageLayout, @NonNull ImageView lastIcon,
      @NonNull ImageView selectorIcon) {
    this.rootView = rootView;
    this.lastIcon = lastIcon;
    this.viewLast = lastIcon;
    this.messageLayout = messageLayout;
    this.layoutMessage = messageLayout;
    this.selectorIcon = selectorIcon;
    this.viewSelector = selectorIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned only inside each failing branch. Every break is preceded by such an
    // assignment, which satisfies Java's definite-assignment rule for the code after the block.
    missingId: {
      Guideline guideline = ViewBindings.findChildViewById(root, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      View layoutMessage = ViewBindings.findChildViewById(root, R.id.layout_message);
      if (layoutMessage == null) {
        id = R.id.layout_message;
        break missingId;
      }
      LayoutMessageBinding bindingLayoutMessage = LayoutMessageBinding.bind(layoutMessage);

      // The cast happens after the first two lookups, so a root of another type throws
      // ClassCastException only once guideline and layout_message have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      ImageView viewLast = ViewBindings.findChildViewById(root, R.id.view_last);
      if (viewLast == null) {
        id = R.id.view_last;
        break missingId;
      }

      ImageView viewSelector = ViewBindings.findChildViewById(root, R.id.view_selector);
      if (viewSelector == null) {
        id = R.id.view_selector;
        break missingId;
      }

      return new RowMessageOtherBinding(rootLayout, bindingLayoutMessage, viewLast, viewSelector);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
