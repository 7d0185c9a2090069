/*
 * Sets up the SQLite schema behind AppDatabase and connects it to the Room runtime.
 * createOpenHelper gives RoomOpenHelper a delegate, keyed to schema version 90 and an identity
 * hash, that creates, drops, validates and opens thirteen app tables plus room_master_table. On
 * each open, RoomOpenHelper drives the delegate's hooks, and onValidateSchema compares every
 * table's expected columns with what the file actually holds, stopping at the first mismatch.
 * createInvalidationTracker names the same thirteen tables so observers hear about changes,
 * clearAllTables empties them in one transaction, and DAO implementations are built lazily on
 * first access and then reused. A change to any table has to be made the same way in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
 */
package org.evvoto.chat.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Concrete AppDatabase that supplies the open helper, the invalidation tracker, table clearing and
 * the DAO instances. The RoomDatabase base calls createOpenHelper and createInvalidationTracker
 * while the database is being set up, so neither should depend on state that is only assigned
 * later in this class.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO sits behind a Kotlin lazy, whose default mode is synchronized. The first call to
   * messageRawDao() constructs MessageRawDao_Impl exactly once, even under concurrent access, and
   * every later call returns that same object. Every DAO is given this database, so all of them
   * share one open helper and one invalidation tracker. The fields below follow the same pattern.
   */
  private val _messageRawDao: Lazy<MessageRawDao_Impl> = lazy {
    MessageRawDao_Impl(this)
  }

  private val _userRawDao: Lazy<UserRawDao_Impl> = lazy {
    UserRawDao_Impl(this)
  }

  private val _pagedUserRawDao: Lazy<PagedUserRawDao_Impl> = lazy {
    PagedUserRawDao_Impl(this)
  }

  private val _chatRawDao: Lazy<ChatRawDao_Impl> = lazy {
    ChatRawDao_Impl(this)
  }

  private val _roomRawDao: Lazy<RoomRawDao_Impl> = lazy {
    RoomRawDao_Impl(this)
  }

  private val _pagedPostRawDao: Lazy<PagedPostRawDao_Impl> = lazy {
    PagedPostRawDao_Impl(this)
  }

  /**
   * Typed as the RoomMemberRawDao interface instead of the _Impl class. The accessor returns the
   * interface in every case, so callers see the same type either way.
   */
  private val _roomMemberRawDao: Lazy<RoomMemberRawDao> = lazy {
    RoomMemberRawDao_Impl(this)
  }

  private val _commentRawDao: Lazy<CommentRawDao_Impl> = lazy {
    CommentRawDao_Impl(this)
  }

  private val _pushConfigRawDao: Lazy<PushConfigRawDao_Impl> = lazy {
    PushConfigRawDao_Impl(this)
  }

  private val _pagedAbusiveChatRawDao: Lazy<PagedAbusiveChatRawDao_Impl> = lazy {
    PagedAbusiveChatRawDao_Impl(this)
  }

  private val _pagedAbusivePostsRawDao: Lazy<PagedAbusivePostsRawDao_Impl> = lazy {
    PagedAbusivePostsRawDao_Impl(this)
  }

  /**
   * Builds the low-level helper that opens the database file. The returned helper does no I/O
   * here; the callback wired into it runs the create, upgrade, validate and open steps when a
   * connection is first requested.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper receives the delegate, the schema version 90 and two hash strings. On open it
    // compares the hash stored in room_master_table with these, and it decides between creating,
    // migrating or only opening from the file's version. The first hash string must stay identical
    // to the one written in createAllTables; if they differ, the stored and expected identities no
    // longer agree.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(90) {
      // Runs on a brand-new file, and after dropAllTables during a destructive migration. IF NOT
      // EXISTS keeps a table that is already present from raising an error. It also means an
      // existing table with different columns is left as it is, and onValidateSchema catches that
      // case.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // users has only two NOT NULL columns, id and companyListIds; every other column accepts
        // null. The table declares no foreign keys and no indexes, which is why the matching sets
        // in onValidateSchema are empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `avatarUid` TEXT, `birthTimestamp` INTEGER, `description` TEXT, `email` TEXT, `facebookUrl` TEXT, `firstName` TEXT, `lastName` TEXT, `linkedinUrl` TEXT, `spaceId` INTEGER, `statusMessage` TEXT, `twitterUrl` TEXT, `unionMemberVisibility` INTEGER, `userStatus` TEXT, `companyId` INTEGER, `companyName` TEXT, `deleted` INTEGER, `emailCompany` TEXT, `emailPrivate` TEXT, `extendedUserId` INTEGER, `language` TEXT, `mobileCompany` TEXT, `mobilePrivate` TEXT, `occupation` TEXT, `userRole` TEXT, `pendingValidation` INTEGER, `phoneCompany` TEXT, `phonePrivate` TEXT, `accountCategory` TEXT, `userBio` TEXT, `globalChatEnabled` INTEGER, `companyListIds` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Same columns as users plus fullName. Both fullName and companyListIds are NOT NULL.
        // Column order in the CREATE text is not compared during validation, because columns are
        // matched by name through a map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `paged_users` (`id` INTEGER NOT NULL, `avatarUid` TEXT, `birthTimestamp` INTEGER, `description` TEXT, `email` TEXT, `facebookUrl` TEXT, `firstName` TEXT, `lastName` TEXT, `linkedinUrl` TEXT, `spaceId` INTEGER, `statusMessage` TEXT, `twitterUrl` TEXT, `unionMemberVisibility` INTEGER, `userStatus` TEXT, `companyId` INTEGER, `companyName` TEXT, `deleted` INTEGER, `emailCompany` TEXT, `emailPrivate` TEXT, `extendedUserId` INTEGER, `language` TEXT, `mobileCompany` TEXT, `mobilePrivate` TEXT, `occupation` TEXT, `userRole` TEXT, `pendingValidation` INTEGER, `phoneCompany` TEXT, `phonePrivate` TEXT, `accountCategory` TEXT, `userBio` TEXT, `globalChatEnabled` INTEGER, `fullName` TEXT NOT NULL, `companyListIds` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // chats has two NOT NULL flags, sendReadReceipts and isGlobalChat, besides id. Inserting a
        // row with null in either one fails at the SQLite level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER NOT NULL, `avatarUid` TEXT, `created` INTEGER, `description` TEXT, `groupChat` INTEGER, `lastActivity` TEXT, `lastActivityTime` INTEGER, `lastMessageExcerpt` TEXT, `lastMessageTimestamp` INTEGER, `lastMessageExcerptAuthorId` INTEGER, `lastMessageExcerptEncrypted` INTEGER, `name` TEXT, `lastMessageContainsAttachment` INTEGER, `roomStatus` TEXT, `unreadCount` INTEGER, `users` TEXT, `userRole` TEXT, `authorId` INTEGER, `companyId` INTEGER, `sendReadReceipts` INTEGER NOT NULL, `isGlobalChat` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // messages is keyed by a TEXT messageUuid instead of an integer. The key is therefore not
        // a rowid alias: every row needs an explicit uuid, and a second row with the same uuid
        // collides with the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageUuid` TEXT NOT NULL, `attachments` TEXT, `author` TEXT, `chatroomId` INTEGER, `message` TEXT, `messageType` TEXT, `parent` TEXT, `timeClientSent` INTEGER, `timeDeleted` INTEGER, `timeRead` INTEGER, `timeReceived` INTEGER, `isEncrypted` INTEGER, PRIMARY KEY(`messageUuid`))")
        // In rooms, orderIndex is the only NOT NULL column besides id. Several columns such as
        // userIds, authorizationGroups and permissions are plain TEXT, so any structure they hold
        // lives in the text itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rooms` (`id` INTEGER NOT NULL, `active` INTEGER, `authorId` INTEGER, `authorFullName` TEXT, `companyId` INTEGER, `created` INTEGER, `description` TEXT, `logoUid` TEXT, `memberCount` INTEGER, `name` TEXT, `unReadCount` INTEGER, `orderIndex` INTEGER NOT NULL, `userIds` TEXT, `sharePostsEnabled` INTEGER, `authorizationGroups` TEXT, `roomInteractions` TEXT, `listingMembersEnabled` INTEGER, `authorizationRoles` TEXT, `permissions` TEXT, PRIMARY KEY(`id`))")
        // room_members requires canUnlock, deleted and locked to be non-null, while
        // globalChatEnabled may be null. The same nullability is repeated in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `room_members` (`id` INTEGER NOT NULL, `avatarId` TEXT, `canUnlock` INTEGER NOT NULL, `company` TEXT, `deleted` INTEGER NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `locked` INTEGER NOT NULL, `roomRoles` TEXT, `statusMessage` TEXT, `userOrganizationRoles` TEXT, `userStatus` TEXT, `globalChatEnabled` INTEGER, PRIMARY KEY(`id`))")
        // paged_posts has 39 columns, and fullName is the only NOT NULL column besides id. Its
        // first 38 columns match the leading columns of paged_abusive_posts by name and type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `paged_posts` (`id` INTEGER NOT NULL, `anonymous` INTEGER, `authorId` INTEGER, `isAuthorLocked` INTEGER, `bookmarked` INTEGER, `commentCount` INTEGER, `contentType` TEXT, `created` INTEGER, `deleted` INTEGER, `description` TEXT, `firstName` TEXT, `imageUUID` TEXT, `images` TEXT, `attachments` TEXT, `interesting` INTEGER, `lastName` TEXT, `published` INTEGER, `read` INTEGER, `spaceId` INTEGER, `roomName` TEXT, `state` TEXT, `stopped` INTEGER, `supportCount` INTEGER, `supportTopAvatarUuids` TEXT, `supported` INTEGER, `userAvatarUUID` TEXT, `userDeleted` INTEGER, `userOccupation` TEXT, `userRole` TEXT, `worthKnowing` INTEGER, `companyId` INTEGER, `showLinkPreview` INTEGER, `imageWidth` INTEGER, `imageHeight` INTEGER, `editedTime` INTEGER, `deletedTime` INTEGER, `hiddenTime` INTEGER, `publishedTime` INTEGER, `fullName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // id is written as INTEGER with PRIMARY KEY and no NOT NULL. In SQLite this makes it an
        // alias of the rowid, so inserting null for id gets the next rowid assigned, for example 1
        // in an empty table, instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_keys` (`id` INTEGER, `type` TEXT, `nextPage` INTEGER, PRIMARY KEY(`id`))")
        // comments requires postId but allows parentId to be null. No foreign keys are declared,
        // so SQLite does not check postId or parentId against any other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`id` INTEGER NOT NULL, `author` TEXT, `avatarUid` TEXT, `postId` INTEGER NOT NULL, `childComments` TEXT, `comment` TEXT, `created` INTEGER, `parentId` INTEGER, PRIMARY KEY(`id`))")
        // pushconfig has just two columns, and muted is TEXT NOT NULL, so every row must carry a
        // muted value even if it is an empty one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pushconfig` (`id` INTEGER NOT NULL, `muted` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Preview rows are keyed by previewId. Most columns named after chats columns appear here
        // with a chat prefix, but the lastMessageExcerptAuthorId, lastMessageExcerptEncrypted and
        // lastMessageContainsAttachment counterparts are absent. chatSendReadReceipts is the only
        // NOT NULL column besides previewId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `abusive_chats_previews` (`previewId` INTEGER NOT NULL, `abusiveStatus` TEXT, `participants` TEXT, `read` INTEGER, `reportCreated` INTEGER, `reportParticipantIds` TEXT, `reportReason` TEXT, `reportResolvedTime` INTEGER, `reporter` TEXT, `chatId` INTEGER, `chatAvatarUid` TEXT, `chatCreated` INTEGER, `chatDescription` TEXT, `chatIsGroupChat` INTEGER, `chatLastActivity` TEXT, `chatLastActivityTime` INTEGER, `chatLastMessageExcerpt` TEXT, `chatLastMessageTimestamp` INTEGER, `chatName` TEXT, `chatRoomStatus` TEXT, `chatUnreadCount` INTEGER, `chatUsers` TEXT, `chatUserRole` TEXT, `chatAuthorId` INTEGER, `chatCompanyId` INTEGER, `chatSendReadReceipts` INTEGER NOT NULL, `chatIsGlobalChat` INTEGER, PRIMARY KEY(`previewId`))")
        // Report rows are keyed by abusiveReportId. chatId is a nullable INTEGER with no foreign
        // key, so a report row can exist with no matching chat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `abusive_reports` (`abusiveReportId` INTEGER NOT NULL, `chatId` INTEGER, `abusiveChatReportCreated` INTEGER, `participantIds` TEXT, `reason` TEXT, `reporter` TEXT, `resolvedTime` INTEGER, PRIMARY KEY(`abusiveReportId`))")
        // Holds the same leading columns as paged_posts, followed by eight problem, status and
        // admin columns and then the NOT NULL fullName, 47 columns in total.
        db.execSQL("CREATE TABLE IF NOT EXISTS `paged_abusive_posts` (`id` INTEGER NOT NULL, `anonymous` INTEGER, `authorId` INTEGER, `isAuthorLocked` INTEGER, `bookmarked` INTEGER, `commentCount` INTEGER, `contentType` TEXT, `created` INTEGER, `deleted` INTEGER, `description` TEXT, `firstName` TEXT, `imageUUID` TEXT, `images` TEXT, `attachments` TEXT, `interesting` INTEGER, `lastName` TEXT, `published` INTEGER, `read` INTEGER, `spaceId` INTEGER, `roomName` TEXT, `state` TEXT, `stopped` INTEGER, `supportCount` INTEGER, `supportTopAvatarUuids` TEXT, `supported` INTEGER, `userAvatarUUID` TEXT, `userDeleted` INTEGER, `userOccupation` TEXT, `userRole` TEXT, `worthKnowing` INTEGER, `companyId` INTEGER, `showLinkPreview` INTEGER, `imageWidth` INTEGER, `imageHeight` INTEGER, `editedTime` INTEGER, `deletedTime` INTEGER, `hiddenTime` INTEGER, `publishedTime` INTEGER, `problemFirstTimeReported` INTEGER, `problemFirstTimeReportedBy` TEXT, `problemLastTimeReported` INTEGER, `problemReportedBy` TEXT, `problemStatus` TEXT, `problemVisibility` TEXT, `statusFilter` TEXT, `roomAdmins` TEXT, `fullName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Bookkeeping table that RoomOpenHelper reads on open to check the schema identity.
        // clearAllTables never empties it, so the identity survives a wipe of the app data.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the existing row with the same id. Running createAllTables
        // again, for example after a destructive migration, therefore refreshes the stored hash
        // instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2a4c5b4fb875ced00592711eff114d2')")
      }

      // RoomOpenHelper calls this when an upgrade has no migration path and destructive fallback
      // is allowed, and then calls createAllTables. Only the thirteen app tables are dropped.
      // room_master_table stays and gets its row replaced when the tables are recreated.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `users`")
        db.execSQL("DROP TABLE IF EXISTS `paged_users`")
        db.execSQL("DROP TABLE IF EXISTS `chats`")
        db.execSQL("DROP TABLE IF EXISTS `messages`")
        db.execSQL("DROP TABLE IF EXISTS `rooms`")
        db.execSQL("DROP TABLE IF EXISTS `room_members`")
        db.execSQL("DROP TABLE IF EXISTS `paged_posts`")
        db.execSQL("DROP TABLE IF EXISTS `post_keys`")
        db.execSQL("DROP TABLE IF EXISTS `comments`")
        db.execSQL("DROP TABLE IF EXISTS `pushconfig`")
        db.execSQL("DROP TABLE IF EXISTS `abusive_chats_previews`")
        db.execSQL("DROP TABLE IF EXISTS `abusive_reports`")
        db.execSQL("DROP TABLE IF EXISTS `paged_abusive_posts`")
        // config.callbacks is null when the builder registered no callbacks. Otherwise each callback is
        // notified in registration order.
        if (config.callbacks != null) {
          for (_i in config.callbacks!!.indices) {
            config.callbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      // Called once, right after createAllTables, for a newly created file; it only forwards to
      // the registered callbacks. Tracker setup is left to onOpen, which RoomOpenHelper still runs
      // afterwards on the same connection.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (config.callbacks != null) {
          for (_i in config.callbacks!!.indices) {
            config.callbacks!![_i].onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migration. The invalidation tracker is set up on
      // this connection before callbacks run, so the tracker is ready before any callback touches
      // the tables.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
        if (config.callbacks != null) {
          for (_i in config.callbacks!!.indices) {
            config.callbacks!![_i].onOpen(db)
          }
        }
      }

      // Runs before any migration step. It removes full-text-search sync triggers from the file so
      // migrations can alter or drop tables without those triggers getting in the way;
      // createAllTables itself defines no FTS tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing to restore after migrating. No FTS triggers or other derived objects are defined
      // for this schema, and validation runs separately through onValidateSchema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table in turn, reads the live structure of the same
      // table, and returns a failed result at the first difference. Tables after a mismatch are
      // not checked, so a failure message names only the earliest bad table in this order: users,
      // paged_users, chats, messages, rooms, room_members, paged_posts, post_keys, comments,
      // pushconfig, abusive_chats_previews, abusive_reports, paged_abusive_posts.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Sized for exactly the 32 columns in the users CREATE statement. Each map is keyed by
        // column name, so adding a column means adding both a put here and the column in
        // createAllTables.
        val _columnsUsers: HashMap<String, TableInfo.Column> = HashMap(32)
        // The arguments are: name, declared type, notNull, primary-key position and default value.
        // A position of 1 marks the first and only key column; 0 means the column is not part of
        // the key. So id is INTEGER, non-null and the key, while avatarUid below is TEXT, nullable
        // and outside the key.
        _columnsUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("avatarUid", TableInfo.Column("avatarUid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("birthTimestamp", TableInfo.Column("birthTimestamp", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("facebookUrl", TableInfo.Column("facebookUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("linkedinUrl", TableInfo.Column("linkedinUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("spaceId", TableInfo.Column("spaceId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("statusMessage", TableInfo.Column("statusMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("twitterUrl", TableInfo.Column("twitterUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("unionMemberVisibility", TableInfo.Column("unionMemberVisibility",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("userStatus", TableInfo.Column("userStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("companyId", TableInfo.Column("companyId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("companyName", TableInfo.Column("companyName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("deleted", TableInfo.Column("deleted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("emailCompany", TableInfo.Column("emailCompany", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("emailPrivate", TableInfo.Column("emailPrivate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("extendedUserId", TableInfo.Column("extendedUserId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("language", TableInfo.Column("language", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("mobileCompany", TableInfo.Column("mobileCompany", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("mobilePrivate", TableInfo.Column("mobilePrivate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("occupation", TableInfo.Column("occupation", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("userRole", TableInfo.Column("userRole", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("pendingValidation", TableInfo.Column("pendingValidation", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("phoneCompany", TableInfo.Column("phoneCompany", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("phonePrivate", TableInfo.Column("phonePrivate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("accountCategory", TableInfo.Column("accountCategory", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("userBio", TableInfo.Column("userBio", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("globalChatEnabled", TableInfo.Column("globalChatEnabled", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is true here because companyListIds is declared NOT NULL in createAllTables. If
        // one side is changed without the other, users fails validation.
        _columnsUsers.put("companyListIds", TableInfo.Column("companyListIds", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Empty because the users table declares no foreign keys and no indexes. If one is added
        // to the CREATE statement but not here, or the reverse, the comparison fails.
        val _foreignKeysUsers: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUsers: HashSet<TableInfo.Index> = HashSet(0)
        // Combines the table name with the expected columns, keys and indexes into the shape the
        // file should have.
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        // read inspects the table as it actually exists in the open database, through SQLite's
        // table metadata, and returns the same kind of TableInfo for comparison.
        val _existingUsers: TableInfo = read(db, "users")
        // TableInfo equality compares the table name, the column map, the foreign keys and the
        // indexes. A changed type, nullability, key position or a missing or extra column makes
        // the two unequal.
        if (!_infoUsers.equals(_existingUsers)) {
          // A false result makes RoomOpenHelper reject the database. The message names the table
          // and its entity class and prints the expected and found structures one after the other,
          // so the differing column can be spotted by comparing the two dumps.
          return RoomOpenHelper.ValidationResult(false,
              "users(org.evvoto.chat.core.db.UserDb).\n Expected:\n" + _infoUsers +
              "\n Found:\n" + _existingUsers)
        }
        // Sized for 33 columns: the 32 of users plus fullName.
        val _columnsPagedUsers: HashMap<String, TableInfo.Column> = HashMap(33)
        _columnsPagedUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("avatarUid", TableInfo.Column("avatarUid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("birthTimestamp", TableInfo.Column("birthTimestamp", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("facebookUrl", TableInfo.Column("facebookUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("linkedinUrl", TableInfo.Column("linkedinUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("spaceId", TableInfo.Column("spaceId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("statusMessage", TableInfo.Column("statusMessage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("twitterUrl", TableInfo.Column("twitterUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("unionMemberVisibility", TableInfo.Column("unionMemberVisibility",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("userStatus", TableInfo.Column("userStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("companyId", TableInfo.Column("companyId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("companyName", TableInfo.Column("companyName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("deleted", TableInfo.Column("deleted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("emailCompany", TableInfo.Column("emailCompany", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("emailPrivate", TableInfo.Column("emailPrivate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("extendedUserId", TableInfo.Column("extendedUserId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("language", TableInfo.Column("language", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("mobileCompany", TableInfo.Column("mobileCompany", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("mobilePrivate", TableInfo.Column("mobilePrivate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("occupation", TableInfo.Column("occupation", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("userRole", TableInfo.Column("userRole", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("pendingValidation", TableInfo.Column("pendingValidation", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("phoneCompany", TableInfo.Column("phoneCompany", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("phonePrivate", TableInfo.Column("phonePrivate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("accountCategory", TableInfo.Column("accountCategory", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("userBio", TableInfo.Column("userBio", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("globalChatEnabled", TableInfo.Column("globalChatEnabled", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // fullName is non-null here, matching its NOT NULL declaration in paged_users; users has
        // no such column.
        _columnsPagedUsers.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedUsers.put("companyListIds", TableInfo.Column("companyListIds", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPagedUsers: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPagedUsers: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPagedUsers: TableInfo = TableInfo("paged_users", _columnsPagedUsers,
            _foreignKeysPagedUsers, _indicesPagedUsers)
        val _existingPagedUsers: TableInfo = read(db, "paged_users")
        if (!_infoPagedUsers.equals(_existingPagedUsers)) {
          return RoomOpenHelper.ValidationResult(false,
              "paged_users(org.evvoto.chat.core.db.PagedUserDb).\n Expected:\n" + _infoPagedUsers +
              "\n Found:\n" + _existingPagedUsers)
        }
        // chats has 21 columns. Its validation block follows the same build, read, compare and
        // return pattern as users.
        val _columnsChats: HashMap<String, TableInfo.Column> = HashMap(21)
        _columnsChats.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("avatarUid", TableInfo.Column("avatarUid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("created", TableInfo.Column("created", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("groupChat", TableInfo.Column("groupChat", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastActivity", TableInfo.Column("lastActivity", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastActivityTime", TableInfo.Column("lastActivityTime", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastMessageExcerpt", TableInfo.Column("lastMessageExcerpt", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastMessageTimestamp", TableInfo.Column("lastMessageTimestamp",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastMessageExcerptAuthorId",
            TableInfo.Column("lastMessageExcerptAuthorId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastMessageExcerptEncrypted",
            TableInfo.Column("lastMessageExcerptEncrypted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastMessageContainsAttachment",
            TableInfo.Column("lastMessageContainsAttachment", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("roomStatus", TableInfo.Column("roomStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("unreadCount", TableInfo.Column("unreadCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("users", TableInfo.Column("users", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("userRole", TableInfo.Column("userRole", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("authorId", TableInfo.Column("authorId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("companyId", TableInfo.Column("companyId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // sendReadReceipts and isGlobalChat are the two non-key columns checked as non-null,
        // matching their NOT NULL declarations in the chats CREATE statement.
        _columnsChats.put("sendReadReceipts", TableInfo.Column("sendReadReceipts", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("isGlobalChat", TableInfo.Column("isGlobalChat", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChats: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesChats: HashSet<TableInfo.Index> = HashSet(0)
        val _infoChats: TableInfo = TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats)
        val _existingChats: TableInfo = read(db, "chats")
        if (!_infoChats.equals(_existingChats)) {
          return RoomOpenHelper.ValidationResult(false,
              "chats(org.evvoto.chat.core.db.ChatDb).\n Expected:\n" + _infoChats +
              "\n Found:\n" + _existingChats)
        }
        // messages has 12 columns, and its key column is the only non-null one.
        val _columnsMessages: HashMap<String, TableInfo.Column> = HashMap(12)
        // The key here is the TEXT column messageUuid with position 1, not an integer id, matching
        // PRIMARY KEY(`messageUuid`) in createAllTables.
        _columnsMessages.put("messageUuid", TableInfo.Column("messageUuid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("attachments", TableInfo.Column("attachments", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("author", TableInfo.Column("author", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("chatroomId", TableInfo.Column("chatroomId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("message", TableInfo.Column("message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("messageType", TableInfo.Column("messageType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("parent", TableInfo.Column("parent", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("timeClientSent", TableInfo.Column("timeClientSent", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("timeDeleted", TableInfo.Column("timeDeleted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("timeRead", TableInfo.Column("timeRead", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("timeReceived", TableInfo.Column("timeReceived", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("isEncrypted", TableInfo.Column("isEncrypted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessages: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMessages: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages,
            _indicesMessages)
        val _existingMessages: TableInfo = read(db, "messages")
        if (!_infoMessages.equals(_existingMessages)) {
          return RoomOpenHelper.ValidationResult(false,
              "messages(org.evvoto.chat.core.db.MessageDb).\n Expected:\n" + _infoMessages +
              "\n Found:\n" + _existingMessages)
        }
        // rooms has 19 columns. Only id and orderIndex are expected to be non-null.
        val _columnsRooms: HashMap<String, TableInfo.Column> = HashMap(19)
        _columnsRooms.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("active", TableInfo.Column("active", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("authorId", TableInfo.Column("authorId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("authorFullName", TableInfo.Column("authorFullName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("companyId", TableInfo.Column("companyId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("created", TableInfo.Column("created", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("logoUid", TableInfo.Column("logoUid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("memberCount", TableInfo.Column("memberCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("unReadCount", TableInfo.Column("unReadCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // orderIndex is the only non-key column in rooms declared NOT NULL, so it is checked with
        // notNull true.
        _columnsRooms.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("userIds", TableInfo.Column("userIds", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("sharePostsEnabled", TableInfo.Column("sharePostsEnabled", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("authorizationGroups", TableInfo.Column("authorizationGroups", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("roomInteractions", TableInfo.Column("roomInteractions", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("listingMembersEnabled", TableInfo.Column("listingMembersEnabled", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("authorizationRoles", TableInfo.Column("authorizationRoles", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRooms.put("permissions", TableInfo.Column("permissions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRooms: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRooms: HashSet<TableInfo.Index> = HashSet(0)
        val _infoRooms: TableInfo = TableInfo("rooms", _columnsRooms, _foreignKeysRooms, _indicesRooms)
        val _existingRooms: TableInfo = read(db, "rooms")
        if (!_infoRooms.equals(_existingRooms)) {
          return RoomOpenHelper.ValidationResult(false,
              "rooms(org.evvoto.chat.core.db.RoomDb).\n Expected:\n" + _infoRooms +
              "\n Found:\n" + _existingRooms)
        }
        // room_members has 14 columns, four of them non-null: id, canUnlock, deleted and locked.
        val _columnsRoomMembers: HashMap<String, TableInfo.Column> = HashMap(14)
        _columnsRoomMembers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("avatarId", TableInfo.Column("avatarId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // canUnlock, deleted and locked are all expected as non-null INTEGER columns, while
        // globalChatEnabled further down is nullable.
        _columnsRoomMembers.put("canUnlock", TableInfo.Column("canUnlock", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("company", TableInfo.Column("company", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("locked", TableInfo.Column("locked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("roomRoles", TableInfo.Column("roomRoles", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("statusMessage", TableInfo.Column("statusMessage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("userOrganizationRoles", TableInfo.Column("userOrganizationRoles",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("userStatus", TableInfo.Column("userStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoomMembers.put("globalChatEnabled", TableInfo.Column("globalChatEnabled", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoomMembers: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRoomMembers: HashSet<TableInfo.Index> = HashSet(0)
        val _infoRoomMembers: TableInfo = TableInfo("room_members", _columnsRoomMembers,
            _foreignKeysRoomMembers, _indicesRoomMembers)
        val _existingRoomMembers: TableInfo = read(db, "room_members")
        if (!_infoRoomMembers.equals(_existingRoomMembers)) {
          return RoomOpenHelper.ValidationResult(false,
              "room_members(org.evvoto.chat.core.db.RoomMemberDb).\n Expected:\n" + _infoRoomMembers +
              "\n Found:\n" + _existingRoomMembers)
        }
        // paged_posts has 39 columns. The same 38 leading definitions reappear for
        // paged_abusive_posts, so a change to a shared column has to be repeated in both blocks
        // and both CREATE statements.
        val _columnsPagedPosts: HashMap<String, TableInfo.Column> = HashMap(39)
        _columnsPagedPosts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("anonymous", TableInfo.Column("anonymous", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("authorId", TableInfo.Column("authorId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("isAuthorLocked", TableInfo.Column("isAuthorLocked", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("bookmarked", TableInfo.Column("bookmarked", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("commentCount", TableInfo.Column("commentCount", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("contentType", TableInfo.Column("contentType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("created", TableInfo.Column("created", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("deleted", TableInfo.Column("deleted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("imageUUID", TableInfo.Column("imageUUID", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("images", TableInfo.Column("images", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("attachments", TableInfo.Column("attachments", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("interesting", TableInfo.Column("interesting", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("published", TableInfo.Column("published", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("read", TableInfo.Column("read", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("spaceId", TableInfo.Column("spaceId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("roomName", TableInfo.Column("roomName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("state", TableInfo.Column("state", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("stopped", TableInfo.Column("stopped", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("supportCount", TableInfo.Column("supportCount", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("supportTopAvatarUuids", TableInfo.Column("supportTopAvatarUuids",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("supported", TableInfo.Column("supported", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("userAvatarUUID", TableInfo.Column("userAvatarUUID", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("userDeleted", TableInfo.Column("userDeleted", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("userOccupation", TableInfo.Column("userOccupation", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("userRole", TableInfo.Column("userRole", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("worthKnowing", TableInfo.Column("worthKnowing", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("companyId", TableInfo.Column("companyId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("showLinkPreview", TableInfo.Column("showLinkPreview", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("imageWidth", TableInfo.Column("imageWidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("imageHeight", TableInfo.Column("imageHeight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("editedTime", TableInfo.Column("editedTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("deletedTime", TableInfo.Column("deletedTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("hiddenTime", TableInfo.Column("hiddenTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedPosts.put("publishedTime", TableInfo.Column("publishedTime", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // fullName is the only required column besides id in paged_posts.
        _columnsPagedPosts.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPagedPosts: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPagedPosts: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPagedPosts: TableInfo = TableInfo("paged_posts", _columnsPagedPosts,
            _foreignKeysPagedPosts, _indicesPagedPosts)
        val _existingPagedPosts: TableInfo = read(db, "paged_posts")
        if (!_infoPagedPosts.equals(_existingPagedPosts)) {
          return RoomOpenHelper.ValidationResult(false,
              "paged_posts(org.evvoto.chat.core.db.PagedPostDb).\n Expected:\n" + _infoPagedPosts +
              "\n Found:\n" + _existingPagedPosts)
        }
        // post_keys has three columns, and none of them is checked as non-null.
        val _columnsPostKeys: HashMap<String, TableInfo.Column> = HashMap(3)
        // notNull is false on this key column because its CREATE statement omits NOT NULL. The key
        // position is still 1, so the column remains the primary key.
        _columnsPostKeys.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPostKeys.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPostKeys.put("nextPage", TableInfo.Column("nextPage", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPostKeys: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPostKeys: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPostKeys: TableInfo = TableInfo("post_keys", _columnsPostKeys, _foreignKeysPostKeys,
            _indicesPostKeys)
        val _existingPostKeys: TableInfo = read(db, "post_keys")
        if (!_infoPostKeys.equals(_existingPostKeys)) {
          return RoomOpenHelper.ValidationResult(false,
              "post_keys(org.evvoto.chat.core.db.PostKeyDb).\n Expected:\n" + _infoPostKeys +
              "\n Found:\n" + _existingPostKeys)
        }
        // comments has 8 columns, and id and postId are the non-null ones.
        val _columnsComments: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsComments.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("author", TableInfo.Column("author", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("avatarUid", TableInfo.Column("avatarUid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // postId is required, matching the NOT NULL in createAllTables, while parentId below may
        // be null.
        _columnsComments.put("postId", TableInfo.Column("postId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("childComments", TableInfo.Column("childComments", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("created", TableInfo.Column("created", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("parentId", TableInfo.Column("parentId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComments: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesComments: HashSet<TableInfo.Index> = HashSet(0)
        val _infoComments: TableInfo = TableInfo("comments", _columnsComments, _foreignKeysComments,
            _indicesComments)
        val _existingComments: TableInfo = read(db, "comments")
        if (!_infoComments.equals(_existingComments)) {
          return RoomOpenHelper.ValidationResult(false,
              "comments(org.evvoto.chat.core.db.CommentDb).\n Expected:\n" + _infoComments +
              "\n Found:\n" + _existingComments)
        }
        // pushconfig has two columns, both non-null.
        val _columnsPushconfig: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsPushconfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // muted must be non-null TEXT, matching its CREATE declaration.
        _columnsPushconfig.put("muted", TableInfo.Column("muted", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPushconfig: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPushconfig: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPushconfig: TableInfo = TableInfo("pushconfig", _columnsPushconfig,
            _foreignKeysPushconfig, _indicesPushconfig)
        val _existingPushconfig: TableInfo = read(db, "pushconfig")
        if (!_infoPushconfig.equals(_existingPushconfig)) {
          return RoomOpenHelper.ValidationResult(false,
              "pushconfig(org.evvoto.chat.core.db.PushConfigDb).\n Expected:\n" + _infoPushconfig +
              "\n Found:\n" + _existingPushconfig)
        }
        // abusive_chats_previews has 27 columns: nine report-related ones including the key,
        // followed by 18 chat-prefixed ones.
        val _columnsAbusiveChatsPreviews: HashMap<String, TableInfo.Column> = HashMap(27)
        // The key column is previewId, not id, with position 1.
        _columnsAbusiveChatsPreviews.put("previewId", TableInfo.Column("previewId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("abusiveStatus", TableInfo.Column("abusiveStatus", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("participants", TableInfo.Column("participants", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("read", TableInfo.Column("read", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("reportCreated", TableInfo.Column("reportCreated", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("reportParticipantIds", TableInfo.Column("reportParticipantIds",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("reportReason", TableInfo.Column("reportReason", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("reportResolvedTime",
            TableInfo.Column("reportResolvedTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("reporter", TableInfo.Column("reporter", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatId", TableInfo.Column("chatId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatAvatarUid", TableInfo.Column("chatAvatarUid", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatCreated", TableInfo.Column("chatCreated", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatDescription", TableInfo.Column("chatDescription", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatIsGroupChat", TableInfo.Column("chatIsGroupChat",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatLastActivity", TableInfo.Column("chatLastActivity",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatLastActivityTime",
            TableInfo.Column("chatLastActivityTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatLastMessageExcerpt",
            TableInfo.Column("chatLastMessageExcerpt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatLastMessageTimestamp",
            TableInfo.Column("chatLastMessageTimestamp", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatName", TableInfo.Column("chatName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatRoomStatus", TableInfo.Column("chatRoomStatus", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatUnreadCount", TableInfo.Column("chatUnreadCount",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatUsers", TableInfo.Column("chatUsers", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatUserRole", TableInfo.Column("chatUserRole", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatAuthorId", TableInfo.Column("chatAuthorId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveChatsPreviews.put("chatCompanyId", TableInfo.Column("chatCompanyId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // chatSendReadReceipts is expected to be non-null, mirroring the NOT NULL in the CREATE
        // statement.
        _columnsAbusiveChatsPreviews.put("chatSendReadReceipts",
            TableInfo.Column("chatSendReadReceipts", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // chatIsGlobalChat is nullable here, unlike isGlobalChat in chats. The check follows this
        // table's own CREATE statement, not the chats table.
        _columnsAbusiveChatsPreviews.put("chatIsGlobalChat", TableInfo.Column("chatIsGlobalChat",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAbusiveChatsPreviews: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAbusiveChatsPreviews: HashSet<TableInfo.Index> = HashSet(0)
        val _infoAbusiveChatsPreviews: TableInfo = TableInfo("abusive_chats_previews",
            _columnsAbusiveChatsPreviews, _foreignKeysAbusiveChatsPreviews, _indicesAbusiveChatsPreviews)
        val _existingAbusiveChatsPreviews: TableInfo = read(db, "abusive_chats_previews")
        if (!_infoAbusiveChatsPreviews.equals(_existingAbusiveChatsPreviews)) {
          return RoomOpenHelper.ValidationResult(false,
              "abusive_chats_previews(org.evvoto.chat.core.db.PagedAbusiveChatPreviewDb).\n Expected:\n" +
              _infoAbusiveChatsPreviews + "\n Found:\n" + _existingAbusiveChatsPreviews)
        }
        // abusive_reports has 7 columns. Only abusiveReportId, the key, is non-null.
        val _columnsAbusiveReports: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsAbusiveReports.put("abusiveReportId", TableInfo.Column("abusiveReportId", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveReports.put("chatId", TableInfo.Column("chatId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveReports.put("abusiveChatReportCreated",
            TableInfo.Column("abusiveChatReportCreated", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveReports.put("participantIds", TableInfo.Column("participantIds", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveReports.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveReports.put("reporter", TableInfo.Column("reporter", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAbusiveReports.put("resolvedTime", TableInfo.Column("resolvedTime", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAbusiveReports: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAbusiveReports: HashSet<TableInfo.Index> = HashSet(0)
        val _infoAbusiveReports: TableInfo = TableInfo("abusive_reports", _columnsAbusiveReports,
            _foreignKeysAbusiveReports, _indicesAbusiveReports)
        val _existingAbusiveReports: TableInfo = read(db, "abusive_reports")
        if (!_infoAbusiveReports.equals(_existingAbusiveReports)) {
          return RoomOpenHelper.ValidationResult(false,
              "abusive_reports(org.evvoto.chat.core.db.AbusiveChatReportDb).\n Expected:\n" +
              _infoAbusiveReports + "\n Found:\n" + _existingAbusiveReports)
        }
        // Sized for 47 columns: the 39 of paged_posts plus eight problem, status and admin
        // columns.
        val _columnsPagedAbusivePosts: HashMap<String, TableInfo.Column> = HashMap(47)
        _columnsPagedAbusivePosts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("anonymous", TableInfo.Column("anonymous", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("authorId", TableInfo.Column("authorId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("isAuthorLocked", TableInfo.Column("isAuthorLocked", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("bookmarked", TableInfo.Column("bookmarked", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("commentCount", TableInfo.Column("commentCount", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("contentType", TableInfo.Column("contentType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("created", TableInfo.Column("created", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("deleted", TableInfo.Column("deleted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("imageUUID", TableInfo.Column("imageUUID", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("images", TableInfo.Column("images", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("attachments", TableInfo.Column("attachments", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("interesting", TableInfo.Column("interesting", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("published", TableInfo.Column("published", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("read", TableInfo.Column("read", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("spaceId", TableInfo.Column("spaceId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("roomName", TableInfo.Column("roomName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("state", TableInfo.Column("state", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("stopped", TableInfo.Column("stopped", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("supportCount", TableInfo.Column("supportCount", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("supportTopAvatarUuids", TableInfo.Column("supportTopAvatarUuids",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("supported", TableInfo.Column("supported", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("userAvatarUUID", TableInfo.Column("userAvatarUUID", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("userDeleted", TableInfo.Column("userDeleted", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("userOccupation", TableInfo.Column("userOccupation", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("userRole", TableInfo.Column("userRole", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("worthKnowing", TableInfo.Column("worthKnowing", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("companyId", TableInfo.Column("companyId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("showLinkPreview", TableInfo.Column("showLinkPreview", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("imageWidth", TableInfo.Column("imageWidth", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("imageHeight", TableInfo.Column("imageHeight", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("editedTime", TableInfo.Column("editedTime", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("deletedTime", TableInfo.Column("deletedTime", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("hiddenTime", TableInfo.Column("hiddenTime", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("publishedTime", TableInfo.Column("publishedTime", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The problem, statusFilter and roomAdmins columns through roomAdmins are what set this
        // table apart from paged_posts; all of them are nullable.
        _columnsPagedAbusivePosts.put("problemFirstTimeReported",
            TableInfo.Column("problemFirstTimeReported", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("problemFirstTimeReportedBy",
            TableInfo.Column("problemFirstTimeReportedBy", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("problemLastTimeReported",
            TableInfo.Column("problemLastTimeReported", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("problemReportedBy", TableInfo.Column("problemReportedBy", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("problemStatus", TableInfo.Column("problemStatus", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("problemVisibility", TableInfo.Column("problemVisibility", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("statusFilter", TableInfo.Column("statusFilter", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPagedAbusivePosts.put("roomAdmins", TableInfo.Column("roomAdmins", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // fullName comes last here and is the only non-key column required to be non-null, as in
        // paged_posts.
        _columnsPagedAbusivePosts.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPagedAbusivePosts: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPagedAbusivePosts: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPagedAbusivePosts: TableInfo = TableInfo("paged_abusive_posts",
            _columnsPagedAbusivePosts, _foreignKeysPagedAbusivePosts, _indicesPagedAbusivePosts)
        val _existingPagedAbusivePosts: TableInfo = read(db, "paged_abusive_posts")
        if (!_infoPagedAbusivePosts.equals(_existingPagedAbusivePosts)) {
          return RoomOpenHelper.ValidationResult(false,
              "paged_abusive_posts(org.evvoto.chat.core.db.PagedAbusivePostsDb).\n Expected:\n" +
              _infoPagedAbusivePosts + "\n Found:\n" + _existingPagedAbusivePosts)
        }
        // Reached only when all thirteen tables matched. room_master_table is not validated here.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d2a4c5b4fb875ced00592711eff114d2", "8a26a2914de0237579828430a9245144")
    // The SQLite helper configuration carries the context, the file name and the callback wrapping
    // the delegate. A null name from the Room configuration gives an in-memory database instead of
    // a file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The helper is produced by the factory in the Room configuration; the !! throws if the
    // configuration holds no factory. Opening, and so every hook above, happens lazily when a
    // readable or writable database is first requested.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches the listed tables. Writes to them through this database mark them changed,
   * and observers of queries over them are notified.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because no table has an FTS shadow table and no database views are
    // defined, so every name below stands for itself.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // The thirteen names must match the tables in createAllTables exactly. A table missing from
    // this list would never trigger change notifications, even though it can still be read and
    // written.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "paged_users", "chats",
        "messages", "rooms", "room_members", "paged_posts", "post_keys", "comments", "pushconfig",
        "abusive_chats_previews", "abusive_reports", "paged_abusive_posts")
  }

  /**
   * Empties every app table in one transaction, then compacts the file. Table definitions and
   * room_master_table are kept, so the next open needs no create or migration.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed for this
    // database.
    super.assertNotMainThread()
    // Gets the writable connection that the DELETE statements, checkpoint and VACUUM below all run
    // on.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction goes through the RoomDatabase methods instead of _db directly, which keeps
      // the invalidation tracker involved, so observers of these tables learn of the deletes after
      // they commit.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `users`")
      _db.execSQL("DELETE FROM `paged_users`")
      _db.execSQL("DELETE FROM `chats`")
      _db.execSQL("DELETE FROM `messages`")
      _db.execSQL("DELETE FROM `rooms`")
      _db.execSQL("DELETE FROM `room_members`")
      _db.execSQL("DELETE FROM `paged_posts`")
      _db.execSQL("DELETE FROM `post_keys`")
      _db.execSQL("DELETE FROM `comments`")
      _db.execSQL("DELETE FROM `pushconfig`")
      _db.execSQL("DELETE FROM `abusive_chats_previews`")
      _db.execSQL("DELETE FROM `abusive_reports`")
      _db.execSQL("DELETE FROM `paged_abusive_posts`")
      // Marks the deletes for commit. If any DELETE above throws, this line is skipped,
      // endTransaction rolls back all of them, and the exception propagates once the finally block
      // has run.
      super.setTransactionSuccessful()
    } finally {
      // Commits, or rolls back when the success mark was not set. In a nested transaction this
      // only closes the inner level, and nothing is committed yet.
      super.endTransaction()
      // When the file uses write-ahead logging, a full checkpoint copies the logged changes into
      // the main file so deleted rows do not linger in the log; without WAL, SQLite leaves it with
      // no effect. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. When clearAllTables was called inside an outer
      // transaction, the connection is still in one, so the rebuild is skipped and the deleted
      // space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns an empty list, so no automatic migrations exist for this schema. Moving from an older
   * version relies only on migrations or fallback behaviour supplied through the database
   * configuration.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Empty, so no AutoMigrationSpec instances have to be provided when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _specsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _specsSet
  }

  /**
   * Maps each DAO interface to the type-converter classes it needs supplied from outside. Every
   * list is empty, so none of the 13 listed DAOs requires a provided converter instance.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(MessageRawDao::class.java, emptyList())
    _typeConvertersMap.put(UserRawDao::class.java, emptyList())
    _typeConvertersMap.put(PagedUserRawDao::class.java, emptyList())
    _typeConvertersMap.put(ChatRawDao::class.java, emptyList())
    _typeConvertersMap.put(RoomRawDao::class.java, emptyList())
    _typeConvertersMap.put(PagedPostRawDao::class.java, emptyList())
    _typeConvertersMap.put(RoomMemberRawDao::class.java, emptyList())
    _typeConvertersMap.put(PostKeyDao::class.java, emptyList())
    _typeConvertersMap.put(CommentRawDao::class.java, emptyList())
    _typeConvertersMap.put(PushConfigRawDao::class.java, emptyList())
    _typeConvertersMap.put(PagedAbusiveChatRawDao::class.java, emptyList())
    _typeConvertersMap.put(AbusiveChatReportRawDao::class.java, emptyList())
    _typeConvertersMap.put(PagedAbusivePostsRawDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each accessor returns the lazily built DAO. The first call on any thread constructs it with
   * this database, and every later call returns the same instance for as long as the database
   * object lives.
   */
  public override fun roomMemberRawDao(): RoomMemberRawDao = _roomMemberRawDao.value

  public override fun userRawDao(): UserRawDao = _userRawDao.value

  public override fun chatRawDao(): ChatRawDao = _chatRawDao.value

  public override fun commentRawDao(): CommentRawDao = _commentRawDao.value

  public override fun messageRawDao(): MessageRawDao = _messageRawDao.value

  public override fun pagedAbusiveChatRawDao(): PagedAbusiveChatRawDao = _pagedAbusiveChatRawDao.value

  public override fun pagedAbusivePostsRawDao(): PagedAbusivePostsRawDao = _pagedAbusivePostsRawDao.value

  public override fun pagedPostRawDao(): PagedPostRawDao = _pagedPostRawDao.value

  public override fun pagedUserRawDao(): PagedUserRawDao = _pagedUserRawDao.value

  public override fun pushConfigRawDao(): PushConfigRawDao = _pushConfigRawDao.value

  public override fun roomRawDao(): RoomRawDao = _roomRawDao.value
}
