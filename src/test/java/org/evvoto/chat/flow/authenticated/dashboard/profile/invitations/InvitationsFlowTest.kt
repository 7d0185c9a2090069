/*
 * Drives the invitation view models (single address, pasted list, disclaimer) over
 * InvitationsInteractorImpl, a shared InvitationsDataInteractorImpl and restApi with a fake
 * backend that answers by path. The address screens send their addresses to the pending-invite
 * check, and the checked result lands in data.emailList. The disclaimer then reads that same list,
 * sends the selected addresses to invite_users and clears it. The order is fixed: first the
 * addresses are checked, then the disclaimer sends.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations

import org.evvoto.chat.core.api.FakeBackend
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.interactors.EmailState
import org.evvoto.chat.core.interactors.InternalChatAPI
import org.evvoto.chat.core.interactors.InvitationItem
import org.evvoto.chat.core.interactors.InvitationsDataInteractorImpl
import org.evvoto.chat.core.interactors.InvitationsInteractorImpl
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.TextInputItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple.InvitationsMultipleViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single.InvitationsSingleViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.json
import org.evvoto.chat.flow.authenticated.dashboard.profile.restApi
import org.evvoto.chat.helpers.Navigate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** S2, S3, S6: colleagues are invited by e-mail through the invitation screens' view models. */
@OptIn(InternalChatAPI::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvitationsFlowTest {

    private val backend = FakeBackend { request ->
        val path = request.url.encodedPath
        when {
            path.endsWith("chat/api/v1/room/invite/invite_pending") -> 200 to """["old@example.org"]"""
            path.endsWith("chat/api/v1/room/invite/invite_users") -> 200 to ""
            else -> 404 to "{}"
        }
    }
    /**
     * The state the screens share: the address screens fill it through the interactor, and the
     * disclaimer reads and clears it.
     */
    private val data = InvitationsDataInteractorImpl()
    private val interactor = InvitationsInteractorImpl(restApi(backend), data, fake())

    /**
     * Next is the toolbar's right button; !! fails the test if the toolbar has none.
     */
    private fun NativeToolbarItem.next() = rightButton!!

    @Test
    fun oneValidAddressIsCheckedAndListedAsSelected() {
        // Both LiveData are observed so that they produce values the test can read.
        val single = InvitationsSingleViewModel(interactor).apply {
            staticData.observeForever { }
            dynamicData.observeForever { }
        }
        // The second dynamic row is the address field; typing goes through its onTextChanged
        // callback.
        fun type(text: String) = (single.dynamicData.value!![1] as TextInputItem).onTextChanged(text)
        // Looked up again on each call, so it reflects the latest staticData value.
        fun next() = (single.staticData.value!!.first() as NativeToolbarItem).next()

        // An unparseable address leaves Next disabled, and a valid one enables it.
        type("not-an-address")
        assertFalse(next().enabled)
        type("new@example.org")
        assertTrue(next().enabled)

        // The click sends the address to the pending check; the list fills only after the reply
        // comes back.
        next().onClick()
        idleUntil { data.emailList.value!!.isNotEmpty() }

        // The new address is not in the backend's pending list, so it is listed as Valid and
        // selected.
        assertEquals(listOf(InvitationItem("new@example.org", EmailState.Valid) to true), data.emailList.value!!.map { it.original to it.selected })
        // The only request is the check, and its body is exactly the recipient array.
        assertEquals("""{"recipient":["new@example.org"]}""", backend.requests.single().json)
    }

    @Test
    fun aPastedListIsSortedByStateAndOnlyTheSelectedAreInvited() {
        val multiple = InvitationsMultipleViewModel(interactor).apply { staticData.observeForever { } }
        multiple.email.value = "a@example.org, old@example.org; broken\nA@example.org"
        (multiple.staticData.value!!.first() as NativeToolbarItem).next().onClick()
        idleUntil { data.emailList.value!!.isNotEmpty() }

        assertEquals(
            listOf(
                InvitationItem("a@example.org", EmailState.Valid) to true,
                InvitationItem("old@example.org", EmailState.AlreadyInvited) to false,
                InvitationItem("broken", EmailState.Invalid) to false
            ),
            data.emailList.value!!.map { it.original to it.selected }
        )

        // Built on the same data, so it sees the list that the pasted-list screen produced.
        val disclaimer = InvitationsDisclaimerViewModel(data, interactor).apply {
            staticData.observeForever { }
            navigation.observeForever { }
        }
        (disclaimer.staticData.value!!.first() as NativeToolbarItem).next().onClick()
        // Sending happens only after the confirmation dialog's positive button is clicked.
        disclaimer.dialog.value!!.positive!!.onClick()
        // Navigation is set once the send has finished.
        idleUntil { disclaimer.navigation.value != null }

        // The last request is the send; the first one was the pending check.
        val sent = backend.requests.last()
        assertTrue(sent.url.encodedPath.endsWith("invite/invite_users"))
        // Only the selected address is sent; the already-invited and invalid ones are left out.
        assertTrue(sent.json.contains(""""selectedEmails":["a@example.org"]"""))
        // After sending, the disclaimer pops back.
        assertTrue(disclaimer.navigation.value is Navigate.Pop)
        // Sending clears the shared list.
        assertTrue(data.emailList.value!!.isEmpty())
    }
}
