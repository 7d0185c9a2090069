/*
 * Yields true only when blocked is true and deletedAccountForumOrGroupchat is false.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

internal object ChatViewModelIsBlockedLayoutVisible : (Boolean, Boolean) -> Boolean {
	override fun invoke(blocked: Boolean, deletedAccountForumOrGroupchat: Boolean) =
		blocked && !deletedAccountForumOrGroupchat
}
