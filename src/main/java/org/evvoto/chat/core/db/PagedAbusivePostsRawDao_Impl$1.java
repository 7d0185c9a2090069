/*
 * PagedAbusivePostsRawDao_Impl builds one of these on its own database and keeps it as
 * insertionAdapter. bind flattens each entity field into one of 47 placeholders: nullable fields
 * become SQL NULL, Boolean fields become 1 or 0, and enum fields become their constant name. List
 * and object fields become JSON text written by AppDatabaseKt.dbSerializer. searchPaged in that
 * DAO compares problemStatus and problemVisibility against the stored names, and its
 * toStatusFilter turns a stored name back into a constant.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes a PagedAbusivePostsDb into paged_abusive_posts. The bind positions follow the column order
 * in the SQL from createQuery. INSERT OR REPLACE means a post already stored under the same id is
 * replaced.
 */
class PagedAbusivePostsRawDao_Impl$1 extends EntityInsertionAdapter<PagedAbusivePostsDb> {
    /**
     * Hands the database to the base class, which compiles the SQL from createQuery against it and
     * reuses that statement for each insert.
     */
    public PagedAbusivePostsRawDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The list names 47 columns and VALUES has 47 placeholders; a new column needs an entry in
        // both and a bind call at the matching position.
        return "INSERT OR REPLACE INTO `paged_abusive_posts` (`id`,`anonymous`,`authorId`,`isAuthorLocked`,`bookmarked`,`commentCount`,`contentType`,`created`,`deleted`,`description`,`firstName`,`imageUUID`,`images`,`attachments`,`interesting`,`lastName`,`published`,`read`,`spaceId`,`roomName`,`state`,`stopped`,`supportCount`,`supportTopAvatarUuids`,`supported`,`userAvatarUUID`,`userDeleted`,`userOccupation`,`userRole`,`worthKnowing`,`companyId`,`showLinkPreview`,`imageWidth`,`imageHeight`,`editedTime`,`deletedTime`,`hiddenTime`,`publishedTime`,`problemFirstTimeReported`,`problemFirstTimeReportedBy`,`problemLastTimeReported`,`problemReportedBy`,`problemStatus`,`problemVisibility`,`statusFilter`,`roomAdmins`,`fullName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions are 1-based and each is bound once per call, with a value or with NULL, in the
     * column order above.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, PagedAbusivePostsDb entity) {
        // id is bound with no null branch, unlike the nullable fields after it.
        statement.bindLong(1, entity.id);
        // Booleans keep three states: true binds 1, false binds 0 and null binds SQL NULL, so a
        // missing flag stays distinct from false.
        if (entity.anonymous == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.anonymous ? 1L : 0L);
        }
        // Integer fields such as authorId widen to long for bindLong; null stays NULL rather than
        // becoming 0.
        if (entity.authorId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.authorId);
        }
        if (entity.isAuthorLocked == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.isAuthorLocked ? 1L : 0L);
        }
        if (entity.bookmarked == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.bookmarked ? 1L : 0L);
        }
        if (entity.commentCount == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.commentCount);
        }
        // Enums are stored as name(), so a null contentType binds NULL, and renaming an enum
        // constant leaves older rows holding a name that no longer matches.
        final String _tmpContentType = entity.contentType == null ? null : entity.contentType.name();
        if (_tmpContentType == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmpContentType);
        }
        // created is stored as a plain number; searchPaged tests it with created = ?, so only an
        // exact value finds the row.
        if (entity.created == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.created);
        }
        if (entity.deleted == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.deleted ? 1L : 0L);
        }
        if (entity.description == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.description);
        }
        if (entity.firstName == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.firstName);
        }
        if (entity.imageUUID == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.imageUUID);
        }
        // images is turned into JSON text by dbSerializer only when it is non-null; a null list
        // binds NULL rather than serialized text.
        final String _tmpImages = entity.images == null ? null : AppDatabaseKt.dbSerializer.toJson(entity.images);
        if (_tmpImages == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, _tmpImages);
        }
        // Like images, attachments goes through dbSerializer, so reading it back needs the same
        // JSON shape.
        final String _tmpAttachments = entity.attachments == null ? null : AppDatabaseKt.dbSerializer.toJson(entity.attachments);
        if (_tmpAttachments == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, _tmpAttachments);
        }
        if (entity.interesting == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, entity.interesting ? 1L : 0L);
        }
        if (entity.lastName == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.lastName);
        }
        if (entity.published == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, entity.published);
        }
        if (entity.read == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, entity.read ? 1L : 0L);
        }
        if (entity.spaceId == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, entity.spaceId);
        }
        if (entity.roomName == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.roomName);
        }
        // state is stored by its constant name, the same way as contentType.
        final String _tmpState = entity.state == null ? null : entity.state.name();
        if (_tmpState == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, _tmpState);
        }
        if (entity.stopped == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, entity.stopped ? 1L : 0L);
        }
        if (entity.supportCount == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, entity.supportCount);
        }
        // supportTopAvatarUuids is already a string and binds as is, with no JSON step, unlike
        // images and attachments.
        if (entity.supportTopAvatarUuids == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, entity.supportTopAvatarUuids);
        }
        if (entity.supported == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, entity.supported ? 1L : 0L);
        }
        if (entity.userAvatarUUID == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.userAvatarUUID);
        }
        if (entity.userDeleted == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, entity.userDeleted ? 1L : 0L);
        }
        if (entity.userOccupation == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, entity.userOccupation);
        }
        // userRole is turned into JSON text by dbSerializer before binding.
        final String _tmpUserRole = entity.userRole == null ? null : AppDatabaseKt.dbSerializer.toJson(entity.userRole);
        if (_tmpUserRole == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, _tmpUserRole);
        }
        if (entity.worthKnowing == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, entity.worthKnowing ? 1L : 0L);
        }
        if (entity.companyId == null) {
            statement.bindNull(31);
        } else {
            statement.bindLong(31, entity.companyId);
        }
        if (entity.showLinkPreview == null) {
            statement.bindNull(32);
        } else {
            statement.bindLong(32, entity.showLinkPreview ? 1L : 0L);
        }
        // imageWidth and imageHeight bind separately, so either may be NULL while the other is
        // set.
        if (entity.imageWidth == null) {
            statement.bindNull(33);
        } else {
            statement.bindLong(33, entity.imageWidth);
        }
        if (entity.imageHeight == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong(34, entity.imageHeight);
        }
        // The four time fields from editedTime to publishedTime each bind as a long or NULL, at
        // positions 35 to 38.
        if (entity.editedTime == null) {
            statement.bindNull(35);
        } else {
            statement.bindLong(35, entity.editedTime);
        }
        if (entity.deletedTime == null) {
            statement.bindNull(36);
        } else {
            statement.bindLong(36, entity.deletedTime);
        }
        if (entity.hiddenTime == null) {
            statement.bindNull(37);
        } else {
            statement.bindLong(37, entity.hiddenTime);
        }
        if (entity.publishedTime == null) {
            statement.bindNull(38);
        } else {
            statement.bindLong(38, entity.publishedTime);
        }
        // Positions 39 to 46 hold the report columns; PagedPostRawDao_Impl$1 has none of them and
        // binds fullName at 39.
        if (entity.problemFirstTimeReported == null) {
            statement.bindNull(39);
        } else {
            statement.bindLong(39, entity.problemFirstTimeReported);
        }
        // problemFirstTimeReportedBy is serialized to JSON text by dbSerializer; null skips
        // serialization and binds NULL.
        final String _tmpProblemFirstTimeReportedBy = entity.problemFirstTimeReportedBy == null ? null : AppDatabaseKt.dbSerializer.toJson(entity.problemFirstTimeReportedBy);
        if (_tmpProblemFirstTimeReportedBy == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, _tmpProblemFirstTimeReportedBy);
        }
        if (entity.problemLastTimeReported == null) {
            statement.bindNull(41);
        } else {
            statement.bindLong(41, entity.problemLastTimeReported);
        }
        // problemReportedBy takes the same JSON path, at position 42.
        final String _tmpProblemReportedBy = entity.problemReportedBy == null ? null : AppDatabaseKt.dbSerializer.toJson(entity.problemReportedBy);
        if (_tmpProblemReportedBy == null) {
            statement.bindNull(42);
        } else {
            statement.bindString(42, _tmpProblemReportedBy);
        }
        // problemStatus is stored by name, and searchPaged compares this column with problemStatus
        // = ?, so a status filter must pass the constant's name exactly.
        final String _tmpProblemStatus = entity.problemStatus == null ? null : entity.problemStatus.name();
        if (_tmpProblemStatus == null) {
            statement.bindNull(43);
        } else {
            statement.bindString(43, _tmpProblemStatus);
        }
        // problemVisibility is also stored by name, and that name is what the visibility argument
        // of searchPaged must match.
        final String _tmpProblemVisibility = entity.problemVisibility == null ? null : entity.problemVisibility.name();
        if (_tmpProblemVisibility == null) {
            statement.bindNull(44);
        } else {
            statement.bindString(44, _tmpProblemVisibility);
        }
        // statusFilter is stored by name; the DAO's toStatusFilter maps it back with
        // StatusFilter.valueOf, which rejects any text that is not a current constant name.
        final String _tmpStatusFilter = entity.statusFilter == null ? null : entity.statusFilter.name();
        if (_tmpStatusFilter == null) {
            statement.bindNull(45);
        } else {
            statement.bindString(45, _tmpStatusFilter);
        }
        // roomAdmins is serialized by dbSerializer like the other structured fields.
        final String _tmpRoomAdmins = entity.roomAdmins == null ? null : AppDatabaseKt.dbSerializer.toJson(entity.roomAdmins);
        if (_tmpRoomAdmins == null) {
            statement.bindNull(46);
        } else {
            statement.bindString(46, _tmpRoomAdmins);
        }
        // fullName, the last column, uses bindString with no null branch, so the entity must carry
        // a value; the LIKE filter in searchPaged runs against this column.
        statement.bindString(47, entity.fullName);
    }
}
