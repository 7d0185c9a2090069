package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UserRawDao_Impl$8 implements Callable<Unit> {
    public final UserRawDao_Impl outer;
    public final int userId;

    public UserRawDao_Impl$8(UserRawDao_Impl outer, int userId) {
        this.outer = outer;
        this.userId = userId;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement deleteById = outer.__preparedStmtOfDeleteById;
        RoomDatabase db = outer.__db;
        SupportSQLiteStatement _stmt = deleteById.a();
        // Bound before the try. The outer finally passes the statement back to deleteById even
        // when db.c() or the delete throws.
        _stmt.bindLong(1, (long) this.userId);

        try {
            db.c();

            try {
                _stmt.executeUpdateDelete();
                // Reached only when the delete returned without throwing. db.g() runs in both
                // cases.
                db.p();
            } finally {
                db.g();
            }
        } finally {
            deleteById.d(_stmt);
        }

        return Unit.INSTANCE;
    }
}
