/*
 * Copies a CommentDb row field by field into a Comment; the repository and the update collector
 * both use it, and the JVM class name is fixed to CommentRepositoryKt.
 */
@file:JvmName("CommentRepositoryKt")

package org.evvoto.chat.core.db

import org.evvoto.chat.core.domain.Comment

fun toComment(db: CommentDb) =
    Comment(
        id = db.id,
        author = db.author,
        avatarUid = db.avatarUid,
        postId = db.postId,
        childComments = db.childComments,
        comment = db.comment,
        created = db.created,
        parentId = db.parentId
    )
