/*
 * Keeps only the searched rooms whose chat matches the query, as judged by ChatRoomPresenter.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.presenters.ChatRoomPresenter

private class SearchedRoomsFilter(
	private val viewModel: ForwardPagedViewModel
) {
	fun run(
		query: String,
		searchedRooms: List<Selectable<*>>
	): List<Selectable<*>> {
		// Each item's original must be a Chat, or the cast throws.
		return searchedRooms.filter {
			ChatRoomPresenter.matchesQuery(
				query,
				it.original as Chat
			)
		}
	}
}
