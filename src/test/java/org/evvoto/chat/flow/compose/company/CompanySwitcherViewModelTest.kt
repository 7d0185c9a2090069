/*
 * Checks the company switcher view model against a FakeBackend that answers three endpoints by
 * path suffix and returns 404 for everything else. The view model sits on a ProfileInteractorImpl
 * whose REST API targets that fake and whose user data reports id 7. Loading begins when the view
 * model is constructed, so the tests wait with idleUntil before sending actions through onAction.
 * One-shot events are collected on a Main-dispatcher scope, and the fake's recorded requests show
 * which calls reached it and in what order.
 */
package org.evvoto.chat.flow.compose.company

import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.evvoto.chat.core.api.FakeBackend
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.interactors.ProfileInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.profile.json
import org.evvoto.chat.flow.authenticated.dashboard.profile.restApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U1: the company switcher lists the active companies and switches to the one saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompanySwitcherViewModelTest {

    /**
     * Routes match on the end of the path, so the base URL does not matter. The list holds one
     * INACTIVE company, and Alpha is the one marked selected.
     */
    private val backend = FakeBackend { request ->
        val path = request.url.encodedPath
        when {
            path.endsWith("chat/api/v2/users/companies") -> 200 to """[
                {"company":{"id":1,"name":"Alpha","companyState":"ACTIVE","selected":true}},
                {"company":{"id":2,"name":"Beta","companyState":"ACTIVE","selected":false}},
                {"company":{"id":3,"name":"Closed","companyState":"INACTIVE","selected":false}}]"""
            // The switch reply reports company 2 as selected.
            path.endsWith("chat/api/v1/users/company/switch") -> 200 to """{"id":2,"name":"Beta","companyState":"ACTIVE","selected":true}"""
            path.endsWith("chat/api/v1/users/permissions") -> 200 to "[]"
            else -> 404 to "{}"
        }
    }

    /**
     * The fake answers only getId, returning 7, and every other call on the provider yields null.
     */
    private val userData = fake<UserDataProvider> { name, _ -> if (name == "getId") 7 else null }

    private val viewModel = CompanySwitcherViewModel(
        ProfileInteractorImpl(restApi(backend), fake(), fake(), fake(), userData, ImmutableSet.of(), fake())
    )

    @Test
    fun savingAnotherCompanySwitchesToIt() {
        // Loading starts on construction, so the test waits for a non-empty list before reading
        // state.
        idleUntil { viewModel.state.value.allCompanies.isNotEmpty() }
        val state = viewModel.state.value
        // Only two of the three companies remain because the INACTIVE one is left out. The
        // preselected id is Alpha's, 1.
        assertEquals(listOf("Alpha", "Beta"), state.allCompanies.map { it.name })
        assertEquals(1, state.defaultSelectedCompanyId)

        val events = mutableListOf<CompanySwitcherEvent>()
        // idleUntil lets the Main dispatcher run the collector, and cancelling the scope
        // afterwards ends collection with the test.
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.events.onEach { events += it }.launchIn(scope)

        // Beta at index 1 differs from the selected Alpha, so choosing it makes Save visible.
        viewModel.onAction(CompanySwitcherAction.CompanySelected(state.allCompanies[1]))
        assertTrue(viewModel.state.value.isSaveButtonVisible)
        viewModel.onAction(CompanySwitcherAction.OnSaveClicked)
        idleUntil { events.isNotEmpty() }
        scope.cancel()

        assertEquals(listOf(CompanySwitcherEvent.OnCompanySwitched), events)
        // The switch body must name company 2, and the permissions request must be the last
        // request, after the switch.
        val switch = backend.requests.first { it.url.encodedPath.endsWith("company/switch") }
        assertTrue(switch.json.contains("\"companyId\":2"))
        assertTrue(backend.requests.last().url.encodedPath.endsWith("users/permissions"))
    }

    @Test
    fun pickingTheCurrentCompanyOffersNoSaveAndBackCancels() {
        idleUntil { viewModel.state.value.allCompanies.isNotEmpty() }
        // Choosing Alpha, which is already selected, keeps Save hidden.
        viewModel.onAction(CompanySwitcherAction.CompanySelected(viewModel.state.value.allCompanies[0]))
        assertFalse(viewModel.state.value.isSaveButtonVisible)

        val events = mutableListOf<CompanySwitcherEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.events.onEach { events += it }.launchIn(scope)
        viewModel.onAction(CompanySwitcherAction.OnBackClicked)
        idleUntil { events.isNotEmpty() }
        scope.cancel()

        assertEquals(listOf(CompanySwitcherEvent.OnCancelled), events)
        // Back emits only OnCancelled and sends no switch request.
        assertTrue(backend.requests.none { it.url.encodedPath.endsWith("company/switch") })
    }
}
