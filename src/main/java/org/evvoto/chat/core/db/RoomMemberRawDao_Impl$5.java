/*
 * Inserts a list of members through the DAO's insert-or-replace adapter inside one transaction, so
 * either all rows are written or none are. It returns Unit for the suspending insertAll.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class RoomMemberRawDao_Impl$5 implements Callable {

  public final RoomMemberRawDao_Impl dao;

  public final List items;

  public RoomMemberRawDao_Impl$5(RoomMemberRawDao_Impl dao, List items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public final Object call() {
    RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.insertionAdapter.insert(items);
      // Without this call, endTransaction rolls back. An exception thrown by insert skips this
      // line, so every row is undone.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return Unit.INSTANCE;
  }
}
