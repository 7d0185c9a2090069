/*
 * Turns the row_static_participants layout into a binding over its ConstraintLayout root and the
 * children found by ID. inflate builds the tree and hands its root to bind. bind looks up the
 * children and constructs the binding, and it also works on a view inflated elsewhere from the
 * same layout.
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
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class RowStaticParticipantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton editPartipicantsButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textviewParticipants;

  public RowStaticParticipantsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull MaterialButton editPartipicantsButton, @NonNull TextView text, @NonNull TextView textviewParticipants) {
    this.rootView = rootView;
    this.button = button;
    this.editPartipicantsButton = editPartipicantsButton;
    this.text = text;
    this.textviewParticipants = textviewParticipants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaticParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaticParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False makes inflate return the inflated ConstraintLayout instead of the parent, which bind
    // needs for its cast. Attaching happens only through addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_static_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaticParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: button, then text. The first missing one ends the block with id still
    // set to its ID. The code after the block turns that ID into its resource name for the
    // NullPointerException message, so with both missing, only button is reported.
    missingId: {
      id = R.id.button;
      MaterialButton v_button = ViewBindings.findChildViewById(rootView, id);
      if (v_button == null) {
        break missingId;
      }

      id = R.id.text;
      TextView v_text = ViewBindings.findChildViewById(rootView, id);
      if (v_text == null) {
        break missingId;
      }

      return new RowStaticParticipantsBinding((ConstraintLayout) rootView, v_button, v_button, v_text, v_text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
