/*
 * Wraps row_deselection: an avatar, a remove icon, a name, a plus-count text inside its container,
 * and two status images. inflate builds the row, and bind looks up seven children in order,
 * failing on the first missing one with its name. avatar and imageAvatar are two fields holding
 * one view, so callers may use either name.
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
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;

public final class RowDeselectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as imageAvatar, because bind passes v_avatar for both parameters.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView plusCount;

  @NonNull
  public final ConstraintLayout plusCountContainer;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageStatusOuterRing;

  public RowDeselectionBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView imageAvatar, @NonNull ImageView imageRemove, @NonNull TextView textviewName, @NonNull TextView plusCount, @NonNull ConstraintLayout plusCountContainer, @NonNull ImageView imageStatus, @NonNull ImageView imageStatusOuterRing) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageAvatar = imageAvatar;
    this.imageRemove = imageRemove;
    this.textviewName = textviewName;
    this.plusCount = plusCount;
    this.plusCountContainer = plusCountContainer;
    this.imageStatus = imageStatus;
    this.imageStatusOuterRing = imageStatusOuterRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeselectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned View is the row root. When given, parent only
    // supplies layout parameters, and addView attaches the row afterwards.
    View root = inflater.inflate(R.layout.row_deselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeselectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is avatar, image_remove, textview_name, plus_count, plus_count_container,
    // image_status, image_status_outer_ring. id always holds the one being sought, so a break
    // reports exactly that view. Example: a layout lacking only image_status passes five lookups,
    // and the exception then names image_status.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView v_avatar = ViewBindings.findChildViewById(rootView, id);
      if (v_avatar == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView v_imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (v_imageRemove == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView v_textviewName = ViewBindings.findChildViewById(rootView, id);
      if (v_textviewName == null) {
        break missingId;
      }

      id = R.id.plus_count;
      TextView v_plusCount = ViewBindings.findChildViewById(rootView, id);
      if (v_plusCount == null) {
        break missingId;
      }

      id = R.id.plus_count_container;
      ConstraintLayout v_plusCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_plusCountContainer == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView v_imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (v_imageStatus == null) {
        break missingId;
      }

      id = R.id.image_status_outer_ring;
      ImageView v_imageStatusOuterRing = ViewBindings.findChildViewById(rootView, id);
      if (v_imageStatusOuterRing == null) {
        break missingId;
      }

      // v_avatar appears twice to fill both avatar and imageAvatar. The root cast needs a
      // ConstraintLayout as the layout's top element.
      return new RowDeselectionBinding((ConstraintLayout) rootView, v_avatar, v_avatar, v_imageRemove, v_textviewName, v_plusCount, v_plusCountContainer, v_imageStatus, v_imageStatusOuterRing);
    }
    // Every missing child ends here. The exception type is always NullPointerException, and the
    // message ends with the resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
