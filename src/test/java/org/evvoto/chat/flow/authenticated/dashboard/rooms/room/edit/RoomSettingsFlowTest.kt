package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import androidx.core.view.children
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups.RoomAuthorizedGroupsFragment
import org.evvoto.chat.flow.unauthenticated.touch
import org.robolectric.annotation.Config
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import de.evvoto.app.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.flow.unauthenticated.appointProblemManager
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ImageDataItem
import org.evvoto.chat.flow.authenticated.dashboard.pagedRows
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.newAccount
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersViewModel
import org.evvoto.chat.flow.unauthenticated.topNav
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.helpers.navigationOf
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersFragment
import org.evvoto.chat.MainActivity
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.rooms.openRoomsList
import org.evvoto.chat.flow.authenticated.dashboard.rooms.row
import org.evvoto.chat.flow.authenticated.dashboard.rooms.rows
import org.evvoto.chat.flow.authenticated.dashboard.rooms.shown
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create.RoomCreateFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.UpdateUserFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission.UpdateUserPermissionFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description.RoomDescriptionFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name.RoomNameFragment
import org.evvoto.chat.helpers.OnBackPressHandler
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.evvoto.chat.flow.authenticated.dashboard.rooms.shownTexts
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/**
 * P1-P3, P7-P9: a room's settings and its member management through the view models the app's Hilt
 * component builds for the screens, signed in as a member or the room's admin, against the backend
 * stand-in; the settings sheet as the room's edit action opens it, its name and description screens
 * and a member's page with its permission screen in it, a colleague picked on the add-people
 * screen; a room created from the room switcher.
 */
@RunWith(AppStartRunner::class)
class RoomSettingsFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    private fun RestApiImpl.newRoom(name: String) = runBlocking {
        createRoom(getCompanies().first().id!!, name, null, null, RoomGroupType.values().map { it.name }, listOf("POST_CREATION"),
            mapOf("FUNKTIONAER" to "USER"), true)
    }

    /** Runs the main looper, and its clock past the lists' debounce, until [done] holds; backend calls run off it. */
    private fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun <T> LiveData<T>.shown(done: (T) -> Boolean = { true }): T {
        observeForever { }
        idleUntil(15_000) { value?.let(done) == true }
        return value!!
    }

    private fun List<Diffable>.row(title: Int) =
        filterIsInstance<SelectableItem>().single { (it.title as? StringValue.Static)?.resId == title }

    @Test
    fun aMemberLeavesTheRoomFromItsSettings() {
        val admin = backendApi(newAccount())
        val email = signIn()
        val roomId = admin.newRoom("Board")
        runBlocking { admin.addRoomMembers(roomId, listOf(backendUser(email).id)) }
        val settings = SignedInApp.viewModel<RoomEditViewModel>()

        settings.init(roomId)
        val leave = settings.dynamicData.shown { rows -> rows.any { it is ButtonItem } }.filterIsInstance<ButtonItem>()
            .single { (it.button.title as StringValue.Static).resId == R.string.space_detail_view_leave_room }
        leave.button.onClick()
        settings.confirmation.value!!.positive!!.onClick()
        idleUntil { settings.pendingItems.value != null }

        assertTrue(runBlocking { admin.getRoomRoles(roomId, backendUser(email).id) }.isEmpty())
    }

    @Test
    fun theRoomsEditActionOpensItsSettingsInTheSheet() {
        val roomId = backendApi(signIn()).newRoom("Projects")
        val activity = SignedInApp.startApp()

        // What the room's app bar edit action (AppBarRoomEditAction) hands the navigation.
        activity.topNav.navigate(navigationOf(NavGraphBottomsheetDirections.actionRoomEdit(roomId)))
        idleUntil { activity.supportFragmentManager.settings()?.view?.findViewById<RecyclerView>(R.id.dynamicList)?.adapter?.itemCount ?: 0 > 0 }

        val list = activity.supportFragmentManager.settings()!!.requireView().findViewById<RecyclerView>(R.id.dynamicList)
        assertTrue(list!!.adapter!!.itemCount > 0)
    }

    private fun FragmentManager.settings(): RoomEditFragment? = shown(RoomEditFragment::class.java)

    /** The list of the screen of [type] that shows now, laid out. */
    private fun MainActivity.shownList(type: Class<out Fragment>): RecyclerView? =
        supportFragmentManager.shown(type)?.view?.findViewById(R.id.dynamicList)

    /** The row of the screen's list that shows [text], where the screen lays it out (a touch lands on it there). */
    private fun MainActivity.laidOutRow(type: Class<out Fragment>, text: String): View? {
        shownList(type)?.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return shownList(type)?.children?.firstOrNull { text in it.shownTexts() }
    }

    /** Shows the field's text, types [text] over it and leaves the screen, confirming the save. */
    private fun MainActivity.editAndConfirm(screen: Class<out Fragment>, field: Int, shown: String, text: String) {
        idleUntil { supportFragmentManager.shown(screen)?.view?.findViewById<EditText>(field)?.text?.toString() == shown }
        val fragment = supportFragmentManager.shown(screen)!!
        val input = fragment.requireView().findViewById<EditText>(field)!!
        assertEquals(shown, input.text.toString())
        input.setText(text)
        (fragment as OnBackPressHandler).handleBackPress()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun anAdminRenamesAndDescribesTheRoomFromItsSettings() {
        val admin = backendApi(signIn())
        val roomId = runBlocking {
            admin.createRoom(admin.getCompanies().first().id!!, "Board P3", "Old", null, RoomGroupType.values().map { it.name },
                listOf("POST_CREATION"), mapOf("FUNKTIONAER" to "USER"), true)
        }
        val activity = SignedInApp.startApp()
        activity.topNav.navigate(navigationOf(NavGraphBottomsheetDirections.actionRoomEdit(roomId)))

        val name = activity.getString(R.string.room_header_title, "Board P3")
        idleUntil { activity.shownList(RoomEditFragment::class.java)?.row(name) != null }
        activity.shownList(RoomEditFragment::class.java)!!.row(name)!!.tap()
        activity.editAndConfirm(RoomNameFragment::class.java, R.id.name_input, "Board P3", "Council P3")
        idleUntil { runBlocking { admin.getRoom(roomId) }.name == "Council P3" }
        assertEquals("Council P3", runBlocking { admin.getRoom(roomId) }.name)

        idleUntil { activity.shownList(RoomEditFragment::class.java)?.row("Old") != null }
        activity.shownList(RoomEditFragment::class.java)!!.row("Old")!!.tap()
        activity.editAndConfirm(RoomDescriptionFragment::class.java, R.id.description_input, "Old", "Decides")
        idleUntil { runBlocking { admin.getRoom(roomId) }.description == "Decides" }
        assertEquals("Decides", runBlocking { admin.getRoom(roomId) }.description)
        assertEquals("Council P3", runBlocking { admin.getRoom(roomId) }.name)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aRoomCreatorCreatesARoomFromTheRoomSwitcher() {
        val email = signIn()
        val (activity, list) = openRoomsList()
        val create = activity.getString(R.string.space_detail_view_screen_title)
        idleUntil { list.row(create) != null }
        list.row(create)!!.tap()

        // The create screen's name row opens the name screen in the sheet; leaving it keeps the name.
        val placeholder = activity.getString(R.string.space_detail_view_name_placeholder)
        idleUntil { activity.shownList(RoomCreateFragment::class.java)?.row(placeholder) != null }
        activity.shownList(RoomCreateFragment::class.java)!!.row(placeholder)!!.tap()
        idleUntil { activity.supportFragmentManager.shown(RoomNameFragment::class.java)?.view != null }
        activity.supportFragmentManager.shown(RoomNameFragment::class.java)!!.apply {
            requireView().findViewById<EditText>(R.id.name_input)!!.setText("Works council P1")
            handleBackPress()
        }
        idleUntil { activity.shownList(RoomCreateFragment::class.java)?.row("Works council P1") != null }
        // Its authorized groups row opens the groups screen in the sheet; the supervisors switched off there, leaving it keeps the pick.
        activity.laidOutRow(RoomCreateFragment::class.java, activity.getString(R.string.space_detail_view_advance_users_group))!!.touch()
        val supervisors = activity.getString(R.string.room_advance_users_group_supervisors)
        idleUntil { activity.laidOutRow(RoomAuthorizedGroupsFragment::class.java, supervisors) != null }
        activity.laidOutRow(RoomAuthorizedGroupsFragment::class.java, supervisors)!!.findViewById<View>(R.id.switch_click)!!.touch()
        activity.supportFragmentManager.shown(RoomAuthorizedGroupsFragment::class.java)!!.handleBackPress()
        idleUntil { activity.supportFragmentManager.shown(RoomAuthorizedGroupsFragment::class.java) == null }

        val toolbar = activity.supportFragmentManager.shown(RoomCreateFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.staticList)!!
        toolbar.rows().single().findViewById<View>(R.id.button_right)!!.tap()
        fun created() = runBlocking { backendApi(email).getRoomSearches() }.any { it.name == "Works council P1" }
        idleUntil { created() }
        val room = runBlocking { backendApi(email).getRoomSearches() }.single { it.name == "Works council P1" }
        assertEquals(RoomGroupType.values().toSet() - RoomGroupType.BB, runBlocking { backendApi(email).getRoom(room.id!!) }.authorizationGroups!!.toSet())
    }

    @Test
    fun anAdminMakesAMemberCoAdminThroughThePermissionScreenAndUnblocksThem() {
        // Unblocking takes a problem manager's right.
        val email = signIn(newAccount().also { SignedInApp.backend.server.appointProblemManager(it) })
        val bob = newAccount()
        val bobId = backendUser(bob).id
        val admin = backendApi(email)
        val roomId = admin.newRoom("Council")
        runBlocking { admin.addRoomMembers(roomId, listOf(bobId)) }
        // Bob is blocked in the room for a post of his.
        runBlocking { admin.blockAuthor(backendApi(bob).createPost(roomId, PostApiInput("spam", emptyList(), emptyList(), false, false, false, false, false)), bobId) }
        // The shared stand-in's company may hold more members than a page: Bob is looked for among them all.
        fun blocked() = runBlocking { admin.fetchMembers(0, Int.MAX_VALUE, roomId, "") }.page.single { it.id == bobId }.locked
        assertTrue(blocked())

        // The member list stores the members as the screen pages them; tapping Bob opens his page.
        val members = SignedInApp.viewModel<UpdateUsersViewModel>()
        members.argsLiveData.value = UpdateUsersArgs(roomId)
        // The shared stand-in's company may hold more members than a page: the list is read to its end, as a scrolled list is.
        val rows = pagedRows(members.pagingFlow) { rows -> rows.any { it is ImageDataItem<*> && it.ids == bobId } }
        assertTrue("$rows", rows.any { it is ImageDataItem<*> && it.ids == bobId })
        @Suppress("UNCHECKED_CAST")
        val bobRow = rows.single { it is ImageDataItem<*> && it.ids == bobId } as ImageDataItem<Any?>
        bobRow.onClick!!(bobRow.original)
        assertTrue(members.navigation.value is Navigate.Direction)

        // His page and the permission screen open in the sheet, as the tap and the role's row open them.
        val activity = SignedInApp.startApp()
        val page = navigationOf((members.navigation.value as Navigate.Direction).navDirections)
        activity.topNav.navigate(page)
        val user = activity.getString(RoomPresenter.roleLabel(RoomRole.USER).resId)
        idleUntil { activity.shownList(UpdateUserFragment::class.java)?.row(user) != null }
        activity.shownList(UpdateUserFragment::class.java)!!.row(user)!!.tap()

        val coAdmin = activity.getString(RoomPresenter.roleLabel(RoomRole.CO_ADMIN).resId)
        idleUntil { activity.shownList(UpdateUserPermissionFragment::class.java)?.row(coAdmin) != null }
        activity.shownList(UpdateUserPermissionFragment::class.java)!!.row(coAdmin)!!.tap()
        // Its app bar has no right button, and shows none; its back button shows its word.
        val bar = activity.supportFragmentManager.shown(UpdateUserPermissionFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.staticList)!!
        assertFalse(bar.rows().single().shownTexts().contains("Right"))
        assertTrue(bar.rows().single().shownTexts().contains(activity.getString(R.string.back_button)))
        activity.supportFragmentManager.shown(UpdateUserPermissionFragment::class.java)!!.handleBackPress()

        // Back on his page, which shows the picked role; leaving it saves.
        idleUntil { activity.shownList(UpdateUserFragment::class.java)?.row(coAdmin) != null }
        activity.supportFragmentManager.shown(UpdateUserFragment::class.java)!!.handleBackPress()
        idleUntil(15_000) { runBlocking { admin.getRoomRoles(roomId, bobId) } == listOf(RoomRole.CO_ADMIN) }
        assertEquals(listOf(RoomRole.CO_ADMIN), runBlocking { admin.getRoomRoles(roomId, bobId) })

        // On his page again, once it has closed, Unblock, confirmed, unblocks him at the stand-in.
        idleUntil { activity.supportFragmentManager.shown(UpdateUserFragment::class.java) == null }
        activity.topNav.navigate(page)
        val unblock = activity.getString(R.string.room_detail_view_user_permissions_unblock)
        idleUntil { activity.shownList(UpdateUserFragment::class.java)?.row(unblock) != null }
        val shownBefore = ShadowAlertDialog.getLatestAlertDialog()
        activity.shownList(UpdateUserFragment::class.java)!!.row(unblock)!!.tap()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it !== shownBefore && it?.isShowing == true } }
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        idleUntil { !blocked() }
        assertFalse(blocked())
    }

    /** The item the list's row shows. */
    private fun RecyclerView.itemAt(row: View) = (adapter as PagingDataAdapter<*, *>).snapshot()[getChildAdapterPosition(row)]

    @Test
    fun anAdminAddsAColleagueToTheRoom() {
        SignedInApp.online()
        newAccount()
        val admin = backendApi(signIn())
        // The room is open to a group no one here is in: the colleagues are not members.
        val roomId = runBlocking {
            admin.createRoom(admin.getCompanies().first().id!!, "Workshop P7", null, null, listOf("BB"), listOf("POST_CREATION"),
                mapOf("BB" to "USER"), true)
        }
        val activity = SignedInApp.startApp()
        activity.topNav.navigate(navigationOf(NavGraphBottomsheetDirections.actionToAddUsersFragment(AddUsersArgs(roomId))))

        // A colleague is picked from the list; the pick shows as a chip above it.
        fun people() = activity.shownList(AddUsersFragment::class.java)
        fun colleague() = people()?.rows()?.firstOrNull { people()!!.itemAt(it) is ImageDataItem<*> }
        idleUntil(7_000) { colleague() != null }
        // room-paging 2.8.4 may drop the page that lands while the list reads its first (see
        // pagedRows): the list is reloaded once, as the other pickers' tests do.
        if (colleague() == null) (people()!!.adapter as PagingDataAdapter<*, *>).refresh()
        idleUntil { colleague() != null }
        val item = people()!!.itemAt(colleague()!!) as ImageDataItem<*>
        val picked = item.ids as Int
        colleague()!!.tap()
        val header = activity.supportFragmentManager.shown(AddUsersFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.staticList)!!
        idleUntil { header.rows().size == 3 }
        assertEquals(listOf((item.original as User).firstName), header.rows().last().shownTexts())

        header.rows().first().findViewById<View>(R.id.button_right)!!.tap()
        idleUntil { runBlocking { admin.getRoomRoles(roomId, picked) }.isNotEmpty() }
        assertEquals(listOf(RoomRole.USER), runBlocking { admin.getRoomRoles(roomId, picked) })
    }
}
