/*
 * Builds a Store that loads a Chat by its Long id from the api and keeps it in the repository as
 * its source of truth. A fetched chat is written to the repository as a one-element array, and
 * readers observe the repository for that id. Unlike the abusive post store, this one supplies a
 * delete lambda, which passes the id to repository.update.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.SourceOfTruth
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.entities.FetchSkipperImpl

class ChatStoreCreator(
    private val api: Api,
    private val repository: ChatRepository,
    private val fetchSkipper: FetchSkipperImpl
    ) {

    /**
     * The returned store is wrapped by adjust, so the fetch skipper can turn off forced refreshes.
     */
    fun createStore(): AdjustedStore<Long, Chat> {
        val fetcher = Fetcher.of<Long, Chat> { id -> api.getChat(id) }
        // Arguments: reader, writer, delete, deleteAll
        return StoreBuilder.from(fetcher, SourceOfTruth.of(
                reader = { id: Long ->
                    repository.observe(id)
                },
                { _, chatEntity ->
                    repository.insertArray(arrayOf(chatEntity))
                },
                { id ->
                    repository.update(id)
                },
                {
                    // The store calls this lambda when all cached entries are cleared.
                    repository.deleteAll()
                }

        ))
            .build()
            .adjust(fetchSkipper)
    }

}
