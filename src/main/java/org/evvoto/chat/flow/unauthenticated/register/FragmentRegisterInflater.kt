/*
 * Builds a FragmentRegisterBinding by hand from the fragment_register layout: it inflates the
 * root, adds it to the parent when asked, then looks up each required child view by id and hands
 * them to the binding constructor. A view that cannot be found stops the build with a
 * NullPointerException naming its resource, so a layout edit that drops or renames an id fails
 * during inflation rather than later on first use. The invoke operator lets callers treat the
 * object as a function, as in FragmentRegisterInflater(inflater, parent, false).
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentRegisterBinding
import org.evvoto.chat.app.databinding.ProgressBigBinding

object FragmentRegisterInflater {
  /**
   * parent may be null only when attachToParent is false; with true and a null parent, parent!!
   * throws NullPointerException.
   */
  operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRegisterBinding {
    // Inflating against parent without attaching still lets the inflater build layout params from
    // parent, so the later addView keeps the root's size attributes.
    val root = inflater.inflate(R.layout.fragment_register, parent, false)
    if (attachToParent) {
        // addView appends root as the last child of parent.
        parent!!.addView(root)
    }
    // Every lookup below either yields a non-null view or throws, so all locals are non-null by
    // the time the binding is built.
    return root.run {
      // Views are checked in layout order; the first missing one is reported.
      val cancelButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.button_cancel) ?: throwOnMissingRequiredViewId(R.id.button_cancel)
      val nextButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.button_next) ?: throwOnMissingRequiredViewId(R.id.button_next)
      val buttonProblem = ViewBindings.findChildViewById<TextView>(this, R.id.button_problem) ?: throwOnMissingRequiredViewId(R.id.button_problem)
      val validationMinLength = ViewBindings.findChildViewById<TextView>(this, R.id.check_validation_minLength) ?: throwOnMissingRequiredViewId(R.id.check_validation_minLength)
      val validationNumber = ViewBindings.findChildViewById<TextView>(this, R.id.check_validation_number) ?: throwOnMissingRequiredViewId(R.id.check_validation_number)
      val validationSpecial = ViewBindings.findChildViewById<TextView>(this, R.id.check_validation_special) ?: throwOnMissingRequiredViewId(R.id.check_validation_special)
      val validationUpperAndLower = ViewBindings.findChildViewById<TextView>(this, R.id.check_validation_upperAndLower) ?: throwOnMissingRequiredViewId(R.id.check_validation_upperAndLower)
      val checkboxAccept = ViewBindings.findChildViewById<CheckBox>(this, R.id.checkbox_accept) ?: throwOnMissingRequiredViewId(R.id.checkbox_accept)
      val emailAlreadyUsed = ViewBindings.findChildViewById<TextView>(this, R.id.email_already_used) ?: throwOnMissingRequiredViewId(R.id.email_already_used)
      val emailAlreadyUsedContainer = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.email_already_used_container) ?: throwOnMissingRequiredViewId(R.id.email_already_used_container)
      val error = ViewBindings.findChildViewById<TextView>(this, R.id.error) ?: throwOnMissingRequiredViewId(R.id.error)
      val guidelineTopName = ViewBindings.findChildViewById<Guideline>(this, R.id.guideline_top_name) ?: throwOnMissingRequiredViewId(R.id.guideline_top_name)
      val imageError = ViewBindings.findChildViewById<ImageView>(this, R.id.image_error) ?: throwOnMissingRequiredViewId(R.id.image_error)
      val inputDate = ViewBindings.findChildViewById<TextInputEditText>(this, R.id.input_date) ?: throwOnMissingRequiredViewId(R.id.input_date)
      val inputEmail = ViewBindings.findChildViewById<TextInputEditText>(this, R.id.input_email) ?: throwOnMissingRequiredViewId(R.id.input_email)
      val inputEmailRepeate = ViewBindings.findChildViewById<TextInputEditText>(this, R.id.input_email_repeate) ?: throwOnMissingRequiredViewId(R.id.input_email_repeate)
      val inputPassword = ViewBindings.findChildViewById<TextInputEditText>(this, R.id.input_password) ?: throwOnMissingRequiredViewId(R.id.input_password)
      val inputPasswordRepeate = ViewBindings.findChildViewById<TextInputEditText>(this, R.id.input_password_repeate) ?: throwOnMissingRequiredViewId(R.id.input_password_repeate)
      val labelHeaderTitle = ViewBindings.findChildViewById<TextView>(this, R.id.label_header_title) ?: throwOnMissingRequiredViewId(R.id.label_header_title)
      // The loading view is wrapped in a nested ProgressBigBinding instead of being kept as a
      // plain View; if the view is absent, let is skipped and the Elvis branch throws.
      val loading = ViewBindings.findChildViewById<View>(this, R.id.loading)?.let {
        ProgressBigBinding.bind(it)
      } ?: throwOnMissingRequiredViewId(R.id.loading)
      val main = ViewBindings.findChildViewById<LinearLayout>(this, R.id.main) ?: throwOnMissingRequiredViewId(R.id.main)
      val nameHeaderContainer = ViewBindings.findChildViewById<MaterialToolbar>(this, R.id.navbar_header_container) ?: throwOnMissingRequiredViewId(R.id.navbar_header_container)
      val screenTitle = ViewBindings.findChildViewById<TextView>(this, R.id.screen_title) ?: throwOnMissingRequiredViewId(R.id.screen_title)
      val scroll = ViewBindings.findChildViewById<ScrollView>(this, R.id.scroll) ?: throwOnMissingRequiredViewId(R.id.scroll)
      val toolbar = ViewBindings.findChildViewById<AppBarLayout>(this, R.id.toolbar) ?: throwOnMissingRequiredViewId(R.id.toolbar)
      val wrapperInputDate = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.wrapper_input_date) ?: throwOnMissingRequiredViewId(R.id.wrapper_input_date)
      val wrapperInputEmail = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.wrapper_input_email) ?: throwOnMissingRequiredViewId(R.id.wrapper_input_email)
      val wrapperInputEmailRepeate = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.wrapper_input_email_repeate) ?: throwOnMissingRequiredViewId(R.id.wrapper_input_email_repeate)
      val wrapperInputPassword = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.wrapper_input_password) ?: throwOnMissingRequiredViewId(R.id.wrapper_input_password)
      val wrapperInputPasswordRepeate = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.wrapper_input_password_repeate) ?: throwOnMissingRequiredViewId(R.id.wrapper_input_password_repeate)

      // Arguments are positional, so their order must follow the FragmentRegisterBinding
      // constructor; swapping two views of the same type would compile but bind the wrong widget.
      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      FragmentRegisterBinding(
        root as ConstraintLayout,
        cancelButton,
        nextButton,
        buttonProblem,
        validationMinLength,
        validationNumber,
        validationSpecial,
        validationUpperAndLower,
        checkboxAccept,
        emailAlreadyUsedContainer,
        error,
        inputDate,
        inputEmail,
        inputEmailRepeate,
        inputPassword,
        inputPasswordRepeate,
        labelHeaderTitle,
        loading,
        nameHeaderContainer,
        screenTitle,
        scroll,
        wrapperInputDate,
        wrapperInputEmail,
        wrapperInputEmailRepeate,
        wrapperInputPassword,
        wrapperInputPasswordRepeate
      )
    }
  }

  /**
   * Returning Nothing lets the call sit on the right of ?: and gives each lookup a non-null type;
   * getResourceName puts the id in the message in the package:id/entry form.
   */
  private fun View.throwOnMissingRequiredViewId(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
