/*
 * Holds one comment on a post; replies nest recursively through childComments, a nullable list of
 * the same type.
 */
package org.evvoto.chat.core.domain

data class Comment(
    val author: SimpleUser?,
    val avatarUid: String?,
    val postId: Int,
    val childComments: List<Comment>?,
    val comment: String?,
    val created: Long?,
    val id: Int?,
    val parentId: Int?
)
