/*
 * Contract for announcing a consent email, reporting the user's answer and awaiting it.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.SharedFlow

interface GdprInteractor {
    suspend fun emitGdprAccepted(accepted: Boolean)
    fun getEmailFlow(): SharedFlow<String>
    suspend fun waitForGdprAccepted(email: String): Boolean
}
