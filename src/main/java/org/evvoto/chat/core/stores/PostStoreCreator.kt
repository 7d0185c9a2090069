/*
 * Builds a post store keyed by post id. Posts fetched from the api are written into the post
 * repository, and readers get them back through the repository's observed stream. The store is
 * returned wrapped by adjust with the fetch skipper.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

class PostStoreCreator(private val api: Api, private val repository: PostRepository, fetchSkipper: FetchSkipperImpl) {

    private val fetchSkipper = fetchSkipper as FetchSkipper

    fun createPostStore(): AdjustedStore<Int, Post> {
        val fetcher = Fetcher.of { postId: Int -> api.getPost(postId) }
        // The writer ignores the key and inserts the fetched post as a one-element array.
        val persistentSot = SourceOfTruth.of<Int, Post, Post>(
            reader = { id -> repository.observe(id) },
            writer = { _: Int, post: Post -> repository.insertArray(arrayOf(post)) },
            deleteAll = { repository.deleteAll() }
        )

        val store = StoreBuilder.from(fetcher, persistentSot)
            .build()

        return store.adjust(fetchSkipper)
    }

}
