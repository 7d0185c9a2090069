/*
 * Builds a Store4 store of comment lists keyed by an Int. The fetcher passes the key to
 * api.getComments, and the source of truth reads and writes CommentRepository rows by post id
 * using that same key. The built store is returned wrapped by adjust with the fetch skipper.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.CommentRepository
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

class CommentStoreCreator(
    private val api: Api,
    private val repository: CommentRepository,
    fetchSkipperImpl: FetchSkipperImpl,
) {
    private val fetchSkipper: FetchSkipper = fetchSkipperImpl

    fun create(): AdjustedStore<Int, List<Comment>> {
        val fetcher = Fetcher.of { commentId: Int ->
            api.getComments(commentId)
        }

        // Writes replace only one key's rows: deleteByPostId runs before insertAll, so refetching
        // key 7 drops the stale comments of post 7 and leaves other posts untouched. Clearing one
        // key maps to deleteByPostId, and clearing all maps to deleteAll.
        val sourceOfTruth = SourceOfTruth.of<Int, List<Comment>, List<Comment>>(
            reader = { commentId: Int ->
                repository.updatesWithPostId(commentId)
            },
            writer = { commentId: Int, response: List<Comment> ->
                repository.deleteByPostId(commentId)
                repository.insertAll(response)
            },
            delete = { commentId: Int ->
                repository.deleteByPostId(commentId)
            },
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
