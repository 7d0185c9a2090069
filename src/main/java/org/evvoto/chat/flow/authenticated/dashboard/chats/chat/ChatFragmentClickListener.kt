/*
 * Handles a click on a ChatFragment view by reporting it to the ChatViewModel and opening an edit
 * screen for the current chat. The chat comes from the current data of the model's blocking LCE. A
 * chat whose groupChat is false opens the single-chat edit destination with the other
 * participant's details, and every other value opens the group-chat edit destination. Nothing runs
 * while the blocked layout is visible.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.evvoto.chat.core.domain.Chat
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
internal class ChatFragmentClickListener(
    private val fragment: ChatFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = fragment.chatViewModel
        // Nothing happens while the blocked layout is shown.
        if (model.isBlockedLayoutVisible.value != true) {
            // The click report is launched in the view model's scope and runs on its own, so the
            // navigation below goes ahead without waiting for it.
            model.viewModelScope.launch { UserClickedAction(model)(this) }
            val lce = model.chatBlockingLce
            // The LCE data is cast to a nullable Chat, so a missing value stays null here.
            val chat = lce.data.value as Chat?
            if (chat?.groupChat == false) {
                val lceChat = chat!!
                // The other participant of the single chat
                val user = lceChat.users?.firstOrNull { it.id != model.userDataProvider.id }
                // The full name is the presenter's title for this chat, resolved with the model's
                // context. When no user other than the current one is found, otherUserId is null,
                // the profile userId falls back to 0 and deleted is false.
                model.navigation.navigateTo(
                    NavGraphDirections.chatFragmentToSingleChatEditFragment(
                        EditSingleChatArgs(
                            chatroomId = lceChat.id,
                            otherUserId = user?.id,
                            authorId = lceChat.authorId,
                            created = lceChat.created,
                            fullName = model.chatRoomPresenter.resolveTitle(lceChat)?.resolve(model.context),
                            company = "",
                            avatar = lceChat.avatarUid,
                            deleted = user?.deleted == true,
                            profileArgs = ForeignProfileArgs(
                                userId = user?.id ?: 0,
                                navigateFurther = false,
                                firstName = user?.firstName,
                                lastName = user?.lastName,
                                userAvatar = lceChat.avatarUid,
                                userRole = lceChat.userRole,
                                userStatus = null, company = null, isMember = null, isChatEnabled = lceChat.isGlobalChat,
                            ),
                            isGlobalChat = lceChat.isGlobalChat,
                            users = lceChat.users?.map { EditGroupChatArgs.User(id = it.id, fullName = it.fullName) }
                        )
                    )
                )
            } else {
                val lceChat = chat!!
                // Group chats pass only the chat's own fields: a null name becomes an empty
                // string, and each user is reduced to its id and full name.
                model.navigation.navigateTo(
                    NavGraphDirections.groupChatEditFragment(
                        EditGroupChatArgs(
                            chatroomId = lceChat.id,
                            authorId = lceChat.authorId,
                            created = lceChat.created,
                            name = lceChat.name.orEmpty(),
                            avatar = lceChat.avatarUid,
                            users = lceChat.users?.map {
                                EditGroupChatArgs.User(
                                    id = it.id,
                                    fullName = it.fullName,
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
