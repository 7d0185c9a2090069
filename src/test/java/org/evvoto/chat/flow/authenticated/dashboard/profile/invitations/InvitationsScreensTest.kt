/*
 * Runs the whole app signed in against SignedInApp's backend: it creates a room, opens the
 * invitation hub from the profile's app bar, pastes two addresses, picks the room on the rooms
 * screen (visiting its filter screen on the way), passes the address screen and confirms on the
 * disclaimer. It then checks that the backend's server holds an invitation link for each address.
 * The helpers wait for a screen's static rows, collect the texts a screen shows with its lists
 * laid out, and wait until the shown screen has a given type. The address screen's view model is
 * imported under an alias, so the InvitationsEmailViewModel it names is the email package's
 * InvitationsRoomsFilterViewModel.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.heldViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startAtProfile
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email.InvitationsEmailFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple.InvitationsMultipleFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple.InvitationsMultipleViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.InvitationsRoomsFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.InvitationsRoomsViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterFragment
import org.evvoto.chat.helpers.StaticViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email.InvitationsRoomsFilterViewModel as InvitationsEmailViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterViewModel

/** S1, S3-S5: the invitation screens from the profile's app bar, with a room to invite into. */
@RunWith(AppStartRunner::class)
class InvitationsScreensTest {

    /**
     * Starts SignedInApp once, before any test in the class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /** The Next (right) button of a screen's toolbar row. */
    /** The screen's static rows, once its sources have given them. */
    private val StaticViewModel.rows: List<*>
        get() {
            // First waits through SignedInApp's idleUntil.
            idleUntil { staticData.value != null }
            // Then allows up to 10 more rounds, each moving the main looper's clock on by 500 ms,
            // for rows that are posted with a delay; the cast throws if the rows are still null.
            repeat(10) { if (staticData.value == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
            return staticData.value as List<*>
        }

    /**
     * The toolbar is always the first static row.
     */
    private val StaticViewModel.toolbar get() = rows.first() as NativeToolbarItem

    /**
     * !! fails the test if the toolbar has no right button.
     */
    private fun StaticViewModel.next() = toolbar.rightButton!!.onClick()

    /** The texts the screen shows, its lists' rows all laid out as if scrolled through. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> {
            // measure(0, 0) followed by a 1000 by 4000 layout makes the list bind rows for that
            // whole area, so texts below the first screen are collected as well.
            if (this is RecyclerView) { measure(0, 0); layout(0, 0, 1000, 4000) }
            // Collects the texts of all children in depth-first order; views that are neither text
            // views nor groups add nothing.
            children.flatMap { it.texts() }.toList()
        }
        else -> emptyList()
    }

    private inline fun <reified S> MainActivity.await(): S {
        // Waits through SignedInApp's idleUntil; if the screen never becomes S, the cast below
        // throws.
        idleUntil { screen is S }
        return screen as S
    }

    @Test
    fun aPastedListIsInvitedIntoTheChosenRoom() {
        // signIn returns the signed-in user's address, which backendApi needs.
        val email = signIn()
        val api = backendApi(email)
        runBlocking {
            // single() requires the user to belong to exactly one company.
            api.createRoom(api.getCompanies().single().id!!, "Invitation room", null, null, listOf("MITGLIED"), listOf("POST_CREATION"),
                mapOf("MITGLIED" to "USER"), true)
        }
        SignedInApp.phoneScreen()
        // Only the activity is used from the returned pair.
        val (activity, _) = startAtProfile()

        // S1: the app bar's invitation button opens the hub, which loads the rooms to invite into.
        val invite = activity.findViewById<TextView>(R.id.button_header_right)!!
        // Confirms that the header's right button is the invitation button before tapping it.
        assertEquals(activity.getString(R.string.user_invitation_view_controller_screen_title), invite.text.toString())
        invite.tap()
        // The hub's view model is kept, because the test comes back to this screen and clicks its
        // Next later.
        val hub = activity.await<InvitationsFragment>().heldViewModel<InvitationsViewModel>()
        // Brings the views to a drawn state so that the height and position checks below have
        // values to compare.
        SignedInApp.drawn()
        // Its bar on top, the list below it.
        val bar = activity.screen.requireView().findViewById<View>(R.id.staticList)!!
        // The static bar has a height and ends at or above the top of the dynamic list.
        assertTrue(bar.height > 0 && bar.bottom <= activity.screen.requireView().findViewById<View>(R.id.dynamicList)!!.top)

        // S3: several addresses pasted at once.
        (hub.dynamicData.value!!.filterIsInstance<SelectableItem>()[1]).onClick!!.invoke()
        // Picking the second selectable row of the hub opens the pasted-list screen.
        val multiple = activity.await<InvitationsMultipleFragment>().heldViewModel<InvitationsMultipleViewModel>()
        multiple.email.value = "first@example.org, second@example.org"
        multiple.next()
        // The pasted-list screen's Next returns to the hub.
        activity.await<InvitationsFragment>()
        // The hub counts the chosen addresses.
        val count = activity.getString(R.string.user_invitation_view_controller_section_title1, 2)
        // Waits for the count to appear, then asserts with the screen's texts as the failure
        // message.
        idleUntil { count in activity.screen.requireView().texts() }
        assertTrue(activity.screen.requireView().texts().toString(), count in activity.screen.requireView().texts())
        // The hub's Next opens the rooms screen.
        hub.next()

        // S5: the room types (all chosen) and the room.
        val rooms = activity.await<InvitationsRoomsFragment>().heldViewModel<InvitationsRoomsViewModel>()
        // The second static row is the search bar.
        val searchBar = rooms.rows[1] as SearchBarItem
        // The search bar's filter button shows its word.
        val filterWord = activity.getString(R.string.invitation_room_filter_vc_section_title)
        // Waits until the filter button's word has been laid out.
        idleUntil { filterWord in activity.screen.requireView().texts() }
        assertTrue(activity.screen.requireView().texts().toString(), filterWord in activity.screen.requireView().texts())
        // The search bar's right button opens the filter screen.
        searchBar.rightButton!!.onClick()
        val filter = activity.await<InvitationsRoomsFilterFragment>().heldViewModel<InvitationsRoomsFilterViewModel>()
        // Going back without changes keeps every room type chosen.
        filter.toolbar.onBackClick!!.invoke()
        activity.await<InvitationsRoomsFragment>()
        // Waits until the rooms screen lists its selectable rows again.
        idleUntil { rooms.dynamicData.value.orEmpty().filterIsInstance<SelectableItem>().isNotEmpty() }
        // The last row is the room; the first selects all.
        rooms.dynamicData.value!!.filterIsInstance<SelectableItem>().last().onClick!!.invoke()
        // The bar counts the chosen rooms (one), not the addresses (two).
        val roomCount = activity.getString(R.string.invitation_room_picker_view_controller_screen_title, "1")
        // Waits for the room count to appear, then asserts with the screen's texts as the failure
        // message.
        idleUntil { roomCount in activity.screen.requireView().texts() }
        assertTrue(activity.screen.requireView().texts().toString(), roomCount in activity.screen.requireView().texts())
        // Next leads to the address screen, whose own Next leads to the disclaimer.
        rooms.next()

        // S4: the addresses once more, then the disclaimer sends.
        activity.await<InvitationsEmailFragment>().heldViewModel<InvitationsEmailViewModel>().next()
        val disclaimer = activity.await<InvitationsDisclaimerFragment>().heldViewModel<InvitationsDisclaimerViewModel>()
        // The disclaimer's Next opens a confirmation dialog; its positive button sends the
        // invitations.
        disclaimer.next()
        disclaimer.dialog.value!!.positive!!.onClick()
        // Waits for the second address, then asserts both addresses.
        idleUntil { SignedInApp.backend.server.lastLinkFor("second@example.org") != null }

        assertNotNull(SignedInApp.backend.server.lastLinkFor("first@example.org"))
        assertNotNull(SignedInApp.backend.server.lastLinkFor("second@example.org"))
        // After sending, the app leaves the disclaimer screen.
        idleUntil { activity.screen !is InvitationsDisclaimerFragment }
        assertTrue(activity.screen !is InvitationsDisclaimerFragment)
    }
}
