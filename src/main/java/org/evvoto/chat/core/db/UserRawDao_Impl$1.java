/*
 * Turns one UserDb into the 32 placeholder values of an insert-or-replace statement on the users
 * table, for Room's insertion adapter. createQuery supplies the SQL, and bind fills one compiled
 * statement per entity, position by position, in exactly the order of the column list. Nullable
 * fields become SQL NULL and Boolean fields become 0 or 1. Enums are written by name, the role
 * list goes through UserOrganizationRoleListConverter, and the company id list is serialized to
 * JSON. UserRawDao_Impl builds one instance and keeps it in __insertionAdapterOfUserDb, which the
 * insertAll callable passes the whole user list to.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import org.evvoto.chat.core.domain.AccountCategory;
import org.evvoto.chat.core.domain.UserStatus;

class UserRawDao_Impl$1 extends EntityInsertionAdapter<UserDb> {
    public final UserRawDao_Impl outer;

    public UserRawDao_Impl$1(UserRawDao_Impl outer, RoomDatabase database) {
        // Hands the database to Room's base adapter, which compiles the SQL from createQuery
        // against it.
        super(database);
        this.outer = outer;
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or primary
        // key, such as one with the same id, before inserting. Re-inserting a user therefore
        // overwrites the old row instead of failing. If a column is added to or moved in this
        // list, bind must change its positions to match, and so must the readers' constructor
        // arguments.
        return "INSERT OR REPLACE INTO `users` (`id`,`avatarUid`,`birthTimestamp`,`description`,`email`,`facebookUrl`,`firstName`,`lastName`,`linkedinUrl`,`spaceId`,`statusMessage`,`twitterUrl`,`unionMemberVisibility`,`userStatus`,`companyId`,`companyName`,`deleted`,`emailCompany`,`emailPrivate`,`extendedUserId`,`language`,`mobileCompany`,`mobilePrivate`,`occupation`,`userRole`,`pendingValidation`,`phoneCompany`,`phonePrivate`,`accountCategory`,`userBio`,`globalChatEnabled`,`companyListIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, UserDb entity) {
        // Position 1 is id, a primitive int, so it is bound without a null check and widened to
        // long. Every later position checks for null first.
        stmt.bindLong(1, (long) entity.id);
        if (entity.avatarUid == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.avatarUid);
        }

        if (entity.birthTimestamp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, entity.birthTimestamp.longValue());
        }

        if (entity.description == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.description);
        }

        if (entity.email == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.email);
        }

        if (entity.facebookUrl == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.facebookUrl);
        }

        if (entity.firstName == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.firstName);
        }

        if (entity.lastName == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.lastName);
        }

        if (entity.linkedinUrl == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.linkedinUrl);
        }

        if (entity.spaceId == null) {
            stmt.bindNull(10);
        } else {
            // Integer ids such as spaceId are unboxed and widened to long. SQLite stores them as
            // plain integers, so a spaceId of 42 reads back as 42 through getInt.
            stmt.bindLong(10, (long) entity.spaceId.intValue());
        }

        if (entity.statusMessage == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.statusMessage);
        }

        if (entity.twitterUrl == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.twitterUrl);
        }

        // A nullable Boolean becomes an integer: true becomes 1, false becomes 0 and null stays
        // null, so the column keeps all three states. The readers turn any nonzero value back into
        // true.
        Integer _tmp;
        if (entity.unionMemberVisibility == null) {
            _tmp = null;
        } else {
            _tmp = entity.unionMemberVisibility ? 1 : 0;
        }

        if (_tmp == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, (long) _tmp.intValue());
        }

        // The enum is stored by its constant name: a constant named X would be written as the text
        // X. Renaming a constant therefore changes what new rows hold, while old rows keep the old
        // text.
        UserStatus status = entity.userStatus;
        String _tmp_1;
        if (status != null) {
            _tmp_1 = status.name();
        } else {
            _tmp_1 = null;
        }

        if (_tmp_1 == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, _tmp_1);
        }

        if (entity.companyId == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, (long) entity.companyId.intValue());
        }

        if (entity.companyName == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, entity.companyName);
        }

        Integer _tmp_2;
        if (entity.deleted == null) {
            _tmp_2 = null;
        } else {
            _tmp_2 = entity.deleted ? 1 : 0;
        }

        if (_tmp_2 == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, (long) _tmp_2.intValue());
        }

        if (entity.emailCompany == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, entity.emailCompany);
        }

        if (entity.emailPrivate == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, entity.emailPrivate);
        }

        if (entity.extendedUserId == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20, (long) entity.extendedUserId.intValue());
        }

        if (entity.language == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, entity.language);
        }

        if (entity.mobileCompany == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, entity.mobileCompany);
        }

        if (entity.mobilePrivate == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, entity.mobilePrivate);
        }

        if (entity.occupation == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, entity.occupation);
        }

        // UserOrganizationRoleListConverter turns the role list into text. Its result is bound as
        // is, and a null result becomes SQL NULL.
        String _tmp_3 = UserOrganizationRoleListConverter.toRoleString(entity.userRole);
        if (_tmp_3 == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, _tmp_3);
        }

        Integer _tmp_4;
        if (entity.pendingValidation == null) {
            _tmp_4 = null;
        } else {
            _tmp_4 = entity.pendingValidation ? 1 : 0;
        }

        if (_tmp_4 == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindLong(26, (long) _tmp_4.intValue());
        }

        if (entity.phoneCompany == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, entity.phoneCompany);
        }

        if (entity.phonePrivate == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindString(28, entity.phonePrivate);
        }

        // Uses the same name-based storage as userStatus. The readers convert the text back
        // through AccountCategoryConverter.fromStringToCategory.
        AccountCategory category = entity.accountCategory;
        String _tmp_5;
        if (category != null) {
            _tmp_5 = category.name();
        } else {
            _tmp_5 = null;
        }

        if (_tmp_5 == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, _tmp_5);
        }

        if (entity.userBio == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, entity.userBio);
        }

        Integer _tmp_6;
        if (entity.globalChatEnabled == null) {
            _tmp_6 = null;
        } else {
            _tmp_6 = entity.globalChatEnabled ? 1 : 0;
        }

        if (_tmp_6 == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindLong(31, (long) _tmp_6.intValue());
        }

        // The list is written with AppDatabaseKt.dbSerializer.toJson, but the readers parse it
        // with UserIdsMetadataConverter.fromStringList, so the two formats have to stay
        // compatible. A null list is bound as NULL.
        List companyListIds = entity.companyListIds;
        String _tmp_7;
        if (companyListIds != null) {
            _tmp_7 = AppDatabaseKt.dbSerializer.toJson(companyListIds);
        } else {
            _tmp_7 = null;
        }

        if (_tmp_7 == null) {
            stmt.bindNull(32);
        } else {
            stmt.bindString(32, _tmp_7);
        }
    }
}
