/*
 * Turns a tree of Comment objects into a flat, display-ordered list of CommentItem entries.
 * buildCommentItems walks each comment depth-first. The comment's own entry comes first, then its
 * replies, built by a recursive call with indent set to true, then an AddComment entry. The
 * injected helpers supply the avatar images, display names, relative times and detected links for
 * each entry.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.interactors.LinkInteractor
import org.evvoto.chat.presenters.UserPresenter

class PostPresenter(
    private val timeFormatter: TimeFormatter,
    private val imageProvider: ImageProvider,
    private val userPresenter: UserPresenter,
    private val linkInteractor: LinkInteractor
): Loggable by LoggableImpl(tag = "PostPresenter") {

    /**
     * Every flag passes unchanged through the recursion except indent, which is forced to true for
     * replies. secondLane becomes each item's roomId, while indent becomes each item's secondLane.
     */
    fun buildCommentItems(
        secondLane: Int?,
        comments: List<Comment>,
        user: User,
        canReply: Boolean,
        canDelete: Boolean,
        indent: Boolean
    ): ArrayList<CommentItem> {
        // Fetched once per call and reused for every AddComment entry at this level.
        val myAvatar = imageProvider.getImage(user.avatarUid, ImageType.AVATAR_176)

        return ArrayList(
            comments.flatMap {
                // A null author never counts as own. Own comments can be edited but not replied
                // to, and only when canReply holds.
                val ownComment = canReply && it.author?.id == user.id
                val avatar = imageProvider.getImage(it.avatarUid, ImageType.AVATAR_176)

                val commentItems = listOf(
                    CommentItem.Comment(
                        secondLane = indent,
                        userImage = avatar,
                        userName = it.author?.let { author ->
                            UserPresenter.displayNameOf(userPresenter, author)
                        },
                        text = it.comment ?: "",
                        timeBefore = timeFormatter.format(it.created ?: 0L),
                        showDelete = canDelete && it.author?.id == user.id,
                        isReplyingEnabled = canReply && !ownComment,
                        isEditingEnabled = ownComment,
                        roomId = secondLane,
                        link = linkInteractor.findUrl(it.comment ?: ""),
                        original = it
                    )
                )

                // Replies follow the comment; the reply entry is only appended after existing replies
                val childComments = it.childComments?.let { children ->
                    buildCommentItems(
                        secondLane,
                        children,
                        user,
                        canReply,
                        canDelete,
                        true
                    )
                }
                // The AddComment entry appears only when the comment has at least one reply and
                // canReply is true. For example, a comment with two replies yields Comment, reply,
                // reply, AddComment, while a comment with no replies yields just its Comment.
                commentItems + (if (!childComments.isNullOrEmpty()) childComments.plus(if (canReply) listOf(
                    CommentItem.AddComment(
                        myAvatar,
                        it
                    )
                ) else emptyList()) else emptyList())
            }
        )
    }
}
