package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.EditGroupChatArgs
import org.evvoto.chat.core.interactors.ChatUsersDataInteractorImpl
import org.evvoto.chat.core.interactors.NewChatInteractorImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.SignedInBackend
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.flow.global.MessagePresenter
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

/** J2: the group's author renames the group in its settings and the backend stand-in keeps the name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditGroupChatInfoViewModelTest {

    private val backend = SignedInBackend()
    private val ben = backend.member("ben@example.org")
    private val ann = backend.member("ann@example.org")
    private val chat = runBlocking { backend.api.createChat("", "Team", listOf(ben), null, true, false) }
    private val users = ChatUsersDataInteractorImpl()
    private val context = RuntimeEnvironment.getApplication()
    private val viewModel = EditGroupChatInfoViewModel(
        SavedStateHandle(), fake(),
        UserPresenter(fake(), UserPositionsInteractorImpl(), fake(), context),
        fake<UserDataProvider> { name, _ -> if (name == "getId") ann else null },
        fake(), fake { name, _ -> if (name == "getCurrentUser") emptyFlow<Any>() else null }, fake(), users,
        AttachmentsViewModelImpl(fake(), context), NewChatInteractorImpl(backend.api, fake(), fake(), fake()),
        fake(), MessagePresenter(context), fake(), context
    ).apply { staticData.observeForever { } }

    @After
    fun stop() = backend.close()

    private fun save() = (viewModel.staticData.value!!.first() as ToolbarItem).right!!

    @Test
    fun theAuthorRenamesTheGroup() {
        users.attachmentFile.value = null
        users.nameInput.value = "Team"
        viewModel.initUsers(listOf(runBlocking { backend.api.getUser(ben) }))
        viewModel.editGroupArgs.value = EditGroupChatArgs(chat.id, ann, null, "Team", null, null, false)
        idleUntil { viewModel.staticData.value != null }
        assertFalse(save().enabled)

        users.nameInput.value = "Team North"
        idleUntil { save().enabled }
        save().onClick()
        idleUntil { viewModel.navigation.value == Navigate.Back }

        assertEquals("Team North", runBlocking { backend.api.getChat(chat.id) }.name)
    }
}
