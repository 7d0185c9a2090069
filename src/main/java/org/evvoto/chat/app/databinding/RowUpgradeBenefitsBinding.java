/*
 * Turns the row_upgrade_benefits layout into a binding over its ConstraintLayout root and the text
 * child found by ID. inflate builds the tree and passes the root to bind. bind performs the lookup
 * and constructs the binding.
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

public final class RowUpgradeBenefitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView benefitText;

  public RowUpgradeBenefitsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text, @NonNull TextView benefitText) {
    this.rootView = rootView;
    this.text = text;
    this.benefitText = benefitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpgradeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpgradeBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the row root, which bind casts. Attachment to the
    // parent, if requested, happens through addView.
    View root = inflater.inflate(R.layout.row_upgrade_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpgradeBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the block. If no descendant has ID text, control leaves the block and
    // the NullPointerException carries text's full resource name, in package:id/text form.
    missingId: {
      id = R.id.text;
      TextView v_text = ViewBindings.findChildViewById(rootView, id);
      if (v_text == null) {
        break missingId;
      }

      return new RowUpgradeBenefitsBinding((ConstraintLayout) rootView, v_text, v_text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
