/*
 * Merges the post's item list with its comments, the user and the commenting flag into one
 * PostItems value.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem

object PostItemsCombiner :
    (List<PostItem>, List<Comment>, User, Boolean) -> PostItems {
    override fun invoke(
        items: List<PostItem>,
        comments: List<Comment>,
        user: User,
        commentingEnabled: Boolean
    ): PostItems {
        // Takes the first Post item, and first throws NoSuchElementException if the list has none;
        // any later Post items are ignored.
        val post = items.first { it is PostItem.Post }
        // Actions are optional: with no ProblemActions item this is null, and only the first one
        // found is kept.
        val actions = items.firstOrNull { it is PostItem.ProblemActions }
        return PostItems(
            post as PostItem.Post,
            actions,
            comments,
            user,
            commentingEnabled
        )
    }
}
