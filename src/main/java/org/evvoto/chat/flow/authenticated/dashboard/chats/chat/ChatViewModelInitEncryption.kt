package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.viewModelScope

/**
 * Initialises the encryption client for the current user.
 */
internal fun ChatViewModel.initEncryption() {
	// Passes viewModelScope, so work launched there is cancelled when the view model is cleared.
	encryptionInteractor.initClient(userDataProvider.id, true, viewModelScope)
}
