/*
 * Tests the change-password view model wired to ChangePasswordInteractorImpl and restApi, over a
 * fake backend whose reply is the mutable answer field. Each test fills the three fields with
 * fill, checks the validation LiveData, calls onNextClicked, and then waits with idleUntil for a
 * result LiveData before it inspects the requests the backend saw. The observers are attached when
 * the view model is built, because mapped LiveData computes values only while it is observed.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.change_password

import org.evvoto.chat.core.api.FakeBackend
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.interactors.ChangePasswordInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.profile.json
import org.evvoto.chat.flow.authenticated.dashboard.profile.restApi
import org.evvoto.chat.presenters.ValidationPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** R8: changing the password through the screen's view model, its interactor and RestApiImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangePasswordViewModelTest {

    /**
     * The backend lambda reads this on each request, so a test sets it before clicking to choose
     * the reply; by default the reply is 200 with an empty body.
     */
    private var answer = 200 to ""
    /**
     * Returns whatever answer holds at the time of the request, not at construction.
     */
    private val backend = FakeBackend { answer }

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend,
     * answer and view model.
     */
    private val viewModel = ChangePasswordViewModel(
        ValidationPresenter(RuntimeEnvironment.getApplication()),
        ChangePasswordInteractorImpl(restApi(backend), fake())
    ).apply {
        // The screen observes these; without an observer LiveData's map does not run.
        listOf(nextEnabled, passwordRepeat, passwordValidUpperAndLower, passwordValidMinLength, successNotificationAlias)
            .forEach { it.observeForever { } }
    }

    /**
     * Sets current, new and confirm in that order; calling it again overwrites all three, as the
     * second test does.
     */
    private fun fill(old: String, new: String, repeat: String) = viewModel.run {
        setCurrentPassword(old)
        setNewPassword(new)
        setConfirmPassword(repeat)
    }

    @Test
    fun aValidFormSendsBothPasswordsAndReportsSuccess() {
        // The new password has upper and lower case and a matching repeat, so every check passes
        // and Next is enabled.
        fill("Old-pass1", "Newpass12", "Newpass12")
        assertEquals(true, viewModel.nextEnabled.value)

        viewModel.onNextClicked()
        // The success alias is set only after the backend's 200 has come back through OkHttp.
        idleUntil { viewModel.successNotificationAlias.value != null }

        // single() also fails the test unless exactly one request was sent.
        val request = backend.requests.single()
        assertTrue(request.url.encodedPath.endsWith("chat/api/v1/users/password/change"))
        // Checked by substring, so field order and any other fields in the JSON do not matter.
        assertTrue(request.json.contains("\"passwordOld\":\"Old-pass1\""))
        assertTrue(request.json.contains("\"passwordNew\":\"Newpass12\""))
    }

    @Test
    fun aRepeatThatDiffersOrAWeakPasswordKeepsNextDisabled() {
        // The repeat differs from the new password only in its last character, which is enough to
        // disable Next and give the repeat field errors.
        fill("Old-pass1", "Newpass12", "Newpass13")
        assertEquals(false, viewModel.nextEnabled.value)
        assertFalse(viewModel.passwordRepeat.value!!.errors.isEmpty())

        // An all-lowercase password fails the upper-and-lower rule while still passing the length
        // rule, showing that the two checks are separate.
        fill("Old-pass1", "newpass12", "newpass12")
        assertEquals(false, viewModel.nextEnabled.value)
        assertEquals(false, viewModel.passwordValidUpperAndLower.value)
        assertEquals(true, viewModel.passwordValidMinLength.value)

        // With Next disabled, a click sends nothing to the backend.
        viewModel.onNextClicked()
        assertTrue(backend.requests.isEmpty())
    }

    @Test
    fun aRefusedChangeShowsTheErrorAndNoSuccess() {
        // The backend refuses with 400 and an error body.
        answer = 400 to """{"code":"BUSINESS_VALIDATION_FAILED","httpCode":400,"message":"BUSINESS_VALIDATION_FAILED"}"""
        fill("Wrong-pass1", "Newpass12", "Newpass12")
        // Each read of mergedLce.error builds a new LiveData, so the observed one is kept.
        val error = viewModel.mergedLce.error.apply { observeForever { } }

        viewModel.onNextClicked()
        // Waits until the refusal arrives as an error on the kept LiveData.
        idleUntil { error.value != null }

        assertNotNull(error.value)
        // A refused change never sets the success alias.
        assertNull(viewModel.successNotificationAlias.value)
    }
}
