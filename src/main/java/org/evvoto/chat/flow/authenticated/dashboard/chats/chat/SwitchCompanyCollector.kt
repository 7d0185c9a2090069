/*
 * Calling this collector with any company always ends by throwing NullPointerException.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.domain.Company

private suspend fun ChatViewModel.switchCompanyCollector(lce: Company) {
    throw NullPointerException()
}
