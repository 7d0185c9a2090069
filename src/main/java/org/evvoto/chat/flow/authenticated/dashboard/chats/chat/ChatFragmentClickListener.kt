package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.domain.EditGroupChatArgs
import org.evvoto.chat.core.domain.EditSingleChatArgs
import org.evvoto.chat.core.domain.ForeignProfileArgs

/**
 * Click listener of a view in [ChatFragment].
 *
 * Unless the chat is blocked, the [ChatViewModel] is notified of the click and the edit screen of the
 * single chat or of the group chat is opened.
 */
private class ChatFragmentClickListener(
    private val fragment: ChatFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = fragment.chatViewModel
        // A null isBlocked value also skips the click, so nothing happens until the blocked state
        // has been set to false.
        if (model.isBlocked.value == false) {
            model.onUserClicked()
            val lce = model.chatBlockingLce
            val chat = lce.data.value
            // Only a chat whose groupChat is exactly false opens the single chat edit screen; a
            // true or null flag opens the group edit screen.
            if (chat?.groupChat == false) {
                val lceChat = lce.data.value!!
                // The other participant of the single chat
                val user = lceChat.users?.firstOrNull { it.id != model.userDataProvider.getId() }
                // With no other participant, foreignId and the name fields stay null,
                // foreignProfileDeleted is false and the profile id falls back to orDefault(). The
                // recipient falls back to an empty string.
                model.sharedReportChatViewModel.navigation.navigate(
                    NavGraphDirections.chatFragmentToSingleChatEditFragment(
                        EditSingleChatArgs(
                            id = lceChat.id,
                            foreignId = user?.id,
                            authorId = lceChat.authorId,
                            created = lceChat.created,
                            title = model.chatRoomPresenter.chatTitle(lceChat)?.resolve(model.context),
                            recipient = model.userDataProvider.useUsername ?: "",
                            avatar = lceChat.avatarUid,
                            foreignProfileDeleted = user?.deleted == true,
                            foreignProfileArgs = ForeignProfileArgs(
                                foreignId = user?.id.orDefault(),
                                isGlobal = false,
                                firstName = user?.firstName,
                                lastName = user?.lastName,
                                avatarId = lceChat.avatarUid,
                                role = lceChat.userRole,
                            ),
                            isGlobalChat = lceChat.isGlobalChat,
                            users = lceChat.users?.map { EditGroupChatArgs.User(id = it.id, name = it.fullName) }
                        )
                    )
                )
            } else {
                // Each user is reduced to id and fullName; a null users list is passed on as null.
                val lceChat = lce.data.value!!
                model.sharedReportChatViewModel.navigation.navigate(
                    NavGraphDirections.groupChatEditFragment(
                        EditGroupChatArgs(
                            id = lceChat.id,
                            authorId = lceChat.authorId,
                            date = lceChat.created,
                            name = lceChat.name.orDefault(),
                            avatar = lceChat.avatarUid,
                            users = lceChat.users?.map {
                                EditGroupChatArgs.User(
                                    id = it.id,
                                    name = it.fullName,
                                )
                            },
                            isGlobalChat = lceChat.isGlobalChat,
                        )
                    )
                )
            }
        }
    }
}
