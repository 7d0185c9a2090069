/*
 * Runs after a report is resolved: it marks the held detail RESOLVED and then queues the success
 * bottom sheet.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.ChatReportStatus
import org.evvoto.chat.core.domain.EntityId
import org.evvoto.chat.helpers.execute

internal class ResolveChatAction(
        private val viewModel: AbusiveChatDetailViewModel
) : suspend (EntityId) -> Unit {

    override suspend fun invoke(entityId: EntityId) {
        val detailLiveData = viewModel.detailLiveData
        // copy keeps every other field, and if no detail is held the value stays null.
        detailLiveData.value = detailLiveData.value?.copy(abusiveStatus = ChatReportStatus.RESOLVED)
        // With a null title, BottomPopupMessageAction shows the success text as the sheet's title
        // and no message.
        viewModel.pendingLiveData.execute(BottomPopupMessageAction(null))
    }
}
