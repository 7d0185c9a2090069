/*
 * Builds the paging encryption parameters for a search: the query string becomes the key, and the
 * given encryption client is passed through as is.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import org.evvoto.chat.core.domain.PagedEncryptionParams
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.helpers.Diffable

internal class PagedEncryptionParamsCreator {
	suspend fun create(
		query: String,
		selected: List<Diffable>,
		client: EncryptionClient
	): PagedEncryptionParams<String> {
		return PagedEncryptionParams(
			key = query,
			encryptionClient = client
		)
	}
}
