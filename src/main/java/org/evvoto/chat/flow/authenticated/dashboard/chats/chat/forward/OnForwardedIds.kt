/*
 * Suspending ForwardPagedViewModel extension that takes forwarded ids; its body does nothing.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

internal suspend fun ForwardPagedViewModel.onForwardedIds(ids: List<String>) {
}
