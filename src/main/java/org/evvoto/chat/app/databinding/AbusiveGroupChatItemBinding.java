/*
 * Binds the abusive_group_chat_item layout, a ConstraintLayout row with an avatar image and five
 * text labels for group name, group type and the report's date, reporter and reason. inflate
 * creates the tree and hands it to bind, which resolves each child by id in a fixed order. The
 * binding is built only if every lookup returns a view; the first miss stops the search and raises
 * a NullPointerException naming that id.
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
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;

public final class AbusiveGroupChatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView imageGroup;

  @NonNull
  public final TextView labelGroupName;

  @NonNull
  public final TextView labelGroupType;

  @NonNull
  public final TextView labelReportedOn;

  @NonNull
  public final TextView labelReportedBy;

  @NonNull
  public final TextView labelReportReason;

  /**
   * The constructor stores the references as given and checks nothing; the non-null guarantee for
   * these fields comes from bind, not from here.
   */
  public AbusiveGroupChatItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView imageGroup, @NonNull TextView labelGroupName, @NonNull TextView labelGroupType, @NonNull TextView labelReportedOn, @NonNull TextView labelReportedBy, @NonNull TextView labelReportReason) {
    this.root = root;
    this.avatar = avatar;
    this.imageGroup = imageGroup;
    this.labelGroupName = labelGroupName;
    this.labelGroupType = labelGroupType;
    this.labelReportedOn = labelReportedOn;
    this.labelReportedBy = labelReportedBy;
    this.labelReportReason = labelReportReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AbusiveGroupChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbusiveGroupChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; when attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.abusive_group_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbusiveGroupChatItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if avatar and
    // label_group_name exist but label_group_type does not, id holds label_group_type when the
    // block is left, and the three report labels are never searched.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView v_avatar = ViewBindings.findChildViewById(rootView, id);
      if (v_avatar == null) {
        break missingId;
      }

      id = R.id.label_group_name;
      TextView v_labelGroupName = ViewBindings.findChildViewById(rootView, id);
      if (v_labelGroupName == null) {
        break missingId;
      }

      id = R.id.label_group_type;
      TextView v_labelGroupType = ViewBindings.findChildViewById(rootView, id);
      if (v_labelGroupType == null) {
        break missingId;
      }

      // The three report labels are fetched last, so a layout missing any of them still passes the
      // avatar and group checks before failing.
      id = R.id.label_reported_on;
      TextView v_labelReportedOn = ViewBindings.findChildViewById(rootView, id);
      if (v_labelReportedOn == null) {
        break missingId;
      }

      id = R.id.label_reported_by;
      TextView v_labelReportedBy = ViewBindings.findChildViewById(rootView, id);
      if (v_labelReportedBy == null) {
        break missingId;
      }

      id = R.id.label_report_reason;
      TextView v_labelReportReason = ViewBindings.findChildViewById(rootView, id);
      if (v_labelReportReason == null) {
        break missingId;
      }

      return new AbusiveGroupChatItemBinding((ConstraintLayout) rootView, v_avatar, v_avatar, v_labelGroupName, v_labelGroupType, v_labelReportedOn, v_labelReportedBy, v_labelReportReason);
    }
    // Reached only through a break out of the block; the message carries the full resource name of
    // the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
