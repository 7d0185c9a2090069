/*
 * Drives user registration by combining three form executors (credentials, details, captcha) and
 * sending the validated values to RegisterInteractor. The register flow's states are mapped before
 * they reach credentialsLce: a 409 backend error opens the already-member screen, and a 502
 * becomes a captcha error message. Once registration succeeds, referral processing starts in its
 * own coroutine. The invitation path registers with the swtCode from registerResult and then logs
 * in. All four LCE sources feed mergedLce, and every flow runs in viewModelScope.
 */
package org.evvoto.chat.flow.unauthenticated.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.toList
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.StringValueException
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.zalretix.commons.zalretix_commons.models.BackendException
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.api.models.RegistrationResponse
import org.evvoto.chat.core.api.IgnoredException
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.OverrideArgs
import org.evvoto.chat.core.domain.OverrideBaseArgs
import org.evvoto.chat.core.domain.PreRegisterData
import org.evvoto.chat.core.domain.ReferralActivity
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.entities.DeviceInfoManager
import org.evvoto.chat.core.entities.JsonMapper
import org.evvoto.chat.core.interactors.LoginInteractor
import org.evvoto.chat.core.interactors.ReferralInteractor
import org.evvoto.chat.core.interactors.RegisterInteractor
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaExecutor
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailExecutor
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel

@HiltViewModel
class RegisterViewModel @Inject constructor(
    val credentialsExecutor: RegisterCredentialsExecutor,
    val detailExecutor: RegisterDetailExecutor,
    val captchaExecutor: RegisterCaptchaExecutor,
    private val registerInteractor: RegisterInteractor,
    private val loginInteractor: LoginInteractor,
    private val jsonMapper: JsonMapper,
    private val referralInteractor: ReferralInteractor,
    private val deviceInfoManager: DeviceInfoManager
) : ViewModel(),
    MergedLceModel,
    NavigationViewModel {

    /**
     * Receives every state of the register flow through onEachSetToLceTransform.
     */
    val credentialsLce = MutableLce.create<Any?>()
    /**
     * Private source, so code outside this class sees it only through inviteLce and
     * registerLoading.
     */
    private val inviteSource = MutableLce.create<Any?>()
    val inviteLce = inviteSource.asBlocking()

    private val captchaSource = MutableLce.create<Any?>()
    val captchaLce = captchaSource.asBlocking()
    /**
     * Takes the referral states that register starts after a successful state.
     */
    val referralLce = MutableLce.create<Any?>()

    /**
     * All four sources are merged, so the MergedLceModel view reflects the credentials, invite,
     * captcha and referral work together.
     */
    override val mergedLce = MergedLce(credentialsLce, inviteLce, captchaLce, referralLce)
    override val navigation = NavigateLiveData()
    override val ignoredCodes: List<Int> = emptyList()

    /**
     * registerInvite reads swtCode from this value, and both resetForms and the end of the
     * register flow set it back to null.
     */
    val registerResult = MutableLiveData<PreRegisterData?>()

    /**
     * Loading is read from the private source itself, while registerInvite writes its states
     * through the blocking wrapper inviteLce.
     */
    val registerLoading = inviteSource.loading
    /**
     * Uses the latest value from both executors, so the button is enabled only while both the
     * credentials and the details steps report true.
     */
    val inviteNextEnabled = credentialsExecutor.registerNextEnabled
        .combineLatestTwoWith(detailExecutor.detailsNextEnabled) { first, second ->
            first && second
        }

    /**
     * Set to the submitted user name when invite registration or login fails.
     */
    val inviteEmail = MutableLiveData<String?>(null)

    init {
        // The email-exists check runs for as long as the view model lives and is cancelled with
        // viewModelScope.
        credentialsExecutor.observeEmailAlreadyExist().launchIn(viewModelScope)
    }

    /**
     * Clears all three forms and registerResult, sets the detail executor's initialized flag to
     * false, and rebuilds the salutation choices from every Salutation value.
     */
    fun resetForms() {
        registerResult.value = null
        detailExecutor.apply {
            initialized = false
            salutations.value = Salutation.values().toList().toSelectables()
            titleInput.value = ""
            firstnameInput.value = ""
            lastnameInput.value = ""
            additionalRequiredInput.value = false
            acceptedInput.value = false
        }
        credentialsExecutor.apply {
            emailInput.value = ""
            emailRepeatInput.value = ""
            passwordInput.value = ""
            passwordRepeatInput.value = ""
        }
        captchaExecutor.apply {
            captchaValue.value = ""
            captchaInput.value = ""
        }
    }

    /**
     * Does nothing unless both the credentials form and the details form currently hold a
     * validated form.
     */
    fun register(igmAccepted: Boolean) {
        val validatedCredentialsForm = credentialsExecutor.registerValidatedForm.value?.form
        val validatedDetailsForm = detailExecutor.detailsValidatedForm.value?.form
        if (validatedCredentialsForm == null || validatedDetailsForm == null) {
            return
        }

        val validatedAdditionalDetailsForm =
            detailExecutor.additionalDetailsValidatedForm.value?.form
        // The additional form supplies birthday and phone number only when this flag is true; when
        // it is false, both are sent as null even if that form was filled in.
        val additionalRequired = detailExecutor.additionalRequiredLive.value == true

        // A missing salutation is sent as Neutral, and a blank title such as "  " is sent as null.
        val salutation = validatedDetailsForm.salutation ?: Salutation.Neutral
        val title = validatedDetailsForm.title.takeUnless { it.isBlank() }
        val birthday = if (additionalRequired) validatedAdditionalDetailsForm?.date else null
        val phoneNumber = if (additionalRequired) validatedAdditionalDetailsForm?.number else null
        registerInteractor.register(
            validatedCredentialsForm.email,
            validatedCredentialsForm.password,
            salutation,
            title,
            validatedDetailsForm.firstname,
            validatedDetailsForm.lastname,
            birthday,
            phoneNumber,
            igmAccepted,
        ).map {
            // Non-error states pass through unchanged, as do errors that are not a
            // BackendException carrying a backendError.
            when {
                it is LceState.Error -> {
                    when ((it.error as? BackendException)?.backendError) {
                        null -> it
                        else -> when ((it.error as? BackendException)?.backendError?.httpCode) {
                            // Account already exists: navigate to the override flow
                            409 -> {
                                // A missing raw body is parsed as "", and any parse failure gives
                                // null, so existingEmail falls back to "".
                                val response = try {
                                    jsonMapper.deserialize(
                                        RegistrationResponse::class.java,
                                        (it.error as BackendException).backendError?.rawBody ?: ""
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                val existingEmail = response?.existingEmail.orEmpty()
                                // Both the email known to the backend and the email typed in the
                                // form are passed to the override screen.
                                val overrideArgs = OverrideBaseArgs(
                                    isLightTheme = true,
                                    backendEmail = existingEmail,
                                    formEmail = validatedCredentialsForm.email
                                )
                                navigation.navigateTo(
                                    NavGraphDirections.toRegisterAlreadyMemberFragment(
                                        OverrideArgs.OverrideRegistrationArgs(overrideArgs)
                                    )
                                )
                                // The state stays an error, but the backend error is replaced with
                                // an IgnoredException.
                                LceState.Error(IgnoredException())
                            }
                            // A 502 becomes a StringValueException that holds the captcha call
                            // error string resource.
                            502 -> LceState.Error(
                                StringValueException(
                                    StringValue.Static(
                                        R.string.registration_captcha_call_error
                                    )
                                )
                            )
                            else -> it
                        }
                    }
                }
                else -> it
            }
        }
            .onSuccess {
                // The referral runs as a separate flow in viewModelScope and writes to
                // referralLce, independent of the register flow that started it.
                referralInteractor.processReferral(ReferralActivity.IGM_REGISTRATION)
                    .onEachSetToLce(referralLce)
                    .launchIn(viewModelScope)
            }
            .onEachSetToLceTransform(credentialsLce) {
                // The block given to onEachSetToLceTransform is where navigation to the
                // registration success screen happens.
                navigation.navigateTo(
                    ActionOnlyNavDirections(R.id.action_to_registerSuccessFragment)
                )
            }
            .onCompletion {
                // onCompletion runs whether the flow finishes, fails or is cancelled, so
                // registerResult is always cleared afterwards.
                registerResult.value = null
            }
            .launchIn(viewModelScope)
    }

    fun registerInvite(userName: String, password: String) {
        // As in register, nothing is sent until the birth date has validated.
        val date = detailExecutor.additionalDetailsValidatedForm.value?.form?.date ?: return
        // The whole registration flow is collected with toList, and the error of its first Error
        // state is thrown inside flowLce, so login is reached only when no Error state was
        // emitted. swtCode is null when registerResult is null.
        flowLce {
            // The account is made from the invitation's code first, then signed in.
            registerInteractor.registerInvite(userName, password, registerResult.value?.swtCode, date)
                .toList().filterIsInstance<LceState.Error>().firstOrNull()?.let { throw it.error }
            // Signs in with the same user name and password that were just registered, along with
            // the app's device info.
            loginInteractor.login(
                LoginType.Basic(userName, password, true),
                deviceInfoManager.getAppDeviceInfo()
            )
        }.onError {
            // On a failed registration or login the user name is kept in inviteEmail.
            inviteEmail.value = userName
        }
            .onEachSetToLce(inviteLce)
            .launchIn(viewModelScope)
    }

    /**
     * Clears the pending navigation held in NavigateLiveData.
     */
    override fun consumeNavigation() = navigation.clearNavigation()
}
