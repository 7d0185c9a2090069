/*
 * Navigates the given NavController to the chat screen for one chat, passing only the chat's id as
 * the argument.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.navigation.NavController
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.domain.Chat

internal class OpenChatAction(
    private val chat: Chat
) : (NavController) -> Unit {

    override fun invoke(navController: NavController) {
        navController.navigate(NavGraphDirections.chatFragment(chat.id))
    }

}
