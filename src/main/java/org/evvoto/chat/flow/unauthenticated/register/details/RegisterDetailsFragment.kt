/*
 * Runs the registration details form: salutation, title, first and last name, member number, date
 * and an acceptance checkbox. Each view pushes its raw input into LiveData fields on the shared
 * view model's detail executor, and the executor's output LiveData are observed to bind field
 * states, visibility and whether Next is enabled. Two one-shot triggers, emptyInput and
 * numberTrigger, open the salutation spinner and the date picker. Each trigger is reset to null
 * before its dialog shows. Every listener and observer is wired in onViewCreated against
 * viewLifecycleOwner, so the wiring ends with the view and is redone when the view is recreated.
 */
package org.evvoto.chat.flow.unauthenticated.register.details

import android.app.DatePickerDialog
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.norsavex.CommonHelpers
import com.norsavex.DatePickerListener
import com.norsavex.CheckedChangeHandler
import com.norsavex.NavigationClickListener
import com.norsavex.ScrollTitleListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import java.time.LocalDate
import javax.inject.Inject
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.databinding.FragmentRegisterDetailsBinding
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.flow.unauthenticated.register.RegisterViewModel
import org.evvoto.chat.flow.unauthenticated.register.SpinnerDialog
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.flow.unauthenticated.register.common.setupRegistrationAccept
import org.evvoto.chat.helpers.bindCheckBoxOutput
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setStatusBarColor

/**
 * Hilt generates the Hilt_RegisterDetailsFragment base class, which injects config. The binding
 * inflater passed to it creates the binding used in onViewCreated.
 */
@AndroidEntryPoint
class RegisterDetailsFragment : Hilt_RegisterDetailsFragment<FragmentRegisterDetailsBinding>(
    FragmentRegisterDetailsBinding::inflate
) {
    /**
     * Scoped to the activity, so the register flow's fragments share one RegisterViewModel and the
     * entries survive the trip to the captcha step and back.
     */
    private val viewModel: RegisterViewModel by activityViewModels()
    /**
     * Lazy because the activity-scoped view model can only be resolved once the fragment is
     * attached; it is first read in onViewCreated.
     */
    val executor by lazy { viewModel.detailExecutor }
    /**
     * Lazy because findNavController needs the fragment to already sit inside a navigation host.
     */
    private val navController by lazy { findNavController() }
    /**
     * Filled by Hilt before the view exists; it is only read when the acceptance checkbox links
     * are wired.
     */
    @Inject
    lateinit var config: Config

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView runs again whenever the view is recreated, such as returning from a later
        // step, so the status bar colour is reapplied each time.
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = with(binding) {
        // SETUP LISTENERS
        scroll.setOnScrollChangeListener(ScrollTitleListener(this, 2))
        navbarHeaderContainer.setNavigationOnClickListener(NavigationClickListener(this@RegisterDetailsFragment, 12))

        buttonCancel.setOnClick {
            // Clears the shared form first, because the activity-scoped view model would otherwise
            // keep these entries for the next visit.
            viewModel.resetForms()
            // False keeps the login screen on the stack and pops only what lies above it.
            // Return to login if it is on the back stack; otherwise fall back to landing.
            if (!navController.popBackStack(R.id.loginFragment, false)) {
                // popBackStack returns false when loginFragment is not on the stack, and only then
                // is the landing screen used as the target.
                navController.popBackStack(R.id.landingFragment, false)
            }
        }

        buttonProblem.apply {
            paintFlags = paintFlags + Paint.UNDERLINE_TEXT_FLAG // UNDERLINE
            setOnClick {
                navController.navigate(
                    NavGraphDirections.globalMicrosite(
                        MicrositeArgs(
                            null,
                            MicrositeType.Url("https://www.union.example/service/fragen-und-antworten/du-kommst-nicht-in-unsere-netze")
                        )
                    )
                )
            }
        }

        // Starts disabled; only the detailsNextEnabled observer below turns it on, so Next stays
        // off until the executor reports the form ready.
        buttonNext.isEnabled = false

        // SALUTATION INPUT
        inputSalutation.setOnClick {
            // Builds spinner items from the current salutation options, each labelled through
            // salutationLabel and keeping its selected flag. If the option list is null, null is
            // posted, and the emptyInput observer ignores that.
            executor.emptyInput.value = executor.salutations.value?.map {
                SpinnerItem(
                    executor.salutationLabel(it.original as Salutation),
                    it.selected, it.original
                )
            }
        }

        // DATE INPUT
        inputDate.setOnClick {
            // Opens the picker on the chosen date, or on today when none is set yet; the
            // numberTrigger observer below shows the dialog.
            executor.numberTrigger.value = executor.dateInput.value ?: LocalDate.now()
        }

        // TITLE INPUT
        inputTitle.addTextChangedListener(object : TextWatcher {
            /** ON TEXT CHANGED**/
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged fires on every keystroke and also on setText, so the executor also
                // receives the values prefilled from registerResult.
                executor.titleInput.value = s.toString()
            }

            /** BEFORE TEXT CHANGED**/
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /** AFTER TEXT CHANGED**/
            override fun afterTextChanged(s: Editable?) {}
        })
        // FIRSTNAME INPUT
        inputFirstname.addTextChangedListener(object : TextWatcher {
            /** ON TEXT CHANGED**/
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                executor.firstnameInput.value = s.toString()
            }

            /** BEFORE TEXT CHANGED**/
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /** AFTER TEXT CHANGED**/
            override fun afterTextChanged(s: Editable?) {}
        })
        // LASTNAME INPUT
        inputLastname.addTextChangedListener(object : TextWatcher {
            /** ON TEXT CHANGED**/
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                executor.lastnameInput.value = s.toString()
            }

            /** BEFORE TEXT CHANGED**/
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /** AFTER TEXT CHANGED**/
            override fun afterTextChanged(s: Editable?) {}
        })

        // NUMBER INPUT
        inputNumber.addTextChangedListener(object : TextWatcher {
            /** ON TEXT CHANGED**/
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The member number is passed on as the raw string, with no parsing here.
                executor.numberInput.value = s.toString()
            }

            /** BEFORE TEXT CHANGED**/
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /** AFTER TEXT CHANGED**/
            override fun afterTextChanged(s: Editable?) {}
        })

        checkboxAccept.setOnCheckedChangeListener(CheckedChangeHandler(this@RegisterDetailsFragment, 6))
        // ------------------------------------------- FORM OUTPUTS --------------------------------
        // SALUTATION INPUT TRIGGER
        executor.emptyInput.observe(viewLifecycleOwner) {
            // Clearing the trigger before showing the dialog means LiveData holds null afterwards.
            // A recreated view's observer therefore does not get the list replayed and reopen the
            // spinner.
            if (it != null) {
                executor.emptyInput.value = null
                // The picked item, or null if the dialog returns none, is handed back to the
                // executor as a Salutation.
                SpinnerDialog(requireContext(), it) { item ->
                    executor.selectSalutation(item?.original as Salutation?)
                }.show()
            }
        }
        // SALUTATION OUTPUT
        executor.salutationOutput.observe(viewLifecycleOwner) {
            CommonHelpers.bindLayoutOutput(wrapperInputSalutation, "wrapperInputSalutation", it, wrapperInputSalutation, it)
        }
        // TITLE OUTPUT
        executor.titleOutput.observe(viewLifecycleOwner) {
            CommonHelpers.bindLayoutOutput(wrapperInputTitle, "wrapperInputTitle", it, wrapperInputTitle, it)
        }
        // ADDITIONAL VISIBILITY OUTPUT
        executor.showAdditionalDetails.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the hidden number and date fields take up no space in
            // the layout.
            wrapperInputNumber.visibility = if (it) View.VISIBLE else View.GONE
            wrapperInputDate.visibility = if (it) View.VISIBLE else View.GONE
        }
        // SHOW ERROR OUTPUT
        executor.showError.observe(viewLifecycleOwner) {
            error.visibility = if (it) View.VISIBLE else View.GONE
        }
        // DATE INPUT TRIGGER
        executor.numberTrigger.observe(viewLifecycleOwner) {
            if(it != null){
                // Reset for the same one-shot reason as emptyInput, so the picker does not
                // reappear when the view is recreated.
                executor.numberTrigger.value=null
                // DatePickerDialog counts months from zero while LocalDate.monthValue runs from 1
                // to 12, hence the minus one: 15 March opens as month 2.
                DatePickerDialog(
                    requireContext(),
                    DatePickerListener(this@RegisterDetailsFragment, 2),
                    it.year, it.monthValue - 1, it.dayOfMonth
                ).show()
            }
        }
        // DATE INPUT OUTPUT
        executor.dateOutput.observe(viewLifecycleOwner) {
            CommonHelpers.bindLayoutOutput(wrapperInputDate, "wrapperInputDate", it, wrapperInputDate, it)
        }
        // DETAILS NEXT ENABLED OUTPUT
        executor.detailsNextEnabled.observe(viewLifecycleOwner) {
           // This observer is the only place that re-enables the button after it is disabled
           // during setup.
           buttonNext.isEnabled = it
        }
        // FIRSTNAME OUTPUT
        executor.firstnameOutput.observe(viewLifecycleOwner) {
            CommonHelpers.bindLayoutOutput(wrapperInputFirstname, "wrapperInputFirstname", it, wrapperInputFirstname, it)
        }
        // LASTNAME OUTPUT
        executor.lastnameOutput.observe(viewLifecycleOwner) {
            CommonHelpers.bindLayoutOutput(wrapperInputLastname, "wrapperInputLastname", it, wrapperInputLastname, it)
        }
        // NUMBER OUTPUT
        executor.numberOutput.observe(viewLifecycleOwner) {
            CommonHelpers.bindLayoutOutput(wrapperInputNumber, "wrapperInputNumber", it, wrapperInputNumber, it)
        }
        // ACCEPT OUTPUT
        executor.acceptOutput.observe(viewLifecycleOwner) {
            bindCheckBoxOutput(checkboxAccept, it)
        }
        // REGISTER RESULT
        viewModel.registerResult.observe(viewLifecycleOwner) {
            // A non-null result refills the form from its data. Each setText reaches the executor
            // through the text watchers above.
            if(it != null) {
                // SALUTATION
                executor.selectSalutation(it.data.salutation)
                // TITLE
                inputTitle.setText(it.data.title)
                // FIRSTNAME
                inputFirstname.setText(it.data.firstName)
                // LASTNAME
                inputLastname.setText(it.data.lastName)
                // NUMBER
                inputNumber.setText(it.data.memberId)
                // Only the four text inputs are hidden, after their values have been set; the
                // salutation, date and checkbox keep their visibility.
                listOf(inputTitle, inputFirstname, inputLastname, inputNumber).forEach {
                    it.visibility = View.GONE
                }
            }
        }
        // --------------------------------------- BUTTON ACTIONS ----------------------------------
        buttonNext.setOnClick {
            // Moves on to the captcha step; the entered details stay in the activity-scoped view
            // model.
            navController.navigate(ActionOnlyNavDirections(R.id.action_registerDetailsFragment_to_registerCaptchaFragment))
        }
        // Both links open the global microsite, using the arguments setupRegistrationAccept builds
        // from config.
        checkboxAccept.setupRegistrationAccept(config,
            onGdprClicked = { navController.navigate(NavGraphDirections.globalMicrosite(it)) },
            onNetiquetteClicked = { navController.navigate(NavGraphDirections.globalMicrosite(it)) }
        )
    }

}
