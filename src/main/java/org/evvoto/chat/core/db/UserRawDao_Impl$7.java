package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UserRawDao_Impl$7 implements Callable<Unit> {
    public final UserRawDao_Impl outer;

    public UserRawDao_Impl$7(UserRawDao_Impl outer) {
        this.outer = outer;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement deleteAll = this.outer.__preparedStmtOfDeleteAll;
        RoomDatabase db = this.outer.__db;
        // Obtained before the outer try, so the outer finally always passes this same statement
        // back to deleteAll, even if db.beginTransaction() or the delete throws.
        SupportSQLiteStatement _stmt = deleteAll.acquire();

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
            deleteAll.release(_stmt);
        }

        return Unit.INSTANCE;
    }
}
