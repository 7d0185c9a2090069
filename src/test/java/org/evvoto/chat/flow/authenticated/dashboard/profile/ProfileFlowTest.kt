/*
 * Exercises the own profile through the view models of the started app, against the backend that
 * SignedInApp starts once for the class. Some tests call view model methods the way the profile
 * screen's rows, switches and dialogs would. Others call the profile interactor directly and read
 * the final non-loading state. Each test then checks the stored user through backendUser. The
 * logout and close-account tests confirm through the view model's confirmation dialog. They then
 * check that no session remains: the current user errors, or a fresh app start finds no session.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import de.evvoto.app.R
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startAtProfile
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.junit.Assert.assertNotEquals
import org.robolectric.Robolectric
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.await
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel.ItemType
import org.evvoto.chat.flow.authenticated.dashboard.profile.bio.BioViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.zalretix.commons.zalretix_commons.helpers.LceState

/** R1, R3-R7, R12, R13: the own profile through the app's view models against the backend stand-in. */
@RunWith(AppStartRunner::class)
class ProfileFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /** A row of the profile list, as the screen hands a tapped row to the view model. */
    private fun row(type: ItemType) = ProfileItem.Item(0, null, "", null, null, false, State.Normal, null, type)

    /**
     * The whole flow is collected, so it must complete; the last state that is not Loading is
     * returned, and last throws if every state was Loading.
     */
    private fun <T> Flow<LceState<T>>.outcome() = await { toList() }.last { it !is LceState.Loading }

    @Test
    fun theProfileLoadsTheUserTheCompanyAndThePushSettings() {
        val email = signIn()
        val profile = SignedInApp.viewModel<ProfileViewModel>()
        // Both LiveData are observed so the values init loads are kept.
        listOf(profile.userLceMain.data, profile.pushConfigLce.data).forEach { it.observeForever { } }

        // init runs in the view model's own scope, and the test waits until both the user and the
        // push config have arrived.
        profile.init(null, profile.viewModelScope)
        idleUntil { profile.userLceMain.data.value != null && profile.pushConfigLce.data.value != null }

        val user = profile.userLceMain.data.value!!
        assertEquals(email, user.email)
        assertEquals("Evvoto Sample Company", user.companyName)
        // A new account starts with no muted push types.
        assertTrue(profile.pushConfigLce.data.value!!.muted.isEmpty())
    }

    @Test
    fun theChosenStatusIsSaved() {
        val email = signIn()
        // As the status dialog's choice does on the profile screen.
        val result = SignedInApp.viewModel<ProfileViewModel>().profileInteractor.updateUserStatus(UserStatus.values().last()).outcome()

        // The result is printed as the failure message; the status chosen is the last UserStatus
        // value.
        assertTrue("$result", result is LceState.Content)
        assertEquals(UserStatus.values().last(), backendUser(email).userStatus)
    }

    @Test
    fun switchingRoomPushOffMutesRooms() {
        signIn()
        val profile = SignedInApp.viewModel<ProfileViewModel>()
        // Observing the update result lets the test wait for it below.
        profile.pushUpdateLce.data.observeForever { }

        // What the room push row's switch calls.
        profile.setPushEnabled(false, PushType.ROOM_ALL)
        idleUntil { profile.pushUpdateLce.data.value != null }

        // The push config is read anew through the interactor, taking its first Content state.
        val config = await { profile.pushConfigInteractor.observePushConfig(null).first { it is LceState.Content } }
        assertTrue((config as LceState.Content).data.muted.contains(PushType.ROOM_ALL))
    }

    @Test
    fun theGlobalChatSwitchIsSaved() {
        val email = signIn()

        val result = SignedInApp.viewModel<ProfileViewModel>().profileInteractor.updateGlobalChatEnabled(true).outcome()

        assertTrue("$result", result is LceState.Content)
        assertEquals(true, backendUser(email).globalChatEnabled)
    }

    @Test
    fun theMembershipVisibilityIsSaved() {
        val email = signIn()
        // A null visibility counts as false. The test then sets the opposite, so it passes
        // whatever the starting value is.
        val before = backendUser(email).unionMemberVisibility == true

        val result = SignedInApp.viewModel<ProfileViewModel>().profileInteractor.updateMemberStatus(!before).outcome()

        assertTrue("$result", result is LceState.Content)
        assertEquals(!before, backendUser(email).unionMemberVisibility)
    }

    @Test
    fun aChangedBioIsSavedOnBack() {
        val email = signIn()
        val bio = SignedInApp.viewModel<BioViewModel>()
        // canSave is observed so the view model's derived save state stays computed.
        bio.canSave.observeForever { }
        // The bio loads asynchronously; setting it earlier would race with that load.
        idleUntil { bio.bioInput.value != null }

        // The leading and trailing spaces are trimmed before saving, so the stored bio is "Shop
        // steward".
        bio.bioInput.value = "  Shop steward  "
        // Going back saves a changed bio and then posts a navigation.
        bio.onBackPressed()
        idleUntil { bio.navigation.value != null }

        assertEquals("Shop steward", backendUser(email).userBio)
    }

    @Test
    fun logoutEndsTheSession() {
        signIn()
        val profile = SignedInApp.viewModel<ProfileViewModel>()
        profile.logoutLce.data.observeForever { }

        // The logout row only asks first; tapping the confirmation's positive button performs the
        // logout.
        profile.onItemClick(row(ItemType.LOGOUT))
        profile.confirmation.value!!.positive!!.onClick()
        idleUntil { profile.logoutLce.data.value != null }

        // After logout, a forced fetch of the current user yields an Error as its first state that
        // is not Loading.
        assertTrue(profile.userInteractor.getCurrentUser(true).let { flow -> await { flow.first { it !is LceState.Loading } } } is LceState.Error)
    }

    @Test
    fun closingTheAccountDeletesItAndSignsOut() {
        val email = signIn()
        val (activity, profile) = startAtProfile()

        // Closing the account is also confirmed through the confirmation dialog before it runs.
        profile.onItemClick(row(ItemType.CLOSE_ACCOUNT))
        profile.confirmation.value!!.positive!!.onClick()
        // Once the account is deleted, the app leaves the dashboard.
        idleUntil { activity.topNav.currentDestination?.id != R.id.dashboardFragment }

        assertNotEquals(R.id.dashboardFragment, activity.topNav.currentDestination?.id)
        // A new start of the app finds no session.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The condition is never true, so the restarted app runs for the 2_000 span before its
        // destination is checked.
        idleUntil(2_000) { false }
        assertNotEquals(R.id.dashboardFragment, restarted.topNav.currentDestination?.id)
        // The deleted account's e-mail can no longer sign in.
        assertFalse(runCatching { signIn(email) }.isSuccess)
    }
}
