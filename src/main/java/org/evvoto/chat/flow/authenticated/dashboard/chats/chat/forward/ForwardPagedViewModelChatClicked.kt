/*
 * Toggles a chat's selection in the forward list, but only after checking that encryption for its
 * current members succeeds. The toggled list is written back to the model's rooms LiveData.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.toggleWhere
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.E2EData
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.helpers.ToastType

internal class ForwardPagedViewModelChatClicked(
    private val chat: Chat,
    private val client: EncryptionClient,
    private val model: ForwardPagedViewModel
) {
    suspend operator fun invoke() {
        // Deleted users are left out. A null user list gives an empty id list, and encryptForUsers
        // is still called with it.
        val chatUserIds = chat.users.orEmpty().filter { !it.deleted }.map { it.id }
        val data = client.encryptForUsers(chatUserIds)
        // Any result other than Valid shows an error toast and returns, so the selection stays
        // unchanged. The encrypted data is only used for this check.
        if (data !is E2EData.Valid) return model.showToast(
            StringValue.Static(
                R.string.error_virgil_general
            ), ToastType.ERROR
        )

        val selectedLceData = model.roomsLce.liveData
        // If the LiveData holds null, the safe call writes null back and nothing is toggled.
        selectedLceData.value = selectedLceData.value?.toggleWhere {
            it.id == chat.id
        }
    }

}
