/*
 * Room entity for one comment keyed by id, tied to a post through its non-null postId. The
 * extension below adapts CommentRawDao to CommentDao, and the per-post methods come from
 * delegation.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.SimpleUser

/**
 * The nested childComments list and the author object need type converters to be stored in a
 * column.
 */
@Entity
data class CommentDb(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val author: SimpleUser?,
    @JvmField val avatarUid: String?,
    @JvmField val postId: Int,
    @JvmField val childComments: List<Comment>?,
    @JvmField val comment: String?,
    @JvmField val created: Long?,
    @JvmField val parentId: Int?,
)

// Exposes the raw Room DAO through the generic CommentDao interface.
fun CommentRawDao.toUniversalDao(): CommentDao = object : CommentDao, CommentRawDao by this {
    /**
     * Null when no comment has this id.
     */
    override suspend fun get(id: Int) = findById(id)

    /**
     * Removes only this row; other comments that point to it through parentId stay.
     */
    override suspend fun delete(id: Int) = deleteById(id)

    /**
     * Emits null while the id is absent.
     */
    override fun observe(id: Int) = observeById(id)
}
