/*
 * Changes a room's advanced settings through the screens' view models that SignedInApp.viewModel
 * hands out, then reads the room back over a RestApiImpl to check what was saved. Each test signs
 * in, creates its room over the REST API and points a view model at it with setArgument. It then
 * waits through latest for the rows it needs, flips a switch or taps a row, and calls
 * leaveAndSave. The backend starts once for the class and is shared, so every test works on a room
 * of its own.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced

import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.flow.adapters.FooterItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomsViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups.RoomAuthorizedGroupsViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions.RoomInteractionsViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.RoomStandardPermissionsViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType.RoomPermissionsTypeArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType.RoomPermissionsTypeViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.BearerInterceptor
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.restApi
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.flow.authenticated.dashboard.latest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/**
 * P4: a room's advanced settings (authorized groups, interactions, a group's role) changed on the
 * app's screens' view models, as the app's component builds them, and confirmed on leaving, are
 * saved to the backend stand-in; the room's members keep posting.
 */
@RunWith(AppStartRunner::class)
class AdvancedPermissionsTest {

    /**
     * Runs once before any test of the class, and all three tests share the backend it starts.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /**
     * Finds the one SwitchItem whose static title is [title]; single fails on zero or several
     * matches, and the cast fails for a title that is not StringValue.Static.
     */
    private fun List<*>.switch(title: Int) = filterIsInstance<SwitchItem>().single { (it.title as StringValue.Static).resId == title }

    /** Leaves the screen and confirms saving, as the dialog's OK does. */
    private fun AdvancedViewModel<*>.leaveAndSave() {
        // An observer keeps navigation active, so the results of the back press and of the dialog
        // reach its value.
        navigation.observeForever { }
        onBackPressed()
        // Waits for the confirmation dialog and clicks its positive button; the !! fail the test
        // if no dialog or no positive button comes.
        confirmation.latest { it != null }!!.positive!!.onClick()
        // Waits until navigation turns to Navigate.Back, which follows the confirmed save.
        navigation.latest { it == Navigate.Back }
    }

    /** Creates a room open to one group, with commenting and sharing on, in the user's first company. */
    private fun RestApiImpl.createRoomFor(name: String, group: String) = runBlocking {
        createRoom(getCompanies().first().id!!, name, null, null, listOf(group), listOf("POST_COMMENTING"), mapOf(group to "USER"), true)
    }

    @Test
    fun changedGroupsInteractionsAndRolesAreSavedToTheRoom() {
        val email = signIn()
        val backend = SignedInApp.backend
        // The cast fails the test unless login yields LoggedIn; its access token then goes on
        // every call of api through BearerInterceptor.
        val token = runBlocking { backend.api.login(LoginType.Basic(email, SignedInApp.PASSWORD, true)) as LoginTokenState.LoggedIn }
        val api = backend.restApi(BearerInterceptor(token.tokens.accessToken.value))
        val roomId = runBlocking {
            // The room starts open to two groups, with creation and commenting. The checks below
            // expect only FUNKTIONAER, commenting with supporting, and FUNKTIONAER as CO_ADMIN
            // instead of USER.
            api.createRoom(api.getCompanies().first().id!!, "Works council", null, null, listOf("FUNKTIONAER", "MITGLIED"),
                listOf("POST_CREATION", "POST_COMMENTING"), mapOf("FUNKTIONAER" to "USER"), true)
        }
        // A second account joins as a plain member, and its post after the first save shows that
        // posting still works.
        val member = SignedInApp.backendApi(SignedInApp.newAccount())
        runBlocking { api.addRoomMembers(roomId, listOf(member.fetchUser().id)) }

        val interactions = SignedInApp.viewModel<RoomInteractionsViewModel>()
        // The argument names the room to edit, and dynamicData is read only after it.
        interactions.setArgument(CreateEditArgs.Edit(roomId))
        // A non-empty list means the room's rows have come in; the support switch is then turned
        // on.
        interactions.dynamicData.latest { it.isNotEmpty() }.switch(R.string.room_advance_configuration_support).onChange(true)
        interactions.leaveAndSave()
        // Posting, which the screen does not show, stays allowed: the member still posts.
        runBlocking { member.createPost(roomId, PostApiInput("still open", emptyList(), emptyList(), false, false, false, false, false)) }

        val groups = SignedInApp.viewModel<RoomAuthorizedGroupsViewModel>()
        groups.setArgument(CreateEditArgs.Edit(roomId))
        // Switching off the members' group leaves FUNKTIONAER as the room's only authorized group.
        groups.dynamicData.latest { it.isNotEmpty() }.switch(R.string.room_advance_users_group_members).onChange(false)
        groups.leaveAndSave()

        // The role screen opens from the standard permissions' row of the group.
        val standard = SignedInApp.viewModel<RoomStandardPermissionsViewModel>()
        standard.setArgument(CreateEditArgs.Edit(roomId))
        // The click's Direction is read straight from navigation.value below, so the LiveData
        // needs an observer first.
        standard.navigation.observeForever { }
        // latest() with no test takes the rows as they stand; onClick!! fails on a row without a
        // handler.
        standard.dynamicData.latest().filterIsInstance<SelectableItem>()
            .single { it.title == StringValue.Static(R.string.room_advance_users_group_functionairies) }.onClick!!()
        val direction = (standard.navigation.value as Navigate.Direction).navDirections
        // The role screen's arguments travel in the direction's bundle under "data"; the third
        // test builds the same Edit value by hand.
        val typeArgs = direction.arguments.getParcelable<RoomPermissionsTypeArgs>("data")!!
        assertEquals(RoomPermissionsTypeArgs.Edit(RoomGroupType.FUNKTIONAER, roomId), typeArgs)

        val role = SignedInApp.viewModel<RoomPermissionsTypeViewModel>()
        role.setArgument(typeArgs)
        // Waits until some SelectableItem carries a right icon before tapping the co-admin row.
        role.dynamicData.latest { rows -> rows.any { it is SelectableItem && it.rightIcon != null } }.filterIsInstance<SelectableItem>()
            .single { it.title == StringValue.Static(R.string.room_advance_permissions_role_coadmin) }.onClick!!()
        role.leaveAndSave()

        // The room is read back from the backend, not from any view model.
        val room = runBlocking { api.getRoom(roomId) }
        assertEquals(listOf(RoomGroupType.FUNKTIONAER), room.authorizationGroups)
        // Compared as sets, so the order the backend returns does not matter.
        assertEquals(setOf(RoomInteraction.POST_COMMENTING, RoomInteraction.POST_SUPPORTING), room.roomInteractions!!.toSet())
        assertEquals(mapOf(RoomGroupType.FUNKTIONAER to RoomRole.CO_ADMIN), room.authorizationRoles)
    }

    @Test
    fun aRoomsEnabledSharingShowsSwitchedOn() {
        val api = SignedInApp.backendApi(signIn())
        val roomId = api.createRoomFor("Sharing", "MITGLIED")
        val interactions = SignedInApp.viewModel<RoomInteractionsViewModel>()
        interactions.setArgument(CreateEditArgs.Edit(roomId))
        // Waits for a FooterItem, not just any row, before the share switch is read.
        val rows = interactions.dynamicData.latest { rows -> rows.any { it is FooterItem } }
        assertTrue(rows.switch(R.string.room_advance_configuration_share_posts).checked)
    }

    @Test
    fun aRolePickedForARoomTheListHoldsWithoutRolesIsSaved() {
        val api = SignedInApp.backendApi(signIn())
        val roomId = api.createRoomFor("Roles", "FUNKTIONAER")
        // The rooms list stores the room without its roles; the role screen reads it from there.
        SignedInApp.viewModel<RoomsViewModel>().apply { load() }.mainLce
            .latest { rows -> rows.any { it is RoomItem.Item && it.original.id == roomId } }

        val role = SignedInApp.viewModel<RoomPermissionsTypeViewModel>()
        role.setArgument(RoomPermissionsTypeArgs.Edit(RoomGroupType.FUNKTIONAER, roomId))
        role.dynamicData.latest { rows -> rows.any { it is SelectableItem && it.rightIcon != null } }.filterIsInstance<SelectableItem>()
            .single { it.title == StringValue.Static(R.string.room_advance_permissions_role_coadmin) }.onClick!!()
        role.leaveAndSave()

        // The group's role goes from USER, as createRoomFor set it, to CO_ADMIN.
        assertEquals(mapOf(RoomGroupType.FUNKTIONAER to RoomRole.CO_ADMIN), runBlocking { api.getRoom(roomId) }.authorizationRoles)
    }
}
