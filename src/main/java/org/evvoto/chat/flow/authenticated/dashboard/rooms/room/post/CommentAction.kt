/*
 * Actions on a comment, each carrying its target comment; edit and delete also carry a room id
 * that may be null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.Comment

sealed class CommentAction {
    data class REPLY(val comment: Comment) : CommentAction()
    data class PROFILE(val comment: Comment) : CommentAction()
    data class EDIT(val comment: Comment, val roomId: Int?) : CommentAction()
    data class DELETE(val comment: Comment, val roomId: Int?) : CommentAction()
}
