/*
 * Builds a Store4 store for the whole chat list under a single Unit key. The fetcher pulls chats
 * from the API. The source of truth writes each fetched list into ChatRepository and serves
 * readers from its observeAll stream. The built store is returned wrapped by adjust with the fetch
 * skipper.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

class ChatsStoreCreator(
    private val api: Api,
    private val repository: ChatRepository,
    fetchSkipperImpl: FetchSkipperImpl,
) {

    private val fetchSkipper: FetchSkipper = fetchSkipperImpl

    fun create(): AdjustedStore<Unit, List<Chat>> {
        val fetcher = Fetcher.of { _: Unit ->
            api.getChats(email = "")
        }

        // The writer deletes every stored chat before inserting the response, so the repository
        // holds only the latest fetched list. Per-key delete is null because the Unit key names
        // just that one list.
        val sourceOfTruth = SourceOfTruth.of<Unit, List<Chat>, List<Chat>>(
            reader = {
                repository.observeAll()
            },
            writer = { _, response ->
                repository.deleteAll()
                repository.insertAll(response)
            },
            delete = null,
            deleteAll = {
                repository.deleteAll()
            }
        )
        val store = StoreBuilder.from(
            fetcher,
            sourceOfTruth
        ).build()
        return store.adjust(fetchSkipper)
    }

}
