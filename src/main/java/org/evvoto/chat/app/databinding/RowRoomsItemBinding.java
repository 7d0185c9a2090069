/*
 * Binds the row_rooms_item layout: a ConstraintLayout with an icon, a lock icon and three
 * TextViews. Unlike the other binders here, the lookups happen inside inflate itself, so a binding
 * is obtained here only by inflating. Each view is exposed under two field names that hold the
 * same reference.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvoto.app.R;

public final class RowRoomsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each pair of fields (icon and imageIcon, lockIcon and imageLocked, labelText and textLabel,
   * titleText and textTitle, unreadText and textUnread) is set from one constructor argument, so
   * the two fields of a pair are always the same object.
   */
  @NonNull
  public final ImageView icon;


  @NonNull

  public final ImageView imageIcon;

  @NonNull
  public final ImageView lockIcon;


  @NonNull

  public final ImageView imageLocked;

  @NonNull
  public final TextView labelText;


  @NonNull

  public final TextView textLabel;

  @NonNull
  public final TextView titleText;


  @NonNull

  public final TextView textTitle;

  @NonNull
  public final TextView unreadText;


  @NonNull

  public final TextView textUnread;

  public RowRoomsItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final ImageView lockIcon,
      @NonNull final TextView labelText, @NonNull final TextView titleText,
      @NonNull final TextView unreadText) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageIcon = icon;
    this.lockIcon = lockIcon;
    this.imageLocked = lockIcon;
    this.labelText = labelText;
    this.textLabel = labelText;
    this.titleText = titleText;
    this.textTitle = titleText;
    this.unreadText = unreadText;
    this.textUnread = unreadText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.row_rooms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each lookup, so a break reports the first absent id. image_container is
    // part of these checks, so a layout without it also makes inflate throw.
    missingId: {
      id = R.id.image_container;
      // These lookups pass the R.id constants directly; id mirrors them only for the error message
      // below.
      RelativeLayout imageContainer = ViewBindings.findChildViewById(root, R.id.image_container);
      if (imageContainer == null) {
        break missingId;
      }
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(root, R.id.image_icon);
      if (imageIcon == null) {
        break missingId;
      }
      id = R.id.image_locked;
      ImageView imageLocked = ViewBindings.findChildViewById(root, R.id.image_locked);
      if (imageLocked == null) {
        break missingId;
      }
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(root, R.id.text_label);
      if (textLabel == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(root, R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.text_unread;
      TextView textUnread = ViewBindings.findChildViewById(root, R.id.text_unread);
      if (textUnread == null) {
        break missingId;
      }
      return new RowRoomsItemBinding((ConstraintLayout) root, imageIcon, imageLocked, textLabel, textTitle, textUnread);
    }
    // If attachToParent was true, the row has already been added to parent when this throws.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
