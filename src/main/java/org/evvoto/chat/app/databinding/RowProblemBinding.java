/*
 * Binds row_problem: a ConstraintLayout root containing a RecyclerView with id problem_actions.
 * inflate builds the row and routes it to bind. bind finds the list and returns both views, or
 * throws with that id's name if the list is absent.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class RowProblemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView problemActions;

  public RowProblemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView problemActions) {
    this.rootView = rootView;
    this.problemActions = problemActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView, so the inflater returns the row root that bind expects.
    View root = inflater.inflate(R.layout.row_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProblemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure always names problem_actions.
    missingId: {
      id = R.id.problem_actions;
      RecyclerView v_problemActions = ViewBindings.findChildViewById(rootView, id);
      if (v_problemActions == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Any adapter or layout manager is set elsewhere.
      return new RowProblemBinding((ConstraintLayout) rootView, v_problemActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
