/*
 * Stores each received chat detail in the view model's detailLiveData, replacing what it held.
 * LiveData's value setter requires the main thread.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.AbusiveChatDetail

internal class RefreshDetailCollector(
        private val viewModel: AbusiveChatDetailViewModel
) : suspend (AbusiveChatDetail) -> Unit {

    override suspend fun invoke(detail: AbusiveChatDetail) {
        viewModel.detailLiveData.value = detail
    }
}
