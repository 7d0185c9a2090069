/*
 * Converts in both directions between the stored PagedAbusivePostsDb row and the domain
 * AbusivePost, which wraps a Post with its report data. It also adapts the raw DAO to the
 * key-based PagedAbusivePostsDao. Writing flattens post and report fields into one row and
 * computes fullName. Reading splits the row back apart and drops fullName. The conversion is not a
 * perfect round trip: AbusivePost.read is never written, and only post.read is stored.
 */
@file:JvmName("PagedAbusivePostsDbKt")

package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.Post

/**
 * The single read column fills both Post.read and AbusivePost.read. After a write followed by a
 * read, the two values therefore always match, even if they differed before. spaceId goes back
 * into Post.roomId.
 */
fun PagedAbusivePostsDb.toAbusivePost(): AbusivePost {
    return AbusivePost(
        post = Post(
            id = id,
            anonymous = anonymous,
            authorId = authorId,
            isAuthorLocked = isAuthorLocked,
            bookmarked = bookmarked,
            commentCount = commentCount,
            contentType = contentType,
            created = created,
            deleted = deleted,
            editedTime = editedTime,
            deletedTime = deletedTime,
            hiddenTime = hiddenTime,
            publishedTime = publishedTime,
            description = description,
            firstName = firstName,
            imageUUID = imageUUID,
            images = images,
            attachments = attachments,
            interesting = interesting,
            lastName = lastName,
            published = published,
            read = read,
            roomId = spaceId,
            roomName = roomName,
            state = state,
            stopped = stopped,
            supportCount = supportCount,
            supportTopAvatarUuids = supportTopAvatarUuids,
            supported = supported,
            userAvatarUUID = userAvatarUUID,
            userDeleted = userDeleted,
            userOccupation = userOccupation,
            userRole = userRole,
            worthKnowing = worthKnowing,
            companyId = companyId,
            showLinkPreview = showLinkPreview,
            imageWidth = imageWidth,
            imageHeight = imageHeight
        ),
        problemFirstTimeReported = problemFirstTimeReported,
        problemLastTimeReported = problemLastTimeReported,
        problemFirstTimeReportedBy = problemFirstTimeReportedBy,
        problemReportedBy = problemReportedBy,
        problemStatus = problemStatus,
        problemVisibility = problemVisibility,
        read = read,
        roomAdmins = roomAdmins,
        statusFilter = statusFilter
    )

}
/**
 * fullName joins firstName and lastName with no separator, and a null part counts as empty. For
 * example, "ab" and "cd" give "abcd", "ab" with a null last name gives "ab", and two nulls give
 * "". The searchPaged LIKE filter matches against this value, so a search pattern must expect the
 * missing space. The report fields are taken from the AbusivePost itself, and the other fields
 * from its post.
 */
fun AbusivePost.toPagedAbusivePostsDb(): PagedAbusivePostsDb {
    return PagedAbusivePostsDb(
        id =  post.id,
        anonymous = post.anonymous,
        authorId =  post.authorId,
        isAuthorLocked = post.isAuthorLocked,
        bookmarked = post.bookmarked,
        commentCount = post.commentCount,
        contentType =  post.contentType,
        created = post.created,
        deleted = post.deleted,
        description = post.description,
        firstName = post.firstName,
        imageUUID = post.imageUUID,
        images = post.images,
        attachments = post.attachments,
        interesting = post.interesting,
        lastName = post.lastName,
        published = post.published,
        read = post.read,
        spaceId = post.roomId,
        roomName = post.roomName,
        state = post.state,
        stopped = post.stopped,
        supportCount = post.supportCount,
        supportTopAvatarUuids = post.supportTopAvatarUuids,
        supported = post.supported,
        userAvatarUUID = post.userAvatarUUID,
        userDeleted = post.userDeleted,
        userOccupation = post.userOccupation,
        userRole = post.userRole,
        worthKnowing = post.worthKnowing,
        companyId = post.companyId,
        showLinkPreview = post.showLinkPreview,
        imageWidth = post.imageWidth,
        imageHeight = post.imageHeight,
        editedTime = post.editedTime,
        deletedTime = post.deletedTime,
        hiddenTime = post.hiddenTime,
        publishedTime = post.publishedTime,
        problemFirstTimeReported =  problemFirstTimeReported,
        problemFirstTimeReportedBy =  problemFirstTimeReportedBy,
        problemLastTimeReported =  problemLastTimeReported,
        problemReportedBy =  problemReportedBy,
        problemStatus =  problemStatus,
        problemVisibility =  problemVisibility,
        statusFilter =  statusFilter,
        roomAdmins =  roomAdmins,
        fullName = "${post.firstName.orEmpty()}${post.lastName.orEmpty()}"
    )

}

// Exposes the raw Room DAO through the key-based PagedAbusivePostsDao API.
fun PagedAbusivePostsRawDao.toUniversalDao(): PagedAbusivePostsDao =
    object : PagedAbusivePostsDao,
        PagedAbusivePostsRawDao by this
    {

        // Only delete, get and observe are written out. Every other member of the interface is
        // forwarded to the raw DAO through the `by this` delegation.
        override suspend fun delete(key: Int) {
            return this@toUniversalDao.deleteById(key)
        }

        // Returns null when no row has this id, because findById yields null for an empty result.
        override suspend fun get(key: Int): PagedAbusivePostsDb? {
            return this@toUniversalDao.findById(key)
        }

        // Room re-runs this query when the table changes. The flow emits null while no row with
        // the key exists, and emits the row again after it is inserted.
        override fun observe(key:Int): Flow<PagedAbusivePostsDb?> {
            return this@toUniversalDao.observeById(key)
        }
    }
