/*
 * Turns one PagedUserDb into a row of the paged_users table for Room's insertion adapter.
 * createQuery supplies an INSERT OR REPLACE with 33 placeholders, and bind fills them in the order
 * of its column list. Nullable fields become SQL NULL, Booleans become 1 or 0, enums become their
 * names, and lists go through converters. The DAO keeps one instance of this adapter and uses it
 * for every insert, so the statement and this binding serve every entity inserted through the DAO.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * EntityInsertionAdapter prepares the statement from createQuery and calls bind once for each
 * entity it inserts.
 */
class PagedUserRawDao_Impl$1 extends EntityInsertionAdapter<PagedUserDb> {
  /**
   * Read in bind only to reach the DAO's converter fields; set once in the constructor.
   */
  public final PagedUserRawDao_Impl dao;

  public PagedUserRawDao_Impl$1(PagedUserRawDao_Impl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Placeholder n takes the nth listed column, so adding, removing or moving a column means
    // renumbering every bind index below. OR REPLACE makes a row that conflicts with an existing
    // one replace it instead of failing the insert.
    return "INSERT OR REPLACE INTO `paged_users` (`id`,`avatarUid`,`birthTimestamp`,`description`,`email`,`facebookUrl`,`firstName`,`lastName`,`linkedinUrl`,`spaceId`,`statusMessage`,`twitterUrl`,`unionMemberVisibility`,`userStatus`,`companyId`,`companyName`,`deleted`,`emailCompany`,`emailPrivate`,`extendedUserId`,`language`,`mobileCompany`,`mobilePrivate`,`occupation`,`userRole`,`pendingValidation`,`phoneCompany`,`phonePrivate`,`accountCategory`,`userBio`,`globalChatEnabled`,`fullName`,`companyListIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, PagedUserDb value) {
    // id is a primitive and is bound as it is. Each later nullable field is checked first and
    // routed to bindNull, because the typed bind methods expect a real value.
    stmt.bindLong(1, value.id);
    if (value.avatarUid == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.avatarUid);
    }
    if (value.birthTimestamp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.birthTimestamp);
    }
    if (value.description == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.description);
    }
    if (value.email == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.email);
    }
    if (value.facebookUrl == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.facebookUrl);
    }
    if (value.firstName == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.firstName);
    }
    if (value.lastName == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.lastName);
    }
    if (value.linkedinUrl == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.linkedinUrl);
    }
    if (value.spaceId == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.spaceId);
    }
    if (value.statusMessage == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.statusMessage);
    }
    if (value.twitterUrl == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.twitterUrl);
    }
    // Boolean columns are stored as integers: TRUE binds 1, FALSE binds 0 and null binds NULL. The
    // same three-way step repeats for deleted, pendingValidation and globalChatEnabled.
    final Integer _tmp;
    if (value.unionMemberVisibility == null) {
      _tmp = null;
    } else {
      _tmp = value.unionMemberVisibility ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, _tmp);
    }
    // getClass on the converter field only forces a null check on it. The status itself is written
    // as the enum constant's name() text, and a null status as NULL.
    dao.__userStatusConverter.getClass();
    String _tmp_1 = value.userStatus != null ? value.userStatus.name() : null;
    if (_tmp_1 == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _tmp_1);
    }
    if (value.companyId == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.companyId);
    }
    if (value.companyName == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.companyName);
    }
    final Integer _tmp_2;
    if (value.deleted == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = value.deleted ? 1 : 0;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, _tmp_2);
    }
    if (value.emailCompany == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.emailCompany);
    }
    if (value.emailPrivate == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.emailPrivate);
    }
    if (value.extendedUserId == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.extendedUserId);
    }
    if (value.language == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.language);
    }
    if (value.mobileCompany == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.mobileCompany);
    }
    if (value.mobilePrivate == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.mobilePrivate);
    }
    if (value.occupation == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.occupation);
    }
    // The role list becomes one string through the converter's static toRoleString; if that
    // returns null, the column gets NULL.
    dao.__userOrganizationRoleListConverter.getClass();
    String _tmp_3 = UserOrganizationRoleListConverter.toRoleString(value.userRole);
    if (_tmp_3 == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, _tmp_3);
    }
    final Integer _tmp_4;
    if (value.pendingValidation == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = value.pendingValidation ? 1 : 0;
    }
    if (_tmp_4 == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindLong(26, _tmp_4);
    }
    if (value.phoneCompany == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.phoneCompany);
    }
    if (value.phonePrivate == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.phonePrivate);
    }
    // Stored, like userStatus, as the enum constant's name, or NULL when the category is null.
    dao.__accountCategoryConverter.getClass();
    String _tmp_5 = value.accountCategory != null ? value.accountCategory.name() : null;
    if (_tmp_5 == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, _tmp_5);
    }
    if (value.userBio == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.userBio);
    }
    final Integer _tmp_6;
    if (value.globalChatEnabled == null) {
      _tmp_6 = null;
    } else {
      _tmp_6 = value.globalChatEnabled ? 1 : 0;
    }
    if (_tmp_6 == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindLong(31, _tmp_6);
    }
    // fullName is bound with no null check, so an entity must carry a non-null fullName for this
    // bind to succeed.
    stmt.bindString(32, value.fullName);
    dao.__userIdsMetadataConverter.getClass();
    // A non-null id list is stored as the text returned by AppDatabaseKt.dbSerializer.toJson; a
    // null list is stored as NULL. Readers later turn this text back into a list with
    // UserIdsMetadataConverter.fromStringList.
    String _tmp_7 = value.companyListIds != null ? AppDatabaseKt.dbSerializer.toJson(value.companyListIds) : null;
    if (_tmp_7 == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, _tmp_7);
    }
  }
}
