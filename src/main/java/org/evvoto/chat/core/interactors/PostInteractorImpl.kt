/*
 * Runs post and comment actions against the remote Api and then patches the local repositories, so
 * that the Store streams returned by the observe methods pick up the change. Each action is
 * wrapped in flowLce, so callers collect a flow rather than awaiting a value, and some actions
 * record an analytics event through onSuccess. Support and bookmark reverse that order: they write
 * locally first, then undo the write and rethrow if the request fails. The observe methods stream
 * cached Store data with the refresh flag set.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlin.math.max
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.CommentRepository
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.userToSimpleUser
import org.evvoto.chat.core.entities.Event
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.helpers.escapeTilde

class PostInteractorImpl(
    private val api: Api,
    private val postRepository: PostRepository,
    private val postStore: Store<Int, Post>,
    private val commentStore: Store<Int, List<Comment>>,
    private val commentRepository: CommentRepository,
    private val eventTracker: EventTracker
) : PostInteractor {
    /**
     * The local repository is touched only after the delete request returns, and the event is
     * tracked only once the flow succeeds.
     */
    override fun deletePost(isIssue: Boolean, postId: Int, roomId: Int, authorId: Int) = flowLce {
        api.deletePost(postId, roomId, isIssue, authorId)
        postRepository.update(postId)
    }.onSuccess {
        eventTracker.trackEvent(Event.USER_DELETED_POST.eventName)
    }

    override fun changeIssueStatePost(post: Post, newType: PostStateType) = flowLce {
        // The `!!` on authorId and roomId throws before any request is sent when either is null.
        api.changeIssueState(post.authorId!!, post.id, post.roomId!!, newType)
        postRepository.adjust(post.id) {
            it.copy(state = newType)
        }
    }

    /**
     * Despite the name, this streams the comment list stored under postId.
     */
    override fun observeRoomPosts(postId: Int) =
        commentStore.stream(StoreRequest.cached(postId, true)).toLceState()

    override fun observePostStates(postId: Int) =
        postStore.stream(StoreRequest.cached(postId, true)).toLceState()

    override fun addComment(
        postId: Int,
        parentId: Int,
        roomId: Int?,
        comment: String,
        user: User?
    ) = flowLce {
        // The text is trimmed before sending, and the returned author and avatarUid are replaced
        // with the given user's values, so a null user leaves both null.
        val newComment = api.addComment(postId, parentId, roomId, comment.trim())
            .let {
                it.copy(author = user?.userToSimpleUser(), avatarUid = user?.avatarUid)
            }

        if (newComment.parentId != null) {// Replies are stored inside their parent comment.
            // If the parent comment is not found locally, the reply is not stored at all, but the
            // post's comment count below is still raised.
            commentRepository.adjustItem(newComment.parentId)?.let {
                it.copy(childComments = (it.childComments ?: listOf()) + newComment).let {
                    commentRepository.insertAll(listOf(it))
                }
            }
        } else {
            commentRepository.insertAll(listOf(newComment))
        }
        // A null commentCount counts as 0, so the first comment sets it to 1.
        postRepository.adjust(postId) { it.copy(commentCount = (it.commentCount ?: 0L) + 1L) }
    }.onSuccess {
        eventTracker.trackEvent(Event.USER_CREATED_COMMENT.eventName)
    }

    override fun supportPost(roomId: Int, postId: Int, avatarUid: String?, supported: Boolean) =
        flowLce {
            // Optimistic local update, reverted if the request fails.
            postRepository.adjust(postId) {
                // The count is floored at 0. For example, withdrawing support at a count of 0
                // gives max(0, -1) = 0.
                it.copy(
                    supportCount = max(
                        0L,
                        (it.supportCount ?: 0L) + (if (supported) 1 else -1)
                    ),
                    supportTopAvatarUuids = toggleListEntry(it.supportTopAvatarUuids, avatarUid, supported),
                    supported = supported
                )
            }
            try {
                api.supportPost(roomId, postId, supported)
            } catch (e: Exception) {
                // Applies the opposite delta and flips the avatar toggle back. For example, a
                // count of 5 goes to 6 optimistically and returns to 5 when the request fails.
                postRepository.adjust(postId) {
                    it.copy(
                        supportCount = max(0L, (it.supportCount ?: 0L) + (if (supported) -1 else 1)),
                        supportTopAvatarUuids = toggleListEntry(it.supportTopAvatarUuids, avatarUid, !supported),
                        supported = !supported
                    )
                }
                // Rethrowing lets flowLce report the failure after the local state has been
                // restored.
                throw e
            }
        }.flowOn(Dispatchers.IO)

    override fun bookmarkPost(roomId: Int, postId: Int, bookmarked: Boolean) =
        flowLce {
            // Optimistic local update, reverted if the request fails.
            postRepository.adjust(postId) { it.copy(bookmarked = bookmarked) }
            try {
                api.bookmarkPost(roomId, postId, bookmarked)
            } catch (e: Exception) {
                postRepository.adjust(postId) { it.copy(bookmarked = !bookmarked) }
                throw e
            }
        }.flowOn(Dispatchers.IO)

    override fun editComment(comment: Comment, roomId: Int) = flowLce {
        // A null comment text is sent as an empty string.
        api.editComment(comment.id!!, roomId, comment.comment ?: "")
        commentRepository.adjust(comment.id) { it.copy(comment = comment.comment) }
        // Replies live inside their parent's childComments, so the copy stored there is edited as
        // well.
        comment.parentId?.let {
            commentRepository.adjust(comment.parentId) {
                it.copy(childComments = it.childComments?.map { child ->
                    if (child.id == comment.id) child.copy(comment = comment.comment) else child
                })
            }
        }
        // This makes the flow emit Unit rather than whatever the preceding let returned, which is
        // null for top-level comments.
        Unit
    }

    override fun reportAbusePost(id: Int) = flowLce {
        api.reportAbusePost(id)
    }

    override fun deleteComment(comment: Comment, roomId: Int) = flowLce {
        // A missing author id is sent as 0.
        api.deleteComment(comment.id!!, roomId, comment.author?.id ?: 0)
        if (comment.parentId != null) {
            commentRepository.adjust(comment.parentId) {
                it.copy(childComments = it.childComments?.filter { child -> child.id != comment.id })
            }
        } else {
            commentRepository.update(comment.id)
        }
        // Counts the comment plus its direct replies. For example, a comment with 3 replies lowers
        // commentCount by 4, never below 0.
        val removedCount = (comment.childComments?.size ?: 0) + 1
        postRepository.adjust(comment.postId) {
            it.copy(
                commentCount = max(
                    0L,
                    (it.commentCount ?: 0L) - removedCount
                )
            )
        }
    }

    // Adds or removes an entry in a comma-separated list; returns null when the result is blank.
    private fun toggleListEntry(
        list: String?,
        element: String?,
        add: Boolean
    ): String? {
        // A null or blank list starts out empty, so adding "x" yields "x".
        val array = if (list.isNullOrBlank()) {
            listOf()
        } else {
            list.split(",")
        }
        val toStore: List<String>? = when {
            // Removal compares both sides after escapeTilde and drops the first match. A null
            // element or no match leaves toStore null, so the list is returned unchanged. For
            // example, removing "b" from "a,b,c" gives "a,c", and removing "c" from "c" gives an
            // empty string, which becomes null.
            add -> element?.let { array + it }
            else -> element?.let { e -> array.find { it.escapeTilde() == e.escapeTilde() } }?.let { value ->
                array - value
            }
        }
        return (toStore ?: array).joinToString(",").let {
            if (it.isBlank()) null else it
        }
    }
}
