/*
 * Binds fragment_dashboard: a ConstraintLayout with a bottom navigation bar, a header with two
 * buttons, a title, two subtitle texts, a chevron and a members icon, an edit-mode bar with delete
 * and read-all views, tabs, a counter and a FragmentContainerView that hosts the dashboard's
 * pages. inflate creates the tree, and bind looks up fourteen children in a fixed order. The
 * binding is built only when every lookup returns a view; the first miss throws a
 * NullPointerException naming that id.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import de.evvoto.app.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final MaterialButton buttonHeaderLeft;

  @NonNull
  public final MaterialButton buttonHeaderRight;

  /**
   * editModeBar, editModeDelete, editModeReadAll and tabs are typed as plain View, so callers must
   * cast them to reach any widget-specific methods.
   */
  @NonNull
  public final View editModeBar;

  @NonNull
  public final View editModeDelete;

  @NonNull
  public final View editModeReadAll;

  @NonNull
  public final ImageView imageChevron;

  @NonNull
  public final ImageView imageMembers;

  @NonNull
  public final TextView labelHeaderTitle;

  /**
   * bind requires the view under subtitle_container to be a TextView; any other type fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView subtitleContainer;

  @NonNull
  public final TextView secondarySubtitle;

  @NonNull
  public final View tabs;

  @NonNull
  public final TextView textCounter;

  /**
   * The nested host for dashboard pages is both the last field and the last lookup in bind.
   */
  @NonNull
  public final FragmentContainerView dashboardNavHostFragment;

  /**
   * The constructor stores all fifteen references without checking them; the guarantee that each
   * is a found view comes from bind.
   */
  public FragmentDashboardBinding(@NonNull ConstraintLayout root, @NonNull BottomNavigationView bottomNav, @NonNull MaterialButton buttonHeaderLeft, @NonNull MaterialButton buttonHeaderRight, @NonNull View editModeBar, @NonNull View editModeDelete, @NonNull View editModeReadAll, @NonNull ImageView imageChevron, @NonNull ImageView imageMembers, @NonNull TextView labelHeaderTitle, @NonNull TextView subtitleContainer, @NonNull TextView secondarySubtitle, @NonNull View tabs, @NonNull TextView textCounter, @NonNull FragmentContainerView dashboardNavHostFragment) {
    this.root = root;
    this.bottomNav = bottomNav;
    this.buttonHeaderLeft = buttonHeaderLeft;
    this.buttonHeaderRight = buttonHeaderRight;
    this.editModeBar = editModeBar;
    this.editModeDelete = editModeDelete;
    this.editModeReadAll = editModeReadAll;
    this.imageChevron = imageChevron;
    this.imageMembers = imageMembers;
    this.labelHeaderTitle = labelHeaderTitle;
    this.subtitleContainer = subtitleContainer;
    this.secondarySubtitle = secondarySubtitle;
    this.tabs = tabs;
    this.textCounter = textCounter;
    this.dashboardNavHostFragment = dashboardNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout parameters during inflation; attaching is done below
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports exactly the failing view. For
    // example, with bottom_nav found but button_header_left missing, the message names
    // button_header_left and none of the twelve later ids are searched.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView v_bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (v_bottomNav == null) {
        break missingId;
      }

      id = R.id.button_header_left;
      MaterialButton v_buttonHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonHeaderLeft == null) {
        break missingId;
      }

      id = R.id.button_header_right;
      MaterialButton v_buttonHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonHeaderRight == null) {
        break missingId;
      }

      // The three edit-mode views are fetched as plain View, so any view type under these ids
      // passes the lookup.
      id = R.id.edit_mode_bar;
      View v_editModeBar = ViewBindings.findChildViewById(rootView, id);
      if (v_editModeBar == null) {
        break missingId;
      }

      id = R.id.edit_mode_delete;
      View v_editModeDelete = ViewBindings.findChildViewById(rootView, id);
      if (v_editModeDelete == null) {
        break missingId;
      }

      id = R.id.edit_mode_read_all;
      View v_editModeReadAll = ViewBindings.findChildViewById(rootView, id);
      if (v_editModeReadAll == null) {
        break missingId;
      }

      id = R.id.image_chevron;
      ImageView v_imageChevron = ViewBindings.findChildViewById(rootView, id);
      if (v_imageChevron == null) {
        break missingId;
      }

      id = R.id.image_members;
      ImageView v_imageMembers = ViewBindings.findChildViewById(rootView, id);
      if (v_imageMembers == null) {
        break missingId;
      }

      id = R.id.label_header_title;
      TextView v_labelHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_labelHeaderTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      TextView v_subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_subtitleContainer == null) {
        break missingId;
      }

      id = R.id.secondary_subtitle;
      TextView v_secondarySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (v_secondarySubtitle == null) {
        break missingId;
      }

      // tabs is likewise fetched as a plain View with no type requirement.
      id = R.id.tabs;
      View v_tabs = ViewBindings.findChildViewById(rootView, id);
      if (v_tabs == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView v_textCounter = ViewBindings.findChildViewById(rootView, id);
      if (v_textCounter == null) {
        break missingId;
      }

      // The page host is searched last, so its absence is reported only after every header and
      // edit-mode view has been found.
      id = R.id.dashboard_nav_host_fragment;
      FragmentContainerView v_dashboardNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (v_dashboardNavHostFragment == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((ConstraintLayout) rootView, v_bottomNav, v_buttonHeaderLeft, v_buttonHeaderRight, v_editModeBar, v_editModeDelete, v_editModeReadAll, v_imageChevron, v_imageMembers, v_labelHeaderTitle, v_subtitleContainer, v_secondarySubtitle, v_tabs, v_textCounter, v_dashboardNavHostFragment);
    }
    // Reached only through a break; the message names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
