/*
 * Binds the row_static_item_simple layout: a ConstraintLayout root with an inner ConstraintLayout,
 * two images, an expandable text and three TextViews. inflate creates the tree and passes it to
 * bind, which resolves seven ids in order and builds the binding only when every one is found. The
 * first missing id is reported by name in a NullPointerException.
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
import org.evvoto.chat.widgets.ExpandableTextView;

public final class RowStaticItemSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentLayout is the ConstraintLayout found under content_layout, held in a field apart from
   * rootView of the same type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView image;

  /**
   * If the view under text_expandable is not an ExpandableTextView, the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView textExpandable;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final TextView text;

  /**
   * Several parameters share a type, two ImageViews and three TextViews, so a call with swapped
   * arguments would compile; bind passes them in the declared order.
   */
  public RowStaticItemSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageLeft, @NonNull ImageView image, @NonNull ExpandableTextView textExpandable, @NonNull TextView rightText, @NonNull TextView rightCount, @NonNull TextView text) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageLeft = imageLeft;
    this.image = image;
    this.textExpandable = textExpandable;
    this.rightText = rightText;
    this.rightCount = rightCount;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_static_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticItemSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout v_contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (v_contentLayout == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView v_imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (v_imageLeft == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView v_image = ViewBindings.findChildViewById(rootView, id);
      if (v_image == null) {
        break missingId;
      }

      id = R.id.text_expandable;
      ExpandableTextView v_textExpandable = ViewBindings.findChildViewById(rootView, id);
      if (v_textExpandable == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView v_rightText = ViewBindings.findChildViewById(rootView, id);
      if (v_rightText == null) {
        break missingId;
      }

      id = R.id.right_count;
      TextView v_rightCount = ViewBindings.findChildViewById(rootView, id);
      if (v_rightCount == null) {
        break missingId;
      }

      // text is looked up last, so it is named in the error only when all six earlier ids were
      // found.
      id = R.id.text;
      TextView v_text = ViewBindings.findChildViewById(rootView, id);
      if (v_text == null) {
        break missingId;
      }

      return new RowStaticItemSimpleBinding((ConstraintLayout) rootView, v_contentLayout, v_imageLeft, v_image, v_textExpandable, v_rightText, v_rightCount, v_text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
