/*
 * Chooses the hint text shown above the comment input, either a reply to a named author or an edit
 * label.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.core.domain.Comment

class ReplyDescription(
    private val viewModel: PostViewModel
) :
    Function2<Comment?, CommentAction.EDIT?, StringValue.Static?> {
    override fun invoke(
        comment: Comment?,
        commentEdit: CommentAction.EDIT?
    ): StringValue.Static? {
        // A comment takes precedence over an edit: if a comment is given but has no author, the
        // result is null even when an edit is also given.
        return when {
            comment != null ->  comment.author?.let {
                StringValue.Static(
                    R.string.comments_reply_to,
                    viewModel.userPresenter.displayNameOf(it).resolve(viewModel.context)
                )
            }
            commentEdit != null -> StringValue.Static(R.string.edit_button)

            else -> null
        }
    }
}
