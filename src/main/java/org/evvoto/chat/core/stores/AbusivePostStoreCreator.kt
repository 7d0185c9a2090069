/*
 * Builds a Store that loads an AbusivePost by its Int post id from the api and uses the repository
 * as its source of truth. A fetched post is written to the repository as a one-element array, and
 * readers observe the repository for that id. The built store is wrapped by adjust so the fetch
 * skipper can turn off forced refreshes.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.SourceOfTruth
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AbusivePostsRepository
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.entities.FetchSkipperImpl

class AbusivePostStoreCreator(
    private val api: Api,
    private val repository: AbusivePostsRepository,
    private val fetchSkipper: FetchSkipperImpl
) {

    fun createStore(): AdjustedStore<Int, AbusivePost> {
        // The fetched post is not returned directly to callers but passed to the writer below.
        val fetcher = Fetcher.of<Int, AbusivePost> { postId ->
            api.getAbusivePost(postId)
        }

        // Arguments: reader, writer, delete (not supported here), deleteAll
        return StoreBuilder.from(fetcher, SourceOfTruth.of(
            reader = { postId: Int ->
                repository.observe(postId)
            },
            { _, postEntity ->
                repository.insertArray(arrayOf(postEntity))
            },
            null,
            {
                // The store calls this lambda when it is asked to clear all cached entries.
                repository.deleteAll()
            }

        ))
        .build()
        .adjust(fetchSkipper)
    }

}
