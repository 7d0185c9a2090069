package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.evvoto.chat.widgets.ExpandableTextView;

/**
 * contentLayout is a ConstraintLayout nested inside the ConstraintLayout root. getRoot returns the
 * outer one.
 */
public final class RowStaticItemSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ExpandableTextView descriptionText;

  /**
   * The two icons share ImageView, and the three texts share TextView. Their order here is the
   * only thing that binds each to its slot. descriptionText is the only ExpandableTextView.
   */
  public RowStaticItemSimpleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout contentLayout, @NonNull final ImageView leadingIcon,
      @NonNull final ImageView trailingIcon, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final TextView detailText,
      @NonNull final ExpandableTextView descriptionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
