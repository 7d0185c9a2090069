/*
 * Drives a voucher onboarding form where the user picks a birth date, enters a department number
 * and ticks a data-protection checkbox, then submits them through VoucherOnboardingInteractor.
 * Item callbacks write into the MutableLiveData inputs, formData validates them together, and the
 * per-field Output values and nextEnabled flag feed dynamicItemsLive and footerItemsLive. The
 * confirm button runs the submit inside flowLce and reports its state to the shared lce. On
 * success it navigates to the terms screen, and on a backend error other than voucher 119 it
 * navigates to the whitelist screen. Navigation events stay in NavigateLiveData until
 * consumeNavigation clears them.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.voucher

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import io.konform.validation.Valid
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.StringValueException
import org.zalretix.commons.zalretix_commons.helpers.collectMessages
import org.zalretix.commons.zalretix_commons.helpers.containsMessage
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFive
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThree
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.nullable
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.models.BackendException
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.IgnoredException
import org.evvoto.chat.core.entities.OnboardingDataBuilder
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.interactors.VoucherOnboardingForm
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.CheckboxFieldItem
import org.evvoto.chat.flow.adapters.DatePickerItem
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.InputFieldItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.adapters.TitleSubtitleItem
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsArgs
import org.evvoto.chat.flow.unauthenticated.onboarding.whitelist.WhitelistError
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.FooterViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.ValidationPresenter

/**
 * The application context is used here only to read the GDPR text string when the title link is
 * clicked.
 */
@HiltViewModel
class VoucherOnboardingViewModel @Inject constructor(
    val voucherOnboardingInteractor: VoucherOnboardingInteractor,
    val validationPresenter: ValidationPresenter,
    val onboardingDataBuilder: OnboardingDataBuilder,
    @ApplicationContext val context: Context
) : ViewModel(), StaticViewModel, DynamicViewModel, FooterViewModel,
    MergedLceModel,
    NavigationViewModel {

    /**
     * Only the submit call reports into lce, and mergedLce exposes that state to the screen.
     */
    private val lce = MutableLce.create<Any?>()
    override val mergedLce = MergedLce(lce)

    override val navigation = NavigateLiveData()

    /**
     * Formats a date for display only, so 5 March 1990 shows as 05.03.1990.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    private val departmentNumberInput = MutableLiveData<String>()
    /**
     * This is the date the user chose, while dialogDate is a one-shot request to open the picker
     * preset to a date.
     */
    private val selectedDateInput = MutableLiveData<LocalDate?>()
    /**
     * This starts as false, so acceptedInput always holds a value, which the accepted!! in
     * formData depends on.
     */
    private val acceptedInput = MutableLiveData(false)
    private val dialogDate = MutableLiveData<LocalDate?>()

    // The accept error is only shown once the checkbox has been touched
    private var acceptUntouched = true
    /**
     * acceptUntouched is a plain var read when the map runs, and onAcceptChanged clears it before
     * setting the value. The first uncheck therefore shows the error, while the initial false
     * shows none.
     */
    private val acceptError = acceptedInput.map { !acceptUntouched && !it }

    /**
     * When all three values are present the form goes to the interactor's validate. Otherwise a
     * partial form with an empty number is wrapped as Valid, so no field errors appear before both
     * number and date exist.
     */
    private val formData = combineLatestThree(
        departmentNumberInput.nullable().mergeWithValue(null),
        selectedDateInput.mergeWithValue(null),
        acceptedInput
    ) { departmentNumber, date, accepted ->
        if(departmentNumber != null && date != null && accepted != null)
            // For example, with a date picked but no number yet, the else branch builds
            // VoucherOnboardingForm(date, "", false) with no errors.
            voucherOnboardingInteractor.validate(VoucherOnboardingForm(date,
                departmentNumber, accepted))
        else
            VoucherOnboardingForm(date, departmentNumber ?: "", accepted!!).let { form ->
                ValidatedForm(form, Valid(form))
            }
    }

    /**
     * Pairs the current number with the error messages that the validation result holds for that
     * property, found by its property reference.
     */
    private val numberOutput = formData.map {
        Output(
            it.form.departmentNumebr, validationPresenter.toErrorMessages(
                it.result[VoucherOnboardingForm::departmentNumebr]
            )
        )
    }

    private val dateOutput = formData.map {
       // An unset date shows as an empty string with no date error.
       val date = it.form.date
        Output(
            date?.let { date ->
                dateFormatter.format(date)
            } ?: "", validationPresenter.toErrorMessages(
                it.result[VoucherOnboardingForm::date]
            )
        )
    }

    private val acceptOutput = formData.map {
        Output(
            it.form.isAccepted, validationPresenter.toErrorMessages(
                it.result[VoucherOnboardingForm::isAccepted]
            )
        )
    }

    /**
     * isValid alone is not enough, because the partial-form branch marks incomplete forms Valid. A
     * number of only spaces counts as blank and keeps the button disabled.
     */
    private val nextEnabled = formData.map {
        it.isValid &&
                !it.form.departmentNumebr.isBlank() &&
                it.form.date != null &&
                it.form.isAccepted
    }

    /**
     * This list is built once. Cancel opens the whitelist screen with WhitelistError(null), which
     * carries no message.
     */
    private val staticItemsLive = MutableLiveData<List<Diffable>>(
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.onboarding_voucher_screen_title),
                rightButton = ButtonValue(StringValue.Static(R.string.cancel_button), R.drawable.ic_cancel_grey) {
                    // Uses the same destination as the unhandled backend-error path, but carries
                    // no message.
                    navigation.navigateTo(NavGraphDirections.loginFragmentToOnboardingWhitelistFragment(WhitelistError(null)))
                },
                isLight = true
            )
        )
    )

    override val staticData: LiveData<List<Diffable>>
        get() = staticItemsLive

    /**
     * The list is rebuilt whenever any of the five sources changes. The array order is the
     * on-screen order: title, date picker, number field, checkbox.
     */
    private val dynamicItemsLive = combineLatestFive(
        numberOutput,
        dateOutput,
        acceptOutput,
        dialogDate.mergeWithValue(null),
        acceptError
    ) { numberOutput, dateOutput, acceptOutput, date, acceptError ->
        arrayOf(
            TitleSubtitleItem(
                textTop = StringValue.Static(R.string.onboarding_voucher_title),
                textBottom = StringValue.Static(R.string.onboarding_voucher_description),
                onLinkClicked = {
                    val data = context.getString(R.string.onboarding_voucher_gdpr_description)
                    navigation.navigateTo(NavGraphDirections.globalMicrosite(MicrositeArgs(
                        R.string.onboarding_voucher_gdpr_title, MicrositeType.Data(data, null), lightTheme = true
                    )))
                }
            ),
            Spacer(8.dpToPx()),
            DatePickerItem(
                VoucherOnboardingForm::date,
                dateOutput,
                StringValue.Static(R.string.onboarding_voucher_field_birthdate),
                date,
                onDialogShown = { dialogDate.value = null },
                onDateSelectionClicked = { dialogDate.value = selectedDateInput.value ?: LocalDate.now() },
                onDateSelected = { selectedDateInput.value = it }
            ),
            Spacer(5.dpToPx()),
            InputFieldItem(
                VoucherOnboardingForm::departmentNumebr,
                numberOutput,
                StringValue.Static(R.string.onboarding_voucher_field_token), onTextChanged = {
                    departmentNumberInput.value = it
                }
            ),
            Spacer(5.dpToPx()),
            CheckboxFieldItem(VoucherOnboardingForm::isAccepted,
                acceptOutput,
                StringValue.Static(R.string.onboarding_voucher_data_protection),
                StringValue.Static(R.string.validation_error_tac),
                acceptError, onAcceptChanged = {
                    acceptUntouched = false
                    acceptedInput.value = it
                }, null)
        ).asList()
    }

    /**
     * The click lambda captures departmentNumberValue and date from this emission, so a click
     * submits the values from the footer's last rebuild.
     */
    private val footerItemsLive = combineLatestThree(
        nextEnabled, departmentNumberInput.mergeWithValue(""), selectedDateInput.mergeWithValue(null)
    ) {  enabled, departmentNumber, date ->
        val departmentNumberValue = departmentNumber!!
        // A new button item is built on each emission, and its onClick starts its own request, so
        // each click launches a separate submission.
        listOf<Diffable>(
            FullButtonItem(
                ButtonValue(
                    title = StringValue.Static(R.string.onboarding_voucher_button_confirm), null, enabled, onClick = {
                        flowLce {
                            // enabled is passed as the accepted flag, and it is true only when
                            // number, date and checkbox all pass the nextEnabled checks.
                            voucherOnboardingInteractor.submit(onboardingDataBuilder.tokens,
                                date!!, departmentNumberValue, enabled)
                        }.map { state ->
                            when {
                                // Error states are rewritten before they reach lce, while loading
                                // and content states pass through unchanged.
                                state is LceState.Error -> {
                                    // Errors that are not BackendException, or that carry no
                                    // backendError, pass through as the original state.
                                    val backendError = (state.error as? BackendException)?.backendError
                                    when {
                                        backendError != null -> {
                                            when {
                                                // Voucher error 119 keeps the user on this screen
                                                // and shows a localized message through
                                                // StringValueException.
                                                backendError.containsMessage("user:voucher:119") ->
                                                    LceState.Error(StringValueException(
                                                        StringValue.Static(R.string.user_voucher_119)
                                                    ))
                                                else -> {
                                                    // Any other backend error opens the whitelist screen
                                                    // with the first collected message.
                                                    navigation.navigateTo(NavGraphDirections.loginFragmentToOnboardingWhitelistFragment(WhitelistError(
                                                        backendError.collectMessages().first()
                                                    )))
                                                    // The error reported to lce is then replaced by
                                                    // IgnoredException.
                                                    LceState.Error(
                                                        IgnoredException()
                                                    )
                                                }
                                            }
                                        }
                                        else -> state
                                    }
                                }
                                else -> state
                            }
                        }.onEachSetToLceTransform(lce) {
                            // Runs on success, after lce is updated, and opens the terms screen
                            // with TermsArgs(true). launchIn(viewModelScope) ties the request to
                            // this view model's lifetime.
                            navigation.navigateTo(NavGraphDirections.toOnboardingTermsFragment(TermsArgs(
                                true
                            )))
                        }.launchIn(viewModelScope)
                    }), R.color.colorPrimary, R.color.white
            )
        )
    }

    /**
     * Call this after the screen has handled a navigation event, so the event is not delivered
     * again.
     */
    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    override val dynamicData: LiveData<List<Diffable>>
        get() = dynamicItemsLive

    override val footerData: LiveData<List<Diffable>>
        get() = footerItemsLive

    /**
     * Returns an empty list, so this screen lists no codes to ignore.
     */
    override val ignoredCodes: List<Int>
        get() = emptyList()
}
