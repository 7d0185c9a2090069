/*
 * Logs a failure at debug level through Timber; it is not rethrown or shown.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import timber.log.Timber

internal suspend fun ChatViewModel.updateBlockUserError(throwable: Throwable) {
    Timber.d(throwable)
}
