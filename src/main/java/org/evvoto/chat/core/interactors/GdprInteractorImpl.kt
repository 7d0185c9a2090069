/*
 * Bridges a consent prompt through two shared flows that keep no replay. waitForGdprAccepted
 * publishes the email on emailFlow for whatever shows the prompt, then suspends until
 * emitGdprAccepted sends an answer on acceptedFlow.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl

class GdprInteractorImpl: GdprInteractor, Loggable by LoggableImpl("GdprInteractor", false) {

    private val acceptedFlow = MutableSharedFlow<Boolean>()

    private val emailFlow = MutableSharedFlow<String>()

    override suspend fun emitGdprAccepted(accepted: Boolean) {
        // If no waiter is collecting, this answer is dropped and never reaches a later
        // waitForGdprAccepted call.
        acceptedFlow.emit(accepted)
    }

    override fun getEmailFlow(): SharedFlow<String> = emailFlow

    override suspend fun waitForGdprAccepted(email: String): Boolean = coroutineScope {
        // The answer is subscribed to first, then the email is announced and the answer awaited.
        val answer = async(start = CoroutineStart.UNDISPATCHED) { acceptedFlow.first() }
        // If nothing collects emailFlow yet, the email is lost, but the wait for an answer still
        // goes on.
        emailFlow.emit(email)
        answer.await()
    }

}
