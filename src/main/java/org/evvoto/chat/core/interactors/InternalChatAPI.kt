package org.evvoto.chat.core.interactors

/**
 * Marks the login, link and invitation API of the chat core; using it only warns.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class InternalChatAPI
