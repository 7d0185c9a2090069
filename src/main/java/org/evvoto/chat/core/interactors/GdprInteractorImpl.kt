package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl

class GdprInteractorImpl: GdprInteractor, Loggable by LoggableImpl("GdprInteractor", false) {

    /**
     * There is no replay, so an answer emitted while nobody waits in waitForGdprAccepted is
     * dropped.
     */
    private val acceptedFlow = MutableSharedFlow<Boolean>()

    private val emailFlow = MutableSharedFlow<String>()

    override suspend fun emitGdprAccepted(accepted: Boolean) {
        acceptedFlow.emit(accepted)
    }

    override fun getEmailFlow(): SharedFlow<String> = emailFlow

    override suspend fun waitForGdprAccepted(email: String): Boolean  {
        // The email is announced first, and then the next emitted answer is awaited.
        emailFlow.emit(email)
        return acceptedFlow.first()
    }

}
