/*
 * Stores the given file in typingIndicator and returns that same file.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import java.io.File

internal fun ChatViewModel.saveAttachment(file: File): File =
	file.also { typingIndicator.value = file }
