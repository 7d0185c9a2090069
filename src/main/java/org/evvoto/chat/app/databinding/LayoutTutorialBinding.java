/*
 * Gives typed access to the views of the layout_tutorial layout. inflate creates the view tree and
 * hands its root to bind. bind finds each required child by id and fails on the first one absent;
 * otherwise it passes all of them to the constructor. getRoot returns the ConstraintLayout at the
 * top of the tree.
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
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class LayoutTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final ImageView tipTop;

  @NonNull
  public final ImageView bottomTop;

  /**
   * Stores the given views without checks; bind is the path that verifies each one exists.
   */
  public LayoutTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textTitle, @NonNull TextView textMessage, @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonSkip, @NonNull ImageView tipTop, @NonNull ImageView bottomTop) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.tipTop = tipTop;
    this.bottomTop = bottomTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and stop at the first absent view. If text_title and text_message
    // exist but button_next does not, the block breaks with id set to button_next, and the later
    // views are never looked up.
    missingId: {
      id = R.id.text_title;
      TextView v_textTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_textTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView v_textMessage = ViewBindings.findChildViewById(rootView, id);
      if (v_textMessage == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.button_skip;
      MaterialButton v_buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonSkip == null) {
        break missingId;
      }

      id = R.id.tip_top;
      ImageView v_tipTop = ViewBindings.findChildViewById(rootView, id);
      if (v_tipTop == null) {
        break missingId;
      }

      id = R.id.bottom_top;
      ImageView v_bottomTop = ViewBindings.findChildViewById(rootView, id);
      if (v_bottomTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type raises
      // ClassCastException here.
      return new LayoutTutorialBinding((ConstraintLayout) rootView, v_textTitle, v_textMessage, v_buttonNext, v_buttonSkip, v_tipTop, v_bottomTop);
    }
    // Turns the numeric id into its full resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
