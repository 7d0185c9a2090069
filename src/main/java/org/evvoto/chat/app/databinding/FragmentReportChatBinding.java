/*
 * Binds the fragment_report_chat layout. It holds two TextInputEditTexts under spinner and
 * spinner_participants, a MaterialToolbar, an AppBarLayout, next and submit buttons, a
 * TextInputLayout wrapper, a Space, a ConstraintLayout Group, a FragmentContainerView, a TextView
 * and an included progress layout. Both inflate overloads end in bind, which searches below the
 * ConstraintLayout root for each id in a fixed order, wraps the view under loading in a
 * ProgressBigBinding and passes the results to the constructor. The first id that finds nothing
 * ends the search with a NullPointerException naming it.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class FragmentReportChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed TextInputEditText, as is spinnerParticipants, so both expose text-field methods.
   */
  @NonNull
  public final TextInputEditText spinner;

  @NonNull
  public final TextInputEditText spinnerParticipants;

  @NonNull
  public final MaterialToolbar navbar;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final TextInputLayout wrapperSpinner;

  @NonNull
  public final Space space;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references.
   * Changing this one field therefore changes all of its members together.
   */
  @NonNull
  public final Group groupParticipants;

  /**
   * FragmentContainerView under report_nav_host_fragment. bind only confirms it exists and does
   * not touch any fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView reportNavHostFragment;

  @NonNull
  public final TextView text;

  /**
   * Stores references only. Two TextInputEditTexts and two MaterialButtons share types, so swapped
   * arguments would compile and bind the wrong views.
   */
  public FragmentReportChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText spinner, @NonNull TextInputEditText spinnerParticipants, @NonNull MaterialToolbar navbar, @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonSubmit, @NonNull ProgressBigBinding loading, @NonNull AppBarLayout appBarContainer, @NonNull TextInputLayout wrapperSpinner, @NonNull Space space, @NonNull Group groupParticipants, @NonNull FragmentContainerView reportNavHostFragment, @NonNull TextView text) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.spinnerParticipants = spinnerParticipants;
    this.navbar = navbar;
    this.buttonNext = buttonNext;
    this.buttonSubmit = buttonSubmit;
    this.loading = loading;
    this.appBarContainer = appBarContainer;
    this.wrapperSpinner = wrapperSpinner;
    this.space = space;
    this.groupParticipants = groupParticipants;
    this.reportNavHostFragment = reportNavHostFragment;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_chat, parent, false);
    // A true attachToParent needs a non-null parent, because the root is inflated unattached and
    // added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner;
      TextInputEditText v_spinner = ViewBindings.findChildViewById(rootView, id);
      if (v_spinner == null) {
        break missingId;
      }

      id = R.id.spinner_participants;
      TextInputEditText v_spinnerParticipants = ViewBindings.findChildViewById(rootView, id);
      if (v_spinnerParticipants == null) {
        break missingId;
      }

      id = R.id.navbar;
      MaterialToolbar v_navbar = ViewBindings.findChildViewById(rootView, id);
      if (v_navbar == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton v_buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonSubmit == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because loading marks an included layout. The wrap below runs only
      // once the view was found.
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.app_bar_container;
      AppBarLayout v_appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_appBarContainer == null) {
        break missingId;
      }

      id = R.id.wrapper_spinner;
      TextInputLayout v_wrapperSpinner = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperSpinner == null) {
        break missingId;
      }

      id = R.id.space;
      Space v_space = ViewBindings.findChildViewById(rootView, id);
      if (v_space == null) {
        break missingId;
      }

      id = R.id.group_participants;
      Group v_groupParticipants = ViewBindings.findChildViewById(rootView, id);
      if (v_groupParticipants == null) {
        break missingId;
      }

      id = R.id.report_nav_host_fragment;
      FragmentContainerView v_reportNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (v_reportNavHostFragment == null) {
        break missingId;
      }

      // Last lookup. A layout lacking only the text view passes the eleven lookups above and fails
      // here, with the message ending in id/text.
      id = R.id.text;
      TextView v_text = ViewBindings.findChildViewById(rootView, id);
      if (v_text == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another class throws ClassCastException here.
      return new FragmentReportChatBinding((ConstraintLayout) rootView, v_spinner, v_spinnerParticipants, v_navbar, v_buttonNext, v_buttonSubmit, v_loading, v_appBarContainer, v_wrapperSpinner, v_space, v_groupParticipants, v_reportNavHostFragment, v_text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
