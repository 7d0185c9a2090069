/*
 * Holds the state of the login screen. Name and password inputs pass through the interactor's
 * validation, and the result drives the per-field outputs, the next-button flag and the error
 * flag. nextClicked runs the login with the validated form and writes its progress and result into
 * loginLce. The blocking view of loginLce is merged with requestLce into mergedLce.
 * processRegistrationLink streams a pre-registered user for a link prefix and records a consumable
 * for the link type. It then either locks the name input to that user's login or navigates to the
 * registration credentials screen.
 */
package org.evvoto.chat.flow.unauthenticated.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import kotlinx.coroutines.flow.onStart

import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combineLatest
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProvider
import org.evvoto.chat.core.domain.InputData
import org.evvoto.chat.core.domain.PreRegisterData
import org.evvoto.chat.core.domain.RegistrationLinkType
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.DeviceInfoManager
import org.evvoto.chat.core.entities.OnboardingDataBuilder
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.interactors.InvitationsInteractor
import org.evvoto.chat.core.interactors.LoginForm
import org.evvoto.chat.core.interactors.LoginInteractor
import org.evvoto.chat.core.domain.PreRegisteredUser
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    val loginInteractor: LoginInteractor,
    val onboardingDataBuilder: OnboardingDataBuilder,
    val invitationsInteractor: InvitationsInteractor,
    val consumablesManager: ConsumablesManager,
    val preRegisterUserStore: Store<String, PreRegisteredUser>,
    val deviceInfoManager: DeviceInfoManager,
    val forgotPasswordFlowDataProvider: ForgotPasswordFlowDataProvider,
) : ViewModel(), MergedLceModel, NavigationViewModel, Loggable by LoggableImpl("LoginViewModel", true) {

    /**
     * Each input also carries whether it is editable; setName keeps that kind, and a registration
     * link can replace it with a NonEditable login.
     */
    val nameInput = MutableLiveData<InputData>()
    val passwordInput = MutableLiveData<InputData>()

    override val navigation = NavigateLiveData()

    val staySignIn = MutableLiveData(false)
    /**
     * The non-null assertion relies on staySignIn never holding null; it starts at false.
     */
    val staySignInOutput = staySignIn.map { Output(it!!, emptyList()) }

    /**
     * Private, so only nextClicked writes login states; observers see its blocking view and its
     * data as loginResult.
     */
    private val loginLce = MutableLce.create<Any?>()
    val blockingLoginLce = loginLce.asBlocking()
    val requestLce = MutableLce.create<Any?>()

    val loginResult = loginLce.data

    /**
     * The login and the registration-link request share one merged loading and error state for the
     * screen.
     */
    override val mergedLce: MergedLce = MergedLce(blockingLoginLce, requestLce)

    override val ignoredCodes: List<Int>
        get() = emptyList()


    /**
     * Casts by position: index 0 must be the name input and index 1 the password input, matching
     * the argument order.
     */
    val validatedForm = combineLatest(nameInput, passwordInput) { inputs ->
        loginInteractor.validateLogin(LoginForm((inputs[0] as InputData).input, (inputs[1] as InputData).input))
    }
    val nameOutput = validatedForm.map { Output(it.form.name, emptyList()) }
    val passOutput = validatedForm.map { Output(it.form.password, emptyList()) }

    /**
     * Checks the validated form, so name "a" with an empty password gives false whatever the
     * validity is.
     */
    private val formFilled = validatedForm.map { it.form.name.isNotEmpty() && it.form.password.isNotEmpty() }
    /**
     * Next is enabled only when the form is valid and both fields are filled; errorShown is the
     * filled-but-invalid case, so an empty form shows neither.
     */
    val nextEnabled = validatedForm.combineLatestTwoWith(formFilled) { form, b -> form.isValid && b }

    val errorShown = validatedForm.combineLatestTwoWith(formFilled) { form, b -> !form.isValid && b }

    /**
     * Logs in with the validated form; an invalid or incomplete form sends nothing. The result,
     * or the error, arrives through loginResult and mergedLce.
     */
    fun nextClicked() {
        // Uses the form already run through validateLogin, so the login sends the same name and
        // password the outputs show.
        val form = validatedForm.value?.form ?: return
        // flowLce turns the suspend login into a flow whose states are written into loginLce;
        // launchIn(viewModelScope) cancels it when the ViewModel is cleared.
        flowLce { nextClickedLogin(form) }.onEachSetToLce(loginLce).launchIn(viewModelScope)
    }

    fun setName(value: String) {
        // Keeps the editability of the current name input
        val newValue = when (val oldValue = nameInput.value) {
            is InputData.Editable -> InputData.Editable(value)
            is InputData.NonEditable -> InputData.NonEditable(value)
            // With no input yet, the name starts out editable.
            null -> InputData.Editable(value)
        }
        nameInput.value = newValue
    }

    fun processRegistrationLink(
        prefix: String?,
        code: String?,
        type: RegistrationLinkType,
    ) {
        // A null prefix returns before any stream starts, so no consumable is added and requestLce
        // is untouched; StoreRequest.fresh skips cached values and fetches this prefix's user.
        preRegisterUserStore.stream(StoreRequest.fresh(prefix ?: return))
            .toLceState()
            .onEachSetToLce(requestLce)
            .onStart {
                // onStart runs when collection begins, before any value, so the link consumable is
                // recorded even if the fetch later fails.
                if (type == RegistrationLinkType.REGISTER)
                    consumablesManager.addConsumable(Consumable.RegisterLink(null, null))
                if (type == RegistrationLinkType.INVITE)
                    consumablesManager.addConsumable(Consumable.RegisterInvitationLink(null, null))
            }
            .onSuccess { user ->
                if (user == null) return@onSuccess
                val login = user.login
                // A known login only prefills the name, otherwise registration continues
                if (login != null) {
                    // Locks the name to the pre-registered login; a later setName keeps it
                    // NonEditable.
                    nameInput.value = InputData.NonEditable(login)
                } else {
                    // Only REGISTER and INVITE navigate; any other link type leaves the screen
                    // unchanged.
                    when (type) {
                        RegistrationLinkType.REGISTER ->
                            navigation.navigateTo(
                                NavGraphDirections.toRegisterCredentialsFragment(
                                    PreRegisterData(
                                        data = user,
                                        type = type,
                                        hint = code,
                                        swtCode = prefix,
                                    )
                                )
                            )
                        // Unlike REGISTER, which navigates even with a null code as hint, an
                        // invite without a code does not navigate.
                        RegistrationLinkType.INVITE ->
                            if (code != null) {
                                navigation.navigateTo(
                                    NavGraphDirections.toRegisterCredentialsFragment(
                                        PreRegisterData(
                                            data = user,
                                            type = type,
                                            hint = code,
                                            swtCode = prefix,
                                        )
                                    )
                                )
                            }
                        else -> {}
                    }
                }
            }
            .launchIn(viewModelScope)
    }

}
