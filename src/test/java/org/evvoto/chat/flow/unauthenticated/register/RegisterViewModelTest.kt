/*
 * Builds RegisterViewModel by hand with real executors and interactors over a fresh StubBackend
 * for each test, fills the form LiveData directly, calls register and reads the navigation it
 * emits. The first test checks the success action and that the backend now knows the address. The
 * second registers the address beforehand, so the backend's 409 leads to the already-member
 * action.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.app.Application
import android.os.Looper
import com.dropbox.android.external.store4.Store
import kotlinx.coroutines.flow.emptyFlow
import de.evvoto.app.R
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.interactors.ReferralInteractorImpl
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractorImpl
import org.evvoto.chat.core.interactors.RegisterDetailsInteractorImpl
import org.evvoto.chat.core.interactors.RegisterInteractorImpl
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.flow.unauthenticated.register
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaExecutor
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailExecutor
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.presenters.ValidationPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * C4 and C6: the captcha step's submit registers what the credentials and details steps hold,
 * then opens the success screen; an address the backend refuses with 409 opens the already-member
 * screen instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterViewModelTest {

    /**
     * Each test gets its own StubBackend on a free port, closed after the test, so no registration
     * carries over from one test to the next.
     */
    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    /**
     * A fresh view model for each submit, so no form state is shared.
     */
    private fun viewModel(): RegisterViewModel {
        val context = RuntimeEnvironment.getApplication()
        val presenter = ValidationPresenter(context)
        // This fake answers getConsumables with an empty list and every other call with null.
        val consumables = fake<ConsumablesManager> { name, _ -> if (name == "getConsumables") emptyList<Any>() else null }
        return RegisterViewModel(
            RegisterCredentialsExecutor(
                presenter, RegisterCredentialsInteractorImpl(),
                // The live e-mail check's store is left out: Store4's defaults call a kotlin.time
                // member that the Kotlin 2 runtime no longer has.
                fake<Store<String, Boolean>> { name, _ -> if (name == "stream") emptyFlow<Any>() else null }
            ),
            RegisterDetailExecutor(presenter, RegisterDetailsInteractorImpl(), context),
            RegisterCaptchaExecutor(),
            RegisterInteractorImpl(backend.api),
            fake(),
            JsonMapperImpl(),
            ReferralInteractorImpl(consumables, backend.api),
            fake()
        )
    }

    /** Fills the two form steps as the user would, and submits from the captcha step. */
    private fun submit(email: String): Navigate? {
        val vm = viewModel()
        // LiveData derived by transformations computes only while it is observed; the empty
        // observers keep both validated forms current for register.
        vm.credentialsExecutor.registerValidatedForm.observeForever { }
        vm.detailExecutor.detailsValidatedForm.observeForever { }
        with(vm.credentialsExecutor) {
            emailInput.value = email
            emailRepeatInput.value = email
            // The password meets every rule the credentials executor checks, including a special
            // character.
            passwordInput.value = "Secret123!"
            passwordRepeatInput.value = "Secret123!"
        }
        with(vm.detailExecutor) {
            firstnameInput.value = "Ann"
            lastnameInput.value = "Lee"
            additionalRequiredInput.value = false
            acceptedInput.value = true
        }
        vm.register(false)
        val until = System.currentTimeMillis() + 10_000
        // Polls the main looper for up to 10 seconds while the backend call runs; on timeout
        // navigation stays null, and the callers' cast fails.
        while (vm.navigation.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.navigation.value
    }

    @Test
    fun submitRegistersAndOpensTheSuccessScreen() {
        // The cast fails the test if no navigation came or if it is not a Direction.
        val navigate = submit("ann@example.org") as Navigate.Direction

        assertEquals(R.id.action_to_registerSuccessFragment, navigate.navDirections.actionId)
        assertEquals(true, kotlinx.coroutines.runBlocking { backend.api.checkEmailRegistered("ann@example.org") })
    }

    @Test
    fun aTakenAddressOpensTheAlreadyMemberScreen() {
        // Registering first means the view model's own registration gets the 409.
        backend.register("ann@example.org", "Secret123")

        val navigate = submit("ann@example.org") as Navigate.Direction

        assertEquals(R.id.action_to_registerAlreadyMemberFragment, navigate.navDirections.actionId)
    }
}
