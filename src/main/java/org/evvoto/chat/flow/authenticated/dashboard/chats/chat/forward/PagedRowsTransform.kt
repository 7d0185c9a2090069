/*
 * Turns a page of stored users into list rows: each PagedUserDb becomes a User, and the view
 * model's presenter then builds a chat row from it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import androidx.paging.PagingData
import androidx.paging.map
import org.evvoto.chat.core.db.PagedUserDb
import org.evvoto.chat.core.db.toUser
import org.evvoto.chat.core.domain.PagedEncryptionParams
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.interactors.containsUser
import org.evvoto.chat.helpers.Diffable

private class PagedRowsTransform(
	private val viewModel: ForwardPagedViewModel,
	private val params: PagedEncryptionParams<String>
) {
	suspend fun run(
		it: PagingData<PagedUserDb>,
		selected: List<Snapshot<User>>
	): PagingData<Diffable> {
		return it
			.map { it.toUser() }
			.map {
				// A row is marked selected when its user is among the given snapshots, and a click
				// passes the user and the params' encryption client to onUserClicked.
				viewModel.userPresenter.toChatRow(
					user = it,
					selected = it.containsUser(selected),
					linkCallback = { user -> viewModel.onUserClicked(user, params.encryptionClient) }
				)
			}
	}
}
