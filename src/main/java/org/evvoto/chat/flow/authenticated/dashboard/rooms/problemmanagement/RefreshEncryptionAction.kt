package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

internal class RefreshEncryptionAction(private val viewModel: AbusiveChatDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        val interactor = model.encryptionInteractor
        val androidScope = model.viewModelScope
        // Hands viewModelScope to the client, not the given scope. The signed-in user's client is
        // started with encryption on, and the problem manager's follows it.
        interactor.initClient(model.userDataProvider.id, true, androidScope)
    }
}
