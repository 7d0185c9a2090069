/*
 * Wraps the viewModel's getProblemActions as a suspend function value, so callers can build the
 * diffable items for an abusive chat detail and encryption client.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.AbusiveChatDetail
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.helpers.Diffable

class DynamicItemsAction(
    private val viewModel: AbusiveChatDetailViewModel,
) : suspend (AbusiveChatDetail, EncryptionClient) -> List<Diffable> {
    override suspend operator fun invoke(
        detail: AbusiveChatDetail,
        client: EncryptionClient
    ) = viewModel.getProblemActions(detail, client)
}
