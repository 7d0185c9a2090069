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
        SupportSQLiteStatement _stmt = deleteById.acquire();
        // Bound before the try. The outer finally passes the statement back to deleteById even
        // when db.beginTransaction() or the delete throws.
        _stmt.bindLong(1, (long) this.userId);

        try {
            db.beginTransaction();

            try {
                _stmt.executeUpdateDelete();
                // Reached only when the delete returned without throwing. db.endTransaction() runs in both
                // cases.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteById.release(_stmt);
        }

        return Unit.INSTANCE;
    }
}
