/*
 * Binds a RoomMemberDb to an insert-or-replace statement on room_members, one positional argument
 * per column. Room takes the SQL from createQuery and calls bind once per entity, so the column
 * list and the bind indexes must stay in step. Adding a column means a new name, a new ? and a new
 * bind call at the matching index. Nullable fields are written as SQL NULL, and structured fields
 * are turned into text first.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import org.evvoto.chat.core.domain.Company;
import org.evvoto.chat.core.domain.UserStatus;

class RoomMemberRawDao_Impl$1 extends EntityInsertionAdapter<RoomMemberDb> {
    public final RoomMemberRawDao_Impl dao;

    public RoomMemberRawDao_Impl$1(RoomMemberRawDao_Impl impl, RoomDatabase database) {
        super(database);
        this.dao = impl;
    }

    @Override
    public final String createQuery() {
        StringBuilder builder = new StringBuilder();
        // OR REPLACE makes a row that clashes with a stored row on a primary key or unique
        // constraint replace it instead of aborting. Inserting a member that is already stored
        // therefore overwrites it.
        builder.append("INSERT OR REPLACE INTO `room_members`");
        builder.append(" (`id`,`avatarId`,`canUnlock`,`company`,`deleted`,`email`,`firstName`,`lastName`,`locked`,`roomRoles`,`statusMessage`,`userOrganizationRoles`,`userStatus`,`globalChatEnabled`)");
        builder.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return builder.toString();
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RoomMemberDb entity) {
        String _tmp;
        String _tmp1;
        Integer _tmp2;
        String _tmp3;
        // Index 1 is id, the first name in the column list. The int is widened to long because
        // SQLite binds integers as 64-bit values.
        statement.bindLong(1, (long)entity.id);
        if (entity.avatarId == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, entity.avatarId);
        }
        // Booleans are stored as 1 or 0, so canUnlock true binds 1. Deleted and locked below
        // follow the same rule.
        statement.bindLong(3, (long)(entity.canUnlock ? 1 : 0));
        Company company = entity.company;
        // Company is stored as JSON text from the shared dbSerializer, and the room role list
        // below is handled the same way. A null field skips serialization and binds NULL.
        if (company != null) {
            _tmp = AppDatabaseKt.dbSerializer.toJson(company);
        }
        else {
            _tmp = null;
        }
        if (_tmp == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, _tmp);
        }
        statement.bindLong(5, (long)(entity.deleted ? 1 : 0));
        if (entity.email == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, entity.email);
        }
        if (entity.firstName == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, entity.firstName);
        }
        if (entity.lastName == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, entity.lastName);
        }
        statement.bindLong(9, (long)(entity.locked ? 1 : 0));
        List roomRoleList = entity.roomRoles;
        if (roomRoleList != null) {
            _tmp1 = AppDatabaseKt.dbSerializer.toJson(roomRoleList);
        }
        else {
            _tmp1 = null;
        }
        if (_tmp1 == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, _tmp1);
        }
        if (entity.statusMessage == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, entity.statusMessage);
        }
        // The converter alone decides the text for the organization role list, including what a
        // null list becomes. A null result from it binds NULL.
        _tmp3 = UserOrganizationRoleListConverter.toRoleString(entity.userOrganizationRoles);
        if (_tmp3 == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, _tmp3);
        }
        // The status is stored by enum constant name, so renaming a constant changes what is
        // written. _tmp3 is reused here only after its previous value has already been bound to
        // index 12.
        UserStatus userStatus = entity.userStatus;
        if (userStatus != null) {
            _tmp3 = userStatus.name();
        }
        else {
            _tmp3 = null;
        }
        if (_tmp3 == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindString(13, _tmp3);
        }
        // globalChatEnabled keeps three states: null binds NULL, TRUE binds 1 and FALSE binds 0.
        Boolean _tmp5 = entity.globalChatEnabled;
        if (_tmp5 != null) {
            _tmp2 = (_tmp5.booleanValue() ? 1 : 0);
        }
        else {
            _tmp2 = null;
        }
        if (_tmp2 == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindLong(14, (long)_tmp2.intValue());
        }
    }
}
