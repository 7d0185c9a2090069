package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class UserRawDao_Impl$5 implements Callable<Unit> {
    public final UserRawDao_Impl outer;
    public final List users;

    public UserRawDao_Impl$5(UserRawDao_Impl outer, ArrayList users) {
        this.outer = outer;
        this.users = users;
    }

    @Override
    public final Unit call() {
        RoomDatabase db = outer.__db;
        // Called before the try, so if this call throws, db.endTransaction() does not run.
        db.beginTransaction();

        try {
            outer.__insertionAdapterOfUserDb.insert(this.users);
            // Reached only when the insert call returned without throwing. db.endTransaction() runs either way.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
