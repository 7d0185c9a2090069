package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

internal object ChatViewModelIsMessageBarVisible : (Boolean, Boolean, Boolean) -> Boolean {
	/**
	 * True only when all three flags are false.
	 */
	override fun invoke(
		messageBarHidden: Boolean,
		blocked: Boolean,
		deletedAccountForumOrGroupchat: Boolean
	) = !blocked && !messageBarHidden && !deletedAccountForumOrGroupchat
}
