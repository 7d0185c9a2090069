/*
 * Backs a screen that offers two ways forward when a member number is already taken, in either a
 * registration flow or an account upgrade flow. Nothing is shown until argsLiveData receives an
 * OverrideArgs value. The toolbar, the two option blocks and the footer are then each built from
 * it, and their click handlers capture that value. Clicks navigate, show a confirmation dialog,
 * emit registrationSignal, or start an upgrade call. The upgrade call's progress flows into a
 * blocking LCE that is merged with the main one for the screen. The screen must call onDialogShown
 * after showing a dialog so that the dialog is cleared.
 */
package org.evvoto.chat.flow.unauthenticated.register.member

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.StringValueException
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.zalretix.commons.zalretix_commons.helpers.toStringValue
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.domain.OverrideArgs
import org.evvoto.chat.core.interactors.UpgradeUserInteractor
import org.evvoto.chat.flow.adapters.AlreadyUsedMemberItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.MemberEndingArgs
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.MemberEndingType
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.FooterViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

/**
 * Hilt injects the upgrade interactor and a Context. The Context is used only by errorDirections,
 * to resolve error strings into the arguments passed to the ending screen.
 */
@HiltViewModel
class AlreadyMemberViewModel @Inject constructor(
    private val upgradeUserInteractor: UpgradeUserInteractor,
    private val context: Context,
) : ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    StaticViewModel,
    DynamicViewModel,
    FooterViewModel,
    ConfirmationViewModel {

    /**
     * Holds the dialog waiting to be shown, or null. LiveData re-delivers its last value to new
     * observers, so it is reset through onDialogShown to stop the same dialog from appearing
     * twice.
     */
    override val confirmation = MutableLiveData<ConfirmationDialog?>()
    override val navigation = NavigateLiveData()
    override val ignoredCodes: List<Int> = emptyList()
    /**
     * This is the only input of the ViewModel. Each new value rebuilds all three item lists, along
     * with click lambdas bound to that value.
     */
    val argsLiveData = MutableLiveData<OverrideArgs>()

    private val mainLce = MutableLce.create<Any?>()

    /**
     * Nothing here uses blockingSourceLce except to derive blockingLce. performUpgrade writes its
     * states into blockingLce.
     */
    private val blockingSourceLce = MutableLce.create<Any?>()

    private val blockingLce = blockingSourceLce.asBlocking()

    /**
     * Combines both LCE sources so the screen observes a single loading, content or error state.
     */
    override val mergedLce = MergedLce(mainLce, blockingLce)

    /**
     * Set to Unit by the registration override button and never reset here, so it keeps holding
     * Unit after the first click. exposedSignal gives observers a read-only view of it.
     */
    val registrationSignal = MutableLiveData<Unit?>(null)
    val exposedSignal: LiveData<Unit?> = registrationSignal


    /**
     * Toolbar whose theme follows baseArgs.isLightTheme; back simply navigates back.
     */
    override val staticData = argsLiveData.map {
        listOf(
            NativeToolbarItem(
                title = R.string.registration_member_number_screen_title.toStringValue(),
                isLight = it.baseArgs.isLightTheme,
                onBackClick = navigation::navigateBack
            )
        )
    }

    /**
     * Two option blocks separated by a spacer. The first offers login with baseArgs.backendEmail
     * and the second offers override or upgrade with baseArgs.formEmail. For each text, takeIf
     * keeps the registration resource only when isRegistration is true; otherwise it yields null
     * and the elvis operator picks the upgrade resource.
     */
    override val dynamicData = argsLiveData.map { args ->
        val isRegistration = args is OverrideArgs.OverrideRegistrationArgs

        listOf(
            AlreadyUsedMemberItem(
                textTop = R.string.registration_member_number_title.toStringValue(),
                textBottom = R.string.registration_member_number_description1.takeIf { isRegistration }?.toStringValue() ?: R.string.upgrade_override_description1.toStringValue(),
                button = ButtonValue(
                    title = R.string.registration_member_number_login_button.takeIf { isRegistration }?.toStringValue() ?: R.string.upgrade_override_login_button.toStringValue(),
                    subtitle = args.baseArgs.backendEmail.toDynamic(),
                    onClick =  {
                        when(args) {
                            is OverrideArgs.OverrideRegistrationArgs -> navigation.navigatePop(R.id.loginFragment, false)
                            is OverrideArgs.OverrideUpgradeArgs -> {
                                // For an upgrade, the two flags choose the outcome. With neither
                                // flag set, a confirmation dialog is shown. With conflicting data
                                // only, the screen goes to error D. With a member in a different
                                // company, the screen goes to error C2, which carries the company
                                // and member id, whatever hasConflictingData is. These branches
                                // cover all four flag combinations.
                                if (!args.memberInDifferentCompany && !args.hasConflictingData) {
                                    // Yes runs the upgrade without merging. No pops back to
                                    // benefitFragment inclusively, with upgradeMemberFragment
                                    // given as the alternative destination.
                                    confirmation.value = ConfirmationDialog(
                                        title = R.string.invitation_comfirmation_vc_body_title.toStringValue(),
                                        message = R.string.upgrade_login_dialog_description.toStringValue(args.memberId),
                                        positive = ButtonValue(
                                            title = R.string.yes_button.toStringValue(),
                                            onClick = {
                                                performUpgrade(args, agreesToMerge = false)
                                            }
                                        ),
                                        negative = ButtonValue(
                                            title = R.string.no_button.toStringValue(),
                                            onClick = {
                                                navigation.navigatePop(
                                                    destinationId = R.id.benefitFragment,
                                                    inclusive = true,
                                                    alternativeDestinationId = R.id.upgradeMemberFragment
                                                )
                                            }
                                        )
                                    )
                                } else if (!args.memberInDifferentCompany && args.hasConflictingData) {
                                    navigation.navigateTo(errorDirections(R.string.upgrade_failure_reason_data_D.toStringValue()))
                                } else if (args.memberInDifferentCompany) {
                                    navigation.navigateTo(errorDirections(R.string.upgrade_failure_reason_company_C2.toStringValue(args.memberCompany, args.memberId)))
                                }
                            }
                        }
                    }
                )
            ),
            Spacer(
                height = 3,
                color = R.color.greyLight1
            ),
            AlreadyUsedMemberItem(
                textTop = null,
                textBottom = R.string.registration_member_number_description2.takeIf { isRegistration }?.toStringValue() ?: R.string.upgrade_override_description2.toStringValue(),
                button = ButtonValue(
                    title = R.string.registration_member_number_override_button.takeIf { isRegistration }?.toStringValue() ?: R.string.upgrade_override_upgrade_button.toStringValue(),
                    subtitle = args.baseArgs.formEmail.toDynamic(),
                    onClick = {
                        when(args) {
                            is OverrideArgs.OverrideRegistrationArgs -> {
                                // For registration this button only emits the signal; this class
                                // takes no other action here.
                                registrationSignal.value = Unit
                            }
                            is OverrideArgs.OverrideUpgradeArgs -> {
                                // Uses the same flag checks as the login button, but here the
                                // merge is agreed to directly with no dialog. The error screens
                                // are E, and C1, which carries only the company.
                                if (!args.memberInDifferentCompany && !args.hasConflictingData) {
                                    performUpgrade(args, agreesToMerge = true)
                                } else if (!args.memberInDifferentCompany && args.hasConflictingData) {
                                    navigation.navigateTo(errorDirections(R.string.upgrade_failure_reason_data_E.toStringValue()))
                                } else if (args.memberInDifferentCompany) {
                                    navigation.navigateTo(errorDirections(R.string.upgrade_failure_reason_company_C1.toStringValue(args.memberCompany)))
                                }
                            }
                        }
                    }
                )
            ),
        )
    }

    /**
     * The cancel target depends on the flow. Registration pops back to registerDetailsFragment and
     * keeps it. Upgrade pops upgradeMemberFragment inclusively, which removes that screen as well.
     */
    override val footerData = argsLiveData.map {
        listOf(
            FullButtonItem(
                button = ButtonValue(
                    title = R.string.cancel_button.toStringValue(),
                    onClick = {
                        when(it) {
                            is OverrideArgs.OverrideRegistrationArgs -> navigation.navigatePop(R.id.registerDetailsFragment, false)
                            is OverrideArgs.OverrideUpgradeArgs -> navigation.navigatePop(R.id.upgradeMemberFragment, true)
                        }
                    }
                ),
                backgroundColor = R.color.greyLight1,
                textColor = R.color.black
            )
        )
    }

    /**
     * Clears the pending dialog once shown, so observers that attach later receive null instead.
     */
    fun onDialogShown() {
        confirmation.value = null
    }

    private fun performUpgrade(args: OverrideArgs.OverrideUpgradeArgs, agreesToMerge: Boolean) {
        // Wraps the interactor call in an LCE flow that is collected in viewModelScope. Collection
        // is therefore cancelled when the ViewModel is cleared.
        flowLce {
            upgradeUserInteractor
                .upgradeUser(args.memberId, args.dateOfBirth, agreesToMerge)
        }
            .onEachSetToLceTransform(blockingLce) {
                // The success type receives the negation of agreesToMerge. For example, the
                // dialog's yes path passes false and so yields Upgrade(true), while the direct
                // upgrade button passes true and yields Upgrade(false).
                navigation.navigateTo(
                    NavGraphDirections.upgradeMemberEnding(
                        MemberEndingArgs(MemberEndingType.Success.Upgrade(!agreesToMerge))
                    )
                )
            }
            // Any failure is reported with the same generic message
            .map {
                if (it is LceState.Error) {
                    LceState.Error(
                        StringValueException(R.string.external_adito_602.toStringValue())
                    )
                } else it
            }
            .launchIn(viewModelScope)
    }

    /**
     * Resolves the static string into text with the injected Context before it goes into the
     * navigation arguments of the ending screen.
     */
    private fun errorDirections(error: StringValue.Static) =
        NavGraphDirections.upgradeMemberEnding(
            MemberEndingArgs(MemberEndingType.Error.Upgrade(error.resolve(context)))
        )

}
