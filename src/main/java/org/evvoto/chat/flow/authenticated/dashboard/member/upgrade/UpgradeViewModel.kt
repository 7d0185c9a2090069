/*
 * Runs a form screen where a signed-in user enters a first name, last name, member number and
 * birth date and then asks the backend to verify an account upgrade. Input callbacks write into
 * MutableLiveData fields. These are combined into a validated UpgradeForm, split into per-field
 * Output values and rebuilt into the dynamicData item list, and the same form decides whether the
 * Next button in footerData is enabled. Clicking Next calls api.verifyAccountUpgrade and,
 * depending on the response, opens the already-member screen, upgrades the user and shows a
 * success ending, or shows an error ending. The state of that call is passed into lce, which
 * mergedLce exposes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import io.konform.validation.Valid
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValueException
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.asStringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFiveWith
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFourWith
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.nullable
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.api.models.AccountUpgradeVerifyResponse
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.OverrideArgs
import org.evvoto.chat.core.domain.OverrideBaseArgs
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.interactors.UpgradeForm
import org.evvoto.chat.core.interactors.UpgradeUserInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.DatePickerItem
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.InputFieldItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.MemberEndingArgs
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.MemberEndingType
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.FooterViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.ValidationPresenter

/**
 * Provides four item sources to the view: staticData for the toolbar, dynamicData for the input
 * fields, footerData for the Next button, and navigation for screen changes.
 */
@HiltViewModel
class UpgradeViewModel
@Inject constructor(
    private val upgradeUserInteractor: UpgradeUserInteractor,
    private val validationPresenter: ValidationPresenter,
    private val userDataProvider: UserDataProvider,
    private val api: Api,
    @ApplicationContext private val context: Context
) : ViewModel(), StaticViewModel, DynamicViewModel, FooterViewModel,
    MergedLceModel, NavigationViewModel {

    // Receives the loading, content and error states of the verify-and-upgrade call started from
    // the Next button.
    private val lce = MutableLce.create<Unit>().asBlocking()
    // Formats the chosen birth date for display; for example 2001-03-07 becomes "07.03.2001".
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    // Starts from userDataProvider.email2, or an empty string when that is null, so the field is
    // prefilled before the user types.
    private val firstname = MutableLiveData(userDataProvider.email2 ?: "")
    private val lastname = MutableLiveData(userDataProvider.avatarUrl ?: "")
    // Has no initial value; it only receives text from the member number field's onTextChanged
    // callback.
    private val number = MutableLiveData<String>()
    // Receives the date from the picker's onDateSelected callback and is the date sent to the
    // backend.
    private val birthDate = MutableLiveData<LocalDate>()
    // Acts as a one-shot request to open the date dialog: non-null means show the dialog at that
    // date, and it is reset to null once the dialog is shown.
    private val datePickerDate = MutableLiveData<LocalDate>()

    override val mergedLce = MergedLce(lce)


    // Number and birth date enter as nullable sources with null merged in, so the lambda must
    // handle a missing value for either before the user has provided it.
    private val detailsValidatedForm =
        number.nullable().mergeWithValue(null)
        .combineLatestFourWith(
            birthDate.nullable().mergeWithValue(null),
            firstname,
            lastname
        ) { number, birth, firstname, lastname ->

            if (number == null || birth == null) {
                // While the number or birth date is missing, the form is built without running
                // validation, using an empty number when the number is null.
                val invalidFormattedForm = UpgradeForm(
                    firstname = firstname!!,
                    lastname = lastname!!,
                    number = number ?: "",
                    date = birth
                )

                // Wrapping the form in Valid keeps every field free of error messages until both
                // required values exist; isNextEnabled keeps the button off in this state.
                ValidatedForm(invalidFormattedForm, Valid(invalidFormattedForm))

            } else {
                // Only a form with both number and birth date present goes through the
                // interactor's validation rules.
                upgradeUserInteractor.validate(
                    UpgradeForm(
                        firstname = firstname as String,
                        lastname = lastname as String,
                        number = number,
                        date = birth
                    )
                )
            }
        }


    // Each output below pairs one form value with the messages the validation result holds for
    // that property. In the unvalidated branch the result is Valid, so these lists come out empty.
    private val firstnameOutput =
        detailsValidatedForm.map { result ->
            Output(
                value = result.form.firstname,
                errors = validationPresenter.toErrorMessages(
                    result.result[UpgradeForm::firstname]
                )
            )
        }

    private val lastnameOutput =
        detailsValidatedForm.map { result ->
            Output(
                value = result.form.lastname,
                errors = validationPresenter.toErrorMessages(
                    result.result[UpgradeForm::lastname]
                )
            )
        }

    private val numberOutput =
        detailsValidatedForm.map { result ->
            Output(
                value = result.form.number,
                errors = validationPresenter.toErrorMessages(
                    result.result[UpgradeForm::number]
                )
            )
        }

    // With no date yet, the field shows an empty string instead of a formatted date.
    private val dateOutput =
        detailsValidatedForm.map { result ->
            val date = result.form.date?.let { dateFormatter.format(it) } ?: ""

            Output(
                value = date,
                errors = validationPresenter.toErrorMessages(
                    result.result[UpgradeForm::date]
                )
            )
        }

    // A Valid result alone is not enough, because the unvalidated branch also reports Valid. For
    // example, number "" with a date set passes validation but fails isNotBlank, so Next stays
    // disabled.
    private val isNextEnabled = detailsValidatedForm
        .map { form ->
            form.isValid && form.form.number.isNotBlank() && form.form.date != null
        }

    override val navigation = NavigateLiveData()

    // Fixed toolbar whose back button only queues a back navigation.
    override val staticData = MutableLiveData(
        listOf<Diffable>(
            NativeToolbarItem(
                title = R.string.upgrade_benefits_screen_title.asStringValue(),
                onBackClick = {
                    navigation.navigateBack()
                }
            )
        )
    )

    // The name outputs are merged with a provider-filled Output with no errors so the list can be
    // built right away; number and date outputs come only from detailsValidatedForm. Each text
    // callback writes back into its LiveData, which revalidates the form and produces a new list.
    override val dynamicData = firstnameOutput
        .mergeWithValue(Output(userDataProvider.email2 ?: "", emptyList()))
        .combineLatestFiveWith(
            lastnameOutput.mergeWithValue(Output(userDataProvider.avatarUrl ?: "", emptyList())),
            numberOutput,
            dateOutput,
            datePickerDate.mergeWithValue<LocalDate?>(null)
        ) { firstnameOutput, lastnameOutput, numberOutput, dateOutput, datePickerDate ->

            listOf<Diffable>(
                Spacer(8.dpToPx()),
                InputFieldItem(
                    id = UpgradeForm::firstname,
                    output = firstnameOutput,
                    hint = R.string.registration_details_field_firstname.asStringValue(),
                    onTextChanged = { this@UpgradeViewModel.firstname.value = it }
                ),
                Spacer(5.dpToPx()),
                InputFieldItem(
                    id = UpgradeForm::lastname,
                    output = lastnameOutput,
                    hint = R.string.registration_details_field_lastname.asStringValue(),
                    onTextChanged = { this@UpgradeViewModel.lastname.value = it }
                ),
                Spacer(5.dpToPx()),
                InputFieldItem(
                    id = UpgradeForm::number,
                    output = numberOutput,
                    hint = R.string.registration_details_field_memberid.asStringValue(),
                    onTextChanged = { this@UpgradeViewModel.number.value = it }
                ),
                Spacer(5.dpToPx()),
                DatePickerItem(
                    id = UpgradeForm::date,
                    output = dateOutput,
                    hint = R.string.upgrade_to_member_birth_date.asStringValue(),
                    shouldShowDialog = datePickerDate,
                    onDialogShown = { this@UpgradeViewModel.datePickerDate.value = null },
                    onDateSelectionClicked = {
                        this@UpgradeViewModel.datePickerDate.value =
                            birthDate.value ?: LocalDate.now()
                    },
                    onDateSelected = { birthDate.value = it }
                )
            )
        }

    // Rebuilt whenever the enabled flag, the number or the birth date changes, so each click
    // handler captures the number and date current at that time.
    override val footerData = isNextEnabled
        .combineLatestThreeWith(number, birthDate) { enabled, memberNumber, date ->
            val number = memberNumber!!
            // Holds the verify response for use inside the coroutine block below.
            var verifyResponse: AccountUpgradeVerifyResponse? = null

            // Before the request is sent, the date is converted to UTC midnight epoch
            // milliseconds. For example, 2000-01-01 gives 946684800000, and a null date gives 0.
            listOf<Diffable>(
                FullButtonItem(
                    button = ButtonValue(
                        title = R.string.generic_next.asStringValue(),
                        enabled = enabled,
                        onClick = {
                            val epochMilli = date?.atStartOfDay()?.toInstant(
                                ZoneOffset.UTC
                            )?.toEpochMilli() ?: 0L

                            flowLce<Unit?> {
                                // The block's states are first remapped and then passed into lce.
                                // launchIn ties the collection to viewModelScope, so it is
                                // cancelled when the ViewModel is cleared.
                                verifyResponse = api.verifyAccountUpgrade(
                                    number = number,
                                    date = epochMilli
                                )
                                // A null response ends the block with null and no navigation.
                                val verify = verifyResponse ?: return@flowLce null

                                val memberEmail = verify.memberEmail

                                // A non-empty member email takes priority over the company and
                                // conflict checks. Such a response always opens the already-member
                                // screen, even when memberInDifferentCompany is true.
                                if (!memberEmail.isNullOrEmpty()) {
                                    // Missing company name, form email or backend email fall back
                                    // to empty strings, and missing flags fall back to false.
                                    val companyName = verifyResponse?.memberCompany?.name ?: ""
                                    val formEmail = userDataProvider.displayName ?: ""

                                    navigation.navigateTo(
                                        NavGraphDirections.toRegisterAlreadyMemberFragment(
                                            OverrideArgs.OverrideUpgradeArgs(
                                                memberId = number,
                                                dateOfBirth = epochMilli,
                                                hasConflictingData = verifyResponse?.hasConflictingData ?: false,
                                                memberInDifferentCompany = verifyResponse?.memberInDifferentCompany ?: false,
                                                memberCompany = companyName,
                                                baseArgs = OverrideBaseArgs(
                                                    backendEmail = verifyResponse?.memberEmail ?: "",
                                                    formEmail = formEmail,
                                                    isLightTheme = false
                                                )
                                            )
                                        )
                                    )

                                    // Returning here skips the when branches, so only one
                                    // navigation happens per click.
                                    return@flowLce Unit
                                }

                                when {
                                    // Only a member in the same company with no conflicting data
                                    // is upgraded. upgradeUser runs before navigation, so the
                                    // success screen is reached only after that call returns.
                                    verify.memberInDifferentCompany.not() && verify.hasConflictingData.not() -> {
                                        upgradeUserInteractor.upgradeUser(
                                            number, epochMilli, true
                                        )


                                        navigation.navigateTo(
                                            NavGraphDirections.upgradeMemberEnding(
                                                args = MemberEndingArgs(
                                                    type = MemberEndingType.Success.Upgrade(
                                                        logoutUser = false
                                                    )
                                                )
                                            )
                                        )
                                    }
                                    // Same company but conflicting data: the reason text is
                                    // resolved to a string now, using the application context, and
                                    // shown on the error ending.
                                    verify.memberInDifferentCompany.not() && verify.hasConflictingData -> {
                                        val reason = R.string.upgrade_failure_reason_data_X.asStringValue()
                                            .resolve(context)

                                        val args = MemberEndingArgs(
                                            type = MemberEndingType.Error.Upgrade(
                                                text = reason
                                            )
                                        )

                                        navigation.navigateTo(
                                            NavGraphDirections.upgradeMemberEnding(args = args)
                                        )
                                    }
                                    // Different company: the company name, or an empty string, is
                                    // formatted into the reason text.
                                    verify.memberInDifferentCompany -> {
                                        val reason = R.string.upgrade_failure_reason_company_B
                                            .asStringValue(verify.memberCompany?.name?: "")
                                            .resolve(context)

                                        val args = MemberEndingArgs(
                                            type = MemberEndingType.Error.Upgrade(
                                                text = reason
                                            )
                                        )

                                        navigation.navigateTo(
                                            NavGraphDirections.upgradeMemberEnding(args = args)
                                        )
                                    }
                                }
                                // Each path that gets past the null check ends with Unit as the
                                // block's result.
                                Unit
                            }
                                .map {
                                    // Every Error state is replaced by one fixed message resource,
                                    // so the view never sees the original exception's text.
                                    when (it) {
                                        is LceState.Error -> {
                                            LceState.Error(
                                                StringValueException(
                                                    R.string.external_adito_602.asStringValue()
                                                )
                                            )
                                        }
                                        else -> it
                                    }
                                }
                                .onEachSetToLceTransform(lce) { }
                                .launchIn(viewModelScope)

                        }
                    ),
                    backgroundColor = R.color.colorPrimary,
                    textColor = R.color.white
                )
            )
        }

    // Contributes no extra items.
    val additionalItems: List<Diffable>
        get() = emptyList()

    // Returns an empty list, so no codes are listed as ignored.
    override val ignoredCodes: List<Int> get() = emptyList()

    // Clears the pending navigation held in navigation.
    override fun consumeNavigation() {
        navigation.clearNavigation()
    }
}
