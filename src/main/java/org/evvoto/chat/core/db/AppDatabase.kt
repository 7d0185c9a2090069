package org.evvoto.chat.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Any change to these entities needs a version bump and a migration; exportSchema
 * writes the schema for each version.
 */
@Database(
    entities = [
        UserDb::class,
        ChatDb::class,
        MessageDb::class,
        RoomMemberDb::class,
        PushConfigDb::class,
        PagedAbusivePostsDb::class,
        PagedAbusiveChatPreviewDb::class,
        PagedUserDb::class,
        CommentDb::class,
        PagedPostDb::class,
    ],
    version = 1,
    exportSchema = true
)
/**
 * These converters apply to every entity and DAO in the database.
 */
@TypeConverters(
    // CHAT ROOM CONVERTERS
    AccountCategoryConverter::class,
    AttachmentMetadataConverter::class,
    AvatarUuidsConverter::class,
    // ---

    // ABUSIVE CHAT PREVIEW CONVERTERS
    AbusiveChatPreviewConverter::class,
    AbusiveReportReasonConverter::class,
    // ---
)
abstract class AppDatabase : RoomDatabase() {
    /*
     * Raw Daos
     */
    abstract fun messageRawDao(): MessageRawDao
    abstract fun chatRawDao(): ChatRawDao
    abstract fun commentRawDao(): CommentRawDao

    abstract fun roomRawDao(): RoomRawDao

    /*
     * Raw Daos
     */
    abstract fun userRawDao(): UserRawDao
    abstract fun roomMemberRawDao(): RoomMemberRawDao
    abstract fun pushConfigRawDao(): PushConfigRawDao
    abstract fun pagedAbusiveChatRawDao(): PagedAbusiveChatRawDao
    abstract fun pagedAbusivePostsRawDao(): PagedAbusivePostsRawDao
    abstract fun pagedPostRawDao(): PagedPostRawDao
    abstract fun pagedUserRawDao(): PagedUserRawDao
}
