package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.evvoto.chat.widgets.ExpandableTextView;

/**
 * Holds an editable row: expandable bio text plus done and edit icons.
 */
public final class RowProfileEditableInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView bioText;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final ImageView editIcon;

  /**
   * doneIcon comes before editIcon; they share a type, so swapping them compiles.
   */
  public RowProfileEditableInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView bioText, @NonNull ImageView doneIcon,
      @NonNull ImageView editIcon) {
    this.rootView = rootView;
    this.bioText = bioText;
    this.doneIcon = doneIcon;
    this.editIcon = editIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
