package org.evvoto.chat.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Any change to these entities or the view needs a version bump and a migration; exportSchema
 * writes the schema for each version.
 */
@Database(
    entities = [
        UserDb::class,
        ChatDb::class,
        MessageDb::class,
        MemberDb::class,
        PushConfigDb::class,
        PagedAbusivePostsDb::class,
        PagedAbusiveChatPreviewDb::class,
        PagedUserDb::class,
        CommentDb::class,
        PagedPostDb::class,
    ],
    views = [RoomView::class],
    version = 1,
    exportSchema = true
)
/**
 * These converters apply to every entity, DAO and view in the database.
 */
@TypeConverters(
    AttachmentConverter::class,
    MessagePreviewConverter::class,
    ReactionConverter::class,
    SendStateConverter::class,

    // PAGED CHAT CONVERTERS
    ChatConverter::class,
    // ----

    // CHAT ROOM CONVERTERS
    AccountCategoryConverter::class,
    AttachmentMetadataConverter::class,
    AvatarUuidsConverter::class,
    LatestMessageConverter::class,
    MessageStreamConverter::class,
    ParticipantsConverter::class,
    RoomMessagesConverter::class,
    // ---

    // ABUSIVE CHAT PREVIEW CONVERTERS
    AbusiveChatPreviewConverter::class,
    AbusiveReportReasonConverter::class,
    AttachmentContentTypeConverter::class,
    // ---

    // ABUSIVE POST CONVERTERS
    PagedAbusivePostsConverter::class,
    PagedPostConverter::class,

    SerializationConverter::class,
)
/**
 * roomRawDao reads through RoomView, which has no table of its own.
 */
abstract class AppDatabase : RoomDatabase() {
    /*
     * Raw Daos
     */
    abstract fun messageRawDao(): MessageRawDao
    abstract fun chatRawDao(): ChatRawDao
    abstract fun commentRawDao(): CommentRawDao

    /*
    * Raw Daos via View
    */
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
