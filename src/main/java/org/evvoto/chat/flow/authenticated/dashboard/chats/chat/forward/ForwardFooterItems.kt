/*
 * Builds the single footer entry for the forward screen from the selected chats and user
 * snapshots. Each user snapshot becomes a row through the model's userPresenter, and tapping that
 * row calls onUserClicked with the same client. The row titles become the chip labels. The forward
 * button reads the model's current selections, client and params when it is clicked, not when the
 * footer is built. It then runs the forward through flowLce.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import androidx.lifecycle.viewModelScope
import de.evvoto.app.R
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.selectedOriginals
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.FooterForwardItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatRow
import org.evvoto.chat.helpers.ToastType

internal class ForwardFooterItems(private val model: ForwardPagedViewModel) : (
    List<Snapshot>?,
    List<ChatRow<*>>,
    EncryptionClient
) -> List<FooterForwardItem> {
    override fun invoke(
        users: List<Snapshot>?,
        chats: List<ChatRow<*>>,
        client: EncryptionClient
    ): List<FooterForwardItem> {
        // users must not be null here, because the !! throws otherwise. Chat rows come first, then
        // user rows. Each snapshot's item is cast to User, so a snapshot holding anything else
        // throws.
        val rows = (chats + users!!.map {
            model.userPresenter.bind(
                (it.item as User),
                true
            ) { model.onUserClicked(it, client) }
        })

        // Rows without a title are left out, so there can be fewer chips than rows, while the
        // button is still enabled by the row count.
        val chipItems: List<StringValue> = rows.mapNotNull { it.title }
        return listOf(
            FooterForwardItem(
                chipItems,
                ButtonValue(
                    StringValue.Static(R.string.chat_message_forward),
                    enabled = rows.isNotEmpty(),
                    onClick = {
                        val params = model.params
                        val ids = model.selectedItems.value.orEmpty().map { (it.item as User).id }
                        val rooms =
                            model.roomsLce.value.orEmpty().selectedOriginals<ChatRow, Chat>()
                        model.clientLiveData.value?.let {
                            // This runs only when clientLiveData holds a client; otherwise an
                            // error toast is shown. Loading and result states go into usersLce,
                            // then onForwardSuccess or onForwardFailure runs, all in
                            // viewModelScope.
                            flowLce { model.onForwardClicked(ids, rooms, it, params) }
                                .onEachSetToLce(model.usersLce)
                                .onSuccess(model::onForwardSuccess)
                                .onError(model::onForwardFailure)
                                .launchIn(model.viewModelScope)
                        } ?: model.showToast(
                            StringValue.Static(R.string.error_virgil_general),
                            ToastType.ERROR
                        )
                    })
            ),
        )
    }
}
