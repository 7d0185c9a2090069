/*
 * Stores and reads post comments by handing the generic repository methods to
 * UniversalRepositoryImpl, which is given mappers between the CommentDb row and the domain
 * Comment. The post-scoped queries call CommentDao directly, and every read converts rows through
 * toComment.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.Comment

/**
 * A Comment with a null id is written as a row with id 0, and every other field is copied as it
 * is.
 */
class CommentRepositoryImpl(appDatabase: AppDatabase, private val dao: CommentDao) :
    CommentRepository, UniversalRepository<Comment, Int> by UniversalRepositoryImpl(
    database = appDatabase,
    dao = dao,
    dbToDomain = { toComment(it) },
    domainToDb = {
        CommentDb(
            id = it.id ?: 0,
            author = it.author,
            avatarUid = it.avatarUid,
            postId = it.postId,
            childComments = it.childComments,
            comment = it.comment,
            created = it.created,
            parentId = it.parentId
        )
    }
) {
    // Each list the DAO emits is mapped to Comments as it arrives, and a null list stays null.
    override fun updatesWithPostId(postId: Int) =
        UpdatesWithPostIdFlow(dao.observeByPostId(postId))

    override suspend fun getByPostId(postId: Int) =
        dao.getByPostId(postId).map { toComment(it) }

    override suspend fun deleteByPostId(postId: Int) = dao.deleteByPostId(postId)
}
