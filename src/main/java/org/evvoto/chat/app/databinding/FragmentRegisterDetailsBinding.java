/*
 * Binds the fragment_register_details layout: six TextInputEditTexts for salutation, title, first
 * name, last name, date and number, each with a TextInputLayout wrapper. It also holds header
 * views, cancel, next and problem buttons, an error TextView, an acceptance checkbox and a scroll
 * view kept as a plain View. Both inflate overloads end in bind, which searches below the
 * ConstraintLayout root for each id in a fixed order and passes the views to the constructor. The
 * first id that finds nothing stops the search with a NullPointerException naming it, so a binding
 * built by bind has no null field.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.evvoto.app.R;

public final class FragmentRegisterDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final MaterialToolbar navbarHeaderContainer;

  @NonNull
  public final TextView labelHeaderTitle;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonProblem;

  /**
   * TextView under the id error. It shares its type with screenTitle and labelHeaderTitle, so only
   * id and constructor position distinguish the three.
   */
  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputEditText inputFirstname;

  @NonNull
  public final TextInputEditText inputNumber;

  @NonNull
  public final TextInputEditText inputSalutation;

  /**
   * Typed only as View, so callers get no scrolling methods on it without a cast.
   */
  @NonNull
  public final View scroll;

  @NonNull
  public final TextInputEditText inputTitle;

  @NonNull
  public final TextInputEditText inputLastname;

  @NonNull
  public final CheckBox checkboxAccept;

  @NonNull
  public final TextInputLayout wrapperInputSalutation;

  @NonNull
  public final TextInputLayout wrapperInputTitle;

  @NonNull
  public final TextInputLayout wrapperInputDate;

  @NonNull
  public final TextInputLayout wrapperInputFirstname;

  @NonNull
  public final TextInputLayout wrapperInputLastname;

  @NonNull
  public final TextInputLayout wrapperInputNumber;

  /**
   * Fields are assigned in an order unrelated to the parameter list, which is harmless because
   * each final field is set once. What must stay aligned is the parameter order and the argument
   * order in bind. There, six TextInputEditTexts and six TextInputLayouts could be swapped without
   * a compile error, for example binding the first-name input to the last-name field.
   */
  public FragmentRegisterDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView screenTitle, @NonNull MaterialToolbar navbarHeaderContainer, @NonNull TextView labelHeaderTitle, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonProblem, @NonNull TextView error, @NonNull TextInputEditText inputDate, @NonNull TextInputEditText inputFirstname, @NonNull TextInputEditText inputNumber, @NonNull TextInputEditText inputSalutation, @NonNull View scroll, @NonNull TextInputEditText inputTitle, @NonNull TextInputEditText inputLastname, @NonNull CheckBox checkboxAccept, @NonNull TextInputLayout wrapperInputSalutation, @NonNull TextInputLayout wrapperInputTitle, @NonNull TextInputLayout wrapperInputDate, @NonNull TextInputLayout wrapperInputFirstname, @NonNull TextInputLayout wrapperInputLastname, @NonNull TextInputLayout wrapperInputNumber) {
    this.rootView = rootView;
    this.wrapperInputNumber = wrapperInputNumber;
    this.wrapperInputLastname = wrapperInputLastname;
    this.wrapperInputFirstname = wrapperInputFirstname;
    this.wrapperInputDate = wrapperInputDate;
    this.wrapperInputTitle = wrapperInputTitle;
    this.wrapperInputSalutation = wrapperInputSalutation;
    this.checkboxAccept = checkboxAccept;
    this.inputLastname = inputLastname;
    this.inputTitle = inputTitle;
    this.screenTitle = screenTitle;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.labelHeaderTitle = labelHeaderTitle;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.buttonProblem = buttonProblem;
    this.error = error;
    this.inputDate = inputDate;
    this.inputFirstname = inputFirstname;
    this.inputNumber = inputNumber;
    this.inputSalutation = inputSalutation;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_details, parent, false);
    // Adding to parent here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDetailsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any break skips the return at its end, so the constructor is reached only
    // when all lookups inside succeeded.
    missingId: {
      id = R.id.screen_title;
      TextView v_screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_screenTitle == null) {
        break missingId;
      }

      id = R.id.navbar_header_container;
      MaterialToolbar v_navbarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_navbarHeaderContainer == null) {
        break missingId;
      }

      id = R.id.label_header_title;
      TextView v_labelHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_labelHeaderTitle == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton v_buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton v_buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonNext == null) {
        break missingId;
      }

      id = R.id.button_problem;
      MaterialButton v_buttonProblem = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonProblem == null) {
        break missingId;
      }

      id = R.id.error;
      TextView v_error = ViewBindings.findChildViewById(rootView, id);
      if (v_error == null) {
        break missingId;
      }

      // Lookups do not follow the field order. The inputs come before the wrappers, so when an
      // input and its own wrapper are both missing, the input's id is the one reported.
      id = R.id.input_date;
      TextInputEditText v_inputDate = ViewBindings.findChildViewById(rootView, id);
      if (v_inputDate == null) {
        break missingId;
      }

      id = R.id.input_firstname;
      TextInputEditText v_inputFirstname = ViewBindings.findChildViewById(rootView, id);
      if (v_inputFirstname == null) {
        break missingId;
      }

      id = R.id.input_number;
      TextInputEditText v_inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (v_inputNumber == null) {
        break missingId;
      }

      id = R.id.input_salutation;
      TextInputEditText v_inputSalutation = ViewBindings.findChildViewById(rootView, id);
      if (v_inputSalutation == null) {
        break missingId;
      }

      id = R.id.scroll;
      View v_scroll = ViewBindings.findChildViewById(rootView, id);
      if (v_scroll == null) {
        break missingId;
      }

      id = R.id.input_title;
      TextInputEditText v_inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_inputTitle == null) {
        break missingId;
      }

      id = R.id.input_lastname;
      TextInputEditText v_inputLastname = ViewBindings.findChildViewById(rootView, id);
      if (v_inputLastname == null) {
        break missingId;
      }

      id = R.id.checkbox_accept;
      CheckBox v_checkboxAccept = ViewBindings.findChildViewById(rootView, id);
      if (v_checkboxAccept == null) {
        break missingId;
      }

      // Example: all inputs and the checkbox are present but wrapper_input_salutation is absent.
      // id then holds R.id.wrapper_input_salutation at the break, and the message ends in
      // id/wrapper_input_salutation.
      id = R.id.wrapper_input_salutation;
      TextInputLayout v_wrapperInputSalutation = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputSalutation == null) {
        break missingId;
      }

      id = R.id.wrapper_input_title;
      TextInputLayout v_wrapperInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputTitle == null) {
        break missingId;
      }

      id = R.id.wrapper_input_date;
      TextInputLayout v_wrapperInputDate = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputDate == null) {
        break missingId;
      }

      id = R.id.wrapper_input_firstname;
      TextInputLayout v_wrapperInputFirstname = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputFirstname == null) {
        break missingId;
      }

      id = R.id.wrapper_input_lastname;
      TextInputLayout v_wrapperInputLastname = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputLastname == null) {
        break missingId;
      }

      id = R.id.wrapper_input_number;
      TextInputLayout v_wrapperInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (v_wrapperInputNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException after
      // every lookup passed.
      return new FragmentRegisterDetailsBinding((ConstraintLayout) rootView, v_screenTitle, v_navbarHeaderContainer, v_labelHeaderTitle, v_buttonCancel, v_buttonNext, v_buttonProblem, v_error, v_inputDate, v_inputFirstname, v_inputNumber, v_inputSalutation, v_scroll, v_inputTitle, v_inputLastname, v_checkboxAccept, v_wrapperInputSalutation, v_wrapperInputTitle, v_wrapperInputDate, v_wrapperInputFirstname, v_wrapperInputLastname, v_wrapperInputNumber);
    }
    // getResourceName maps the stored numeric id to a name of the form package:id/entry for the
    // message. An id unknown to these resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a handler catching only other exception types will not
    // see a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
