package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

internal class RefreshEncryptionAction(private val viewModel: AbusiveChatDetailViewModel) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        val interactor = model.encryptionInteractor
        val androidScope = model.viewModelScope
        // Hands viewModelScope to the client, not the receiver scope. nanos is zero and decryption
        // is turned on.
        interactor.initClient(nanos = 0, withDecryption = true, androidScope = androidScope)
    }
}
