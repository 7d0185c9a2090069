package org.evvoto.chat.app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReportChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Visibility set on this ConstraintLayout Group is applied to every view it references, so one
   * call can show or hide that whole set.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ProgressBigBinding loadingIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Container for a child fragment. The binding holds only the container view, not the fragment
   * placed in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextInputEditText reasonInput;

  @NonNull
  public final TextInputEditText detailsInput;

  @NonNull
  public final TextView errorText;

  /**
   * Only reasonInput has a layout field here. detailsInput is bound without one.
   */
  @NonNull
  public final TextInputLayout reasonLayout;

  /**
   * reasonInput and detailsInput share a type, as do the two buttons, so argument position is the
   * only thing telling them apart.
   */
  public FragmentReportChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
                                   @NonNull MaterialButton submitButton,
                                   @NonNull MaterialButton cancelButton,
                                   @NonNull Group contentGroup,
                                   @NonNull ProgressBigBinding loadingIndicator,
                                   @NonNull MaterialToolbar toolbar,
                                   @NonNull FragmentContainerView fragmentContainer,
                                   @NonNull Space spacer, @NonNull TextInputEditText reasonInput,
                                   @NonNull TextInputEditText detailsInput,
                                   @NonNull TextView errorText, @NonNull TextInputLayout reasonLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.contentGroup = contentGroup;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
    this.spacer = spacer;
    this.reasonInput = reasonInput;
    this.detailsInput = detailsInput;
    this.errorText = errorText;
    this.reasonLayout = reasonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
