/*
 * Each call of the suspend lambda from this getter throws NullPointerException; no Company is
 * returned.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.domain.Company

private val ChatViewModel.switchCompanyFetch: suspend () -> Company
    get() = {
        throw NullPointerException()
    }
