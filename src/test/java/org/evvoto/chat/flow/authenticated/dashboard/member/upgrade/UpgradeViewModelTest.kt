/*
 * Tests UpgradeViewModel alone against a FakeBackend that answers only the verify and upgrade
 * paths. The verify answer comes from a mutable field, so each test chooses the outcome before it
 * calls upgrade(). upgrade() fills the member number and birth date through the form items' own
 * callbacks and taps Next. It then reads the MemberEndingType from the navigation arguments. The
 * tests check the calls sent and the ending for a match, for conflicting data, for another company
 * and for a birth date in the future.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade

import de.evvoto.app.R
import java.time.LocalDate
import org.evvoto.chat.core.api.FakeBackend
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.interactors.UpgradeForm
import org.evvoto.chat.core.interactors.UpgradeUserInteractorImpl
import org.evvoto.chat.flow.adapters.DatePickerItem
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.InputFieldItem
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.MemberEndingArgs
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.MemberEndingType
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.profile.json
import org.evvoto.chat.flow.authenticated.dashboard.profile.restApi
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.presenters.ValidationPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** T2: member number and birth date are verified, then the account is upgraded or the reason shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpgradeViewModelTest {

    /**
     * The backend lambda reads this field on each verify call, so a reassignment before upgrade()
     * changes the answer.
     */
    private var verify = """{"hasConflictingData":false,"memberInDifferentCompany":false}"""
    /**
     * Requests are routed by path suffix. Verify returns the current JSON, upgrade returns 200
     * with an empty body, and any other path returns 404 with an empty object.
     */
    private val backend = FakeBackend { request ->
        val path = request.url.encodedPath
        when {
            path.endsWith("chat/api/v1/users/account/upgrade/verify") -> 200 to verify
            path.endsWith("chat/api/v1/users/account/upgrade") -> 200 to ""
            else -> 404 to "{}"
        }
    }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The fake answers by method name: "getEmail2" gives "Ann", "getAvatarUrl" gives "Lee", and
     * every other method gives null.
     */
    private val userData = fake<UserDataProvider> { name, _ ->
        when (name) {
            "getEmail2" -> "Ann"
            "getAvatarUrl" -> "Lee"
            else -> null
        }
    }
    private val api = restApi(backend)
    /**
     * The interactor and the view model share one api, so every request lands in backend.requests.
     */
    private val viewModel = UpgradeViewModel(UpgradeUserInteractorImpl(api, fake()), ValidationPresenter(app), userData, api, app)
        .apply {
            // Observing these keeps the form, footer and navigation values posted while the test
            // reads them.
            dynamicData.observeForever { }
            footerData.observeForever { }
            navigation.observeForever { }
        }

    /** Fills the member number and birth date as the screen's rows do, taps Next, returns the ending. */
    private fun upgrade(): MemberEndingType {
        // The member number field is picked by the property reference it was built for.
        viewModel.dynamicData.value!!.filterIsInstance<InputFieldItem>().first { it.id == UpgradeForm::number }
            .onTextChanged("12345")
        viewModel.dynamicData.value!!.filterIsInstance<DatePickerItem>().single().onDateSelected(LocalDate.of(1990, 5, 15))
        val next = (viewModel.footerData.value!!.single() as FullButtonItem).button
        // Next must be enabled once a number and a past date are entered.
        assertTrue(next.enabled)
        next.onClick()
        idleUntil { viewModel.navigation.value != null }
        // The cast fails unless the view model navigated with a direction; its arguments hold the
        // ending under "data".
        val direction = viewModel.navigation.value as Navigate.Direction
        // The string-keyed getParcelable is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        return direction.navDirections.arguments.getParcelable<MemberEndingArgs>("data")!!.type
    }

    @Test
    fun aBirthDateInTheFutureShowsTheRequiredMessage() {
        viewModel.dynamicData.value!!.filterIsInstance<InputFieldItem>().first { it.id == UpgradeForm::number }
            .onTextChanged("12345")
        // A date one day in the future is rejected with the same required message as a missing
        // date.
        viewModel.dynamicData.value!!.filterIsInstance<DatePickerItem>().single().onDateSelected(LocalDate.now().plusDays(1))
        val date = viewModel.dynamicData.value!!.filterIsInstance<DatePickerItem>().single()
        assertEquals(listOf(app.getString(R.string.validation_required)), date.output.errors)
    }

    @Test
    fun aMatchingMemberIsUpgraded() {
        assertEquals(MemberEndingType.Success.Upgrade(false), upgrade())
        // The first request is verify and carries the typed number in its JSON body; the second is
        // the upgrade itself.
        assertTrue(backend.requests[0].url.encodedPath.endsWith("account/upgrade/verify"))
        assertTrue(backend.requests[0].json.contains("12345"))
        assertTrue(backend.requests[1].url.encodedPath.endsWith("chat/api/v1/users/account/upgrade"))
    }

    @Test
    fun conflictingDataOrAnotherCompanyEndsWithItsReason() {
        // With conflicting data the ending shows the X reason, and no upgrade request follows
        // verify.
        verify = """{"hasConflictingData":true,"memberInDifferentCompany":false}"""
        assertEquals(MemberEndingType.Error.Upgrade(app.getString(R.string.upgrade_failure_reason_data_X)), upgrade())
        assertEquals(1, backend.requests.size)
    }

    @Test
    fun aMemberOfAnotherCompanyIsToldWhichOne() {
        // The company name from the verify answer, "Gamma", is filled into the company-B message.
        verify = """{"hasConflictingData":false,"memberInDifferentCompany":true,"memberCompany":{"id":9,"name":"Gamma","companyState":"ACTIVE"}}"""
        assertEquals(MemberEndingType.Error.Upgrade(app.getString(R.string.upgrade_failure_reason_company_B, "Gamma")), upgrade())
    }
}
