/*
 * Exposes the view model's toggleEncryptionTitle as a bound function reference with no arguments.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

private val ChatViewModel.toggleInitialEncryptionTitle: () -> Unit
    get() = this::toggleEncryptionTitle
