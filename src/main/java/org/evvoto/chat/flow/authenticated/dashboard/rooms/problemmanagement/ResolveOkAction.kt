/*
 * Resolves the report attached to one chat detail. It reads the report's chat id and id, and calls
 * abusiveChatInteractor.resolveChat with them. The resulting flow goes through
 * onEachSetToLceTransform with actionsLce and a ResolveChatAction, and runs in viewModelScope.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.evvoto.chat.core.domain.AbusiveChatDetail

internal class ResolveOkAction(
        private val viewModel: AbusiveChatDetailViewModel,
        private val detail: AbusiveChatDetail
) : () -> Unit {

    override fun invoke() {
        val chatId = detail.abusiveReport?.chatId
        val reportId = detail.abusiveReport?.id
        viewModel.resolveChat(chatId, reportId)
    }

    private fun AbusiveChatDetailViewModel.resolveChat(chatId: Long?, reportId: Int?) {
        // With no report, or a null chat id or report id, no request is made.
        chatId ?: return
        reportId ?: return
        abusiveChatInteractor
            .resolveChat(reportId, chatId)
            .onEachSetToLceTransform(viewModel.actionsLce, ResolveChatAction(this))
            .launchIn(viewModelScope)
    }
}
