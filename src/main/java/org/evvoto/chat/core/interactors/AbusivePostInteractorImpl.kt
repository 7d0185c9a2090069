/*
 * Sends moderation actions on reported posts to the server and mirrors their outcome in local
 * storage. These actions are resolving, hiding, unhiding, marking as read, and blocking or
 * unblocking an author. resolvePost, markAsRead, blockAuthor and unblockAuthor call Api before
 * touching the abusive-post or post repository, so a throwing call stops before local data
 * changes. Reports for one post are streamed from a Store keyed by post id.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AbusivePostsRepository
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import timber.log.Timber

/**
 * Interactor for logic regarding reported and blocked posts.
 */
internal class AbusivePostInteractorImpl(
    private val api: Api,
    private val abusivePostsRepository: AbusivePostsRepository,
    private val postRepository: PostRepository,
    private val abusivePostStore: Store<Int, AbusivePost>
) : AbusivePostInteractor {

    override fun resolvePost(postId: Int, roomId: Int) =
        flowLce {
            api.resolveAbusivePost(postId, roomId)
            // This is reached only if resolveAbusivePost returned without throwing, and it then
            // marks the local record RESOLVED.
            abusivePostsRepository.adjust(postId) {
                it.copy(
                    problemStatus = ProblemStatus.RESOLVED
                )
            }
        }

    override suspend fun markAsRead(postIds: List<Int>): Boolean =
        try {
            api.markPostsAsRead(postIds)
            // One batch API call covers the whole list, and each id is flagged read locally only
            // after it succeeds.
            postIds.forEach { id -> postRepository.adjust(id) { it.copy(read = true) } }
            true
        } catch (e: Exception) {
            Timber.d(e)
            // Cancellation is rethrown so the calling coroutine still stops, while any other
            // exception is logged and turned into false.
            if (e is CancellationException) throw e
            false
        }

    override fun hidePost(postId: Int, roomId: Int): Flow<Any> {
        return flowLce {
            api.hidePost(postId, roomId)
        }.onSuccess {
            abusivePostsRepository.adjust(postId) {
                it.copy(problemVisibility = ProblemVisibility.HIDDEN)
            }

            // Besides flagging the abusive-post copy HIDDEN, the post's own entry is refreshed
            // through update.
            postRepository.update(postId)
        }
    }

    override fun unhidePost(postId: Int, roomId: Int): Flow<Any> {
        return flowLce {
            api.unhidePost(postId, roomId)
        }.onSuccess {
            abusivePostsRepository.adjust(postId) { abusivePost ->
                // Re-insert the post into the post repository in the background
                CoroutineScope(Dispatchers.IO).launch {
                    postRepository.insertArray(arrayOf(abusivePost.post))
                }
                abusivePost.copy(problemVisibility = ProblemVisibility.VISIBLE)
            }
        }
    }

    override fun postReportsFlow(postId: Int): Flow<Any> =
        abusivePostStore.stream(StoreRequest.cached(postId, false)).toLceState()

    override suspend fun unblockAuthor(postId: Int, authorId: Int?) {
        api.hideAbusivePost(authorId ?: postId)

        // With a null authorId, the API receives postId and neither repository is changed.
        authorId ?: return
        abusivePostsRepository.adjust(postId) {
            it.copy(
                post = it.post.copy(
                    isAuthorLocked = false
                )
            )
        }

        postRepository.adjust(postId) { it.copy(isAuthorLocked = false) }
    }

    override suspend fun blockAuthor(postId: Int, authorId: Int) {
        api.blockAuthor(postId, authorId)

        abusivePostsRepository.adjust(postId) {
            it.copy(
                post = it.post.copy(
                    isAuthorLocked = true
                )
            )
        }
        // Both repositories get the flag so the nested post in the abusive record and the plain
        // post agree.
        postRepository.adjust(postId) { it.copy(isAuthorLocked = true) }
    }
}
