/*
 * Converts between the stored row and the domain AbusiveChatPreview, and wraps the raw Room DAO so
 * it can be used as the universal DAO. Rows read from Room pass through toAbusiveChatPreview into
 * the domain, while toPagedAbusiveChatPreviewDb goes the other way before rows are handed to
 * insertAll. The JvmName annotation fixes the name of the generated Java class that holds these
 * top-level functions.
 */
@file:JvmName("PagedAbusiveChatPreviewDbKt")

package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.AbusiveChatPreview
import org.evvoto.chat.core.domain.AbusiveReportReason

/**
 * Copies each column into the matching domain field, giving chat columns a chat prefix; the
 * nullable flags read, groupChat and isGlobalChat default to false, so a row with read = null
 * yields a preview with read = false.
 */
fun PagedAbusiveChatPreviewDb.toAbusiveChatPreview(): AbusiveChatPreview
    = AbusiveChatPreview(
        previewId = previewId,
        /* REPORT FIELDS */
        abusiveStatus = abusiveStatus,
        participants = participants,
        read = read ?: false,
        reportCreated = reportCreated,
        reportParticipantsIds = participantIds,
        reportReason = reason,
        reportResolvedTime = resolvedTime,
        reporter = reporter,
        /* CHAT FIELDS */
        chatId = chatId,
        chatAvatarUid = avatarUid,
        chatCreated = created,
        chatDescription = description,
        chatIsGroupChat = groupChat ?: false,
        chatLastActivity = lastActivity,
        chatLastActivityTime = lastActivityTime,
        chatLastMessageExcerpt = lastMessageExcerpt,
        chatLastMessageTimestamp = lastMessageTimestamp,
        chatName = name,
        chatRoomStatus = chatRoomStatus,
        chatUnreadCount = unreadCount,
        chatUsers = users,
        chatUserRole = userRole,
        chatAuthorId = authorId,
        chatCompanyId = companyId,
        chatSendReadReceipts = sendReadReceipts,
        chatIsGlobalChat = isGlobalChat ?: false
    )

/**
 * Inverse mapping with no defaults applied; after a round trip through both functions, a null
 * read, groupChat or isGlobalChat comes back as false, not null.
 */
fun AbusiveChatPreview.toPagedAbusiveChatPreviewDb(): PagedAbusiveChatPreviewDb
    = PagedAbusiveChatPreviewDb(
        previewId = previewId,
        /* REPORT FIELDS */
        abusiveStatus = abusiveStatus,
        participants = participants,
        read = read,
        reportCreated = reportCreated,
        participantIds = reportParticipantsIds,
        reason = reportReason,
        resolvedTime = reportResolvedTime,
        reporter = reporter,
        /* CHAT FIELDS */
        chatId = chatId,
        avatarUid = chatAvatarUid,
        created = chatCreated,
        description = chatDescription,
        groupChat = chatIsGroupChat,
        lastActivity = chatLastActivity,
        lastActivityTime = chatLastActivityTime,
        lastMessageExcerpt = chatLastMessageExcerpt,
        lastMessageTimestamp = chatLastMessageTimestamp,
        name = chatName,
        chatRoomStatus = chatRoomStatus,
        unreadCount = chatUnreadCount,
        users = chatUsers,
        userRole = chatUserRole,
        authorId = chatAuthorId,
        companyId = chatCompanyId,
        sendReadReceipts = chatSendReadReceipts,
        isGlobalChat = chatIsGlobalChat
    )

// Exposes the raw Room DAO through the universal DAO interface, forwarding every call to it.
fun PagedAbusiveChatRawDao.toUniversalDao(): PagedAbusiveChatDao {
    // Captures the receiver so the anonymous object's overrides call the raw DAO; a bare getById
    // inside the object would call the object's own override and recurse.
    val delegate = this
    // The object satisfies both interfaces, so the universal names get, delete and observe map
    // onto getById, deleteById and observeById.
    return object : PagedAbusiveChatDao, PagedAbusiveChatRawDao {

        override suspend fun getAll(): List<PagedAbusiveChatPreviewDb> = delegate.getAll()
        override suspend fun get(id: Int): PagedAbusiveChatPreviewDb? = delegate.getById(id)
        override suspend fun delete(id: Int) = delegate.deleteById(id)
        override fun observe(id: Int): Flow<PagedAbusiveChatPreviewDb?> = delegate.observeById(id)
        override suspend fun deleteById(id: Int) = delegate.deleteById(id)
        override suspend fun getById(id: Int): PagedAbusiveChatPreviewDb? = delegate.getById(id)
        override suspend fun deleteAll() = delegate.deleteAll()
        override suspend fun insertAll(list: List<PagedAbusiveChatPreviewDb>) = delegate.insertAll(list)
        override fun observeAll(): Flow<List<PagedAbusiveChatPreviewDb>?> = delegate.observeAll()
        override fun observeById(id: Int): Flow<PagedAbusiveChatPreviewDb?> = delegate.observeById(id = id)
        /**
         * The spread operator passes the vararg reasons on as separate arguments; an empty set of
         * reasons is forwarded as an empty array.
         */
        override fun searchPaged(
            search: String,
            companyId: Long,
            locale: String,
            vararg translatedReasons: AbusiveReportReason
        ): PagingSource<Int, PagedAbusiveChatPreviewDb> = delegate.searchPaged(
            search = search,
            companyId = companyId,
            locale = locale,
            translatedReasons = *translatedReasons
        )

    }
}
