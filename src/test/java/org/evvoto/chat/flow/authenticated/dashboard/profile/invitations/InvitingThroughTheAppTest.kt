/*
 * Signs in against SignedInApp's backend, types one address on the single-address screen, waits
 * for it to move on, then confirms on the disclaimer and checks that the backend's server holds an
 * invitation link for that address. The view models come from SignedInApp.viewModel and are
 * observed so that their LiveData produce values.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations

import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.TextInputItem
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single.InvitationsSingleViewModel
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** S2 and S6: a colleague invited by e-mail through the app's screens gets the backend's invitation. */
@RunWith(AppStartRunner::class)
class InvitingThroughTheAppTest {

    /**
     * Starts SignedInApp once, before any test in the class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /**
     * Next is the right button of the first static row; !! fails the test if it is missing.
     */
    private fun List<*>.next() = (first() as NativeToolbarItem).rightButton!!

    @Test
    fun anInvitedColleagueIsMailedALink() {
        signIn()
        // All three LiveData are observed, so the rows and the navigation event are produced.
        val single = SignedInApp.viewModel<InvitationsSingleViewModel>().apply {
            staticData.observeForever { }
            dynamicData.observeForever { }
            navigation.observeForever { }
        }
        (single.dynamicData.value!![1] as TextInputItem).onTextChanged("colleague@example.org")
        single.staticData.value!!.next().onClick()
        // Navigation is set once the address has been checked.
        idleUntil { single.navigation.value != null }

        val disclaimer = SignedInApp.viewModel<InvitationsDisclaimerViewModel>().apply {
            staticData.observeForever { }
            navigation.observeForever { }
        }
        disclaimer.staticData.value!!.next().onClick()
        // The confirmation dialog's positive button sends the invitation.
        disclaimer.dialog.value!!.positive!!.onClick()
        // Navigation is set once the send has finished.
        idleUntil { disclaimer.navigation.value != null }

        // The backend's server holds an invitation link for the invited address.
        assertNotNull(SignedInApp.backend.server.lastLinkFor("colleague@example.org"))
    }
}
