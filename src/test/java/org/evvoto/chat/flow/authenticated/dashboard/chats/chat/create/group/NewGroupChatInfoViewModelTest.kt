/*
 * Checks NewGroupChatInfoViewModel against a SignedInBackend holding two members. The view model
 * shares one ChatUsersDataInteractorImpl with the test, which sets selectedUsers and nameInput on
 * it and reads staticData. The first row of staticData is the toolbar, and the create action sits
 * on its right. Creating a chat navigates with a Direction whose arguments carry the new chat's
 * id, and the test reads that chat back from the backend.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.interactors.ChatUsersDataInteractorImpl
import org.evvoto.chat.core.interactors.NewChatInteractorImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.SignedInBackend
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.presenters.UserPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** I3: the picked members, a name and no avatar make a group chat on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewGroupChatInfoViewModelTest {

    private val backend = SignedInBackend()
    private val ben = backend.member("ben@example.org")
    /**
     * ann signs in last, so the api sends her token and she is the creator of the group.
     */
    private val ann = backend.member("ann@example.org")
    private val users = ChatUsersDataInteractorImpl()
    private fun open() = NewGroupChatInfoViewModel(
        UserPresenter(fake(), UserPositionsInteractorImpl(), fake(), RuntimeEnvironment.getApplication()),
        AttachmentsViewModelImpl(fake(), RuntimeEnvironment.getApplication()),
        users,
        NewChatInteractorImpl(backend.api, fake(), fake(), fake())
    )
    /**
     * An active observer is attached so that staticData keeps producing values while the test
     * reads them.
     */
    private val viewModel = open().apply { staticData.observeForever { } }

    @After
    fun stop() = backend.close()

    /**
     * The !! calls fail the test if staticData has no value yet or the toolbar has no right
     * action.
     */
    private fun create() = (viewModel.staticData.value!!.first() as ToolbarItem).right!!

    @Test
    fun aNamedGroupIsCreatedWithTheCreatorAndThePickedMembers() {
        users.selectedUsers.value = listOf(Snapshot(runBlocking { backend.api.getUser(ben) }))
        // With an empty name the create action stays disabled even though a member is picked.
        users.nameInput.value = ""
        idleUntil { viewModel.staticData.value != null }
        assertFalse(create().enabled)

        users.nameInput.value = "Team"
        idleUntil { create().enabled }
        create().onClick()
        idleUntil { viewModel.navigation.value is Navigate.Direction }

        // The new chat's id is read as a Long under the key "id" from the navigation arguments.
        val id = (viewModel.navigation.value as Navigate.Direction).navDirections.arguments.getLong("id")
        val chat = runBlocking { backend.api.getChat(id) }
        assertEquals("Team", chat.name)
        // The creator ann and the picked member ben are the only members.
        assertEquals(setOf(ann, ben), chat.users.orEmpty().map { it.id }.toSet())
    }

    /** The screen opened with no member picked any more leaves at once. */
    @Test
    fun aSelectionThatIsAlreadyEmptyLeavesTheScreen() {
        users.selectedUsers.value = emptyList()

        // A fresh view model is opened here, so the check reads its navigation value right after
        // construction.
        assertEquals(Navigate.Back, open().navigation.value)
    }
}
