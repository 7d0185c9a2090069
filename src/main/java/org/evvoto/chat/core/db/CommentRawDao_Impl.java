/*
 * Implements the comment DAO on top of Room. Each method builds a query or picks a prepared
 * statement, wraps the work in a numbered callable and hands it to CoroutinesRoom. Suspend methods
 * go through execute: the write callables open their own transactions, and the reads carry a
 * cancellation signal. The observe methods go through createFlow, which re-runs the read whenever
 * the comments table changes. The constructor prepares the insertion adapter and the three shared
 * delete statements once, and the callables reach them and the two converters through this
 * object's fields.
 */
package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentRawDao_Impl implements CommentRawDao {
  // Shared converter singletons, reached by the callables through this DAO.
  public final SimpleUserConverter userConverter = SimpleUserConverter.INSTANCE;

  public final CommentConverter commentConverter = CommentConverter.INSTANCE;

  public final RoomDatabase db;

  // Insert-or-replace adapter used by insertAll, built with a reference back to this DAO.
  public final EntityInsertionAdapter insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteByPostIdStatement;

  public CommentRawDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new CommentRawDao_Impl$1(this, db);
    // the deletion adapter is created but not kept
    new CommentRawDao_Impl$2(db);
    this.deleteAllStatement = new CommentRawDao_Impl$3(db);
    this.deleteByIdStatement = new CommentRawDao_Impl$4(db);
    this.deleteByPostIdStatement = new CommentRawDao_Impl$5(db);
  }

  @Override
  public final Object deleteAll(Continuation continuation) {
    CommentRawDao_Impl$8 callable = new CommentRawDao_Impl$8(this);
    // Returns Unit through the continuation once the table has been emptied.
    return CoroutinesRoom.execute(db, true, callable, continuation);
  }

  @Override
  public final Object getAll(Continuation continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM comments", 0);
    CancellationSignal cancellationSignal = new CancellationSignal();
    CommentRawDao_Impl$12 callable = new CommentRawDao_Impl$12(this, query);
    // false marks the read as not needing a transaction; the callable releases the query after its
    // one run.
    return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
  }

  @Override
  public final Flow observeAll() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM comments", 0);
    String[] tableNames = {"comments"};
    CommentRawDao_Impl$11 callable = new CommentRawDao_Impl$11(this, query);
    // Listing the comments table makes the flow re-query after any write to it, including this
    // DAO's inserts and deletes.
    return CoroutinesRoom.createFlow(db, false, tableNames, callable);
  }

  @Override
  public final Object deleteById(int id, Continuation continuation) {
    CommentRawDao_Impl$9 callable = new CommentRawDao_Impl$9(this, id);
    return CoroutinesRoom.execute(db, true, callable, continuation);
  }

  @Override
  public final Flow observeById(int id) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM comments WHERE id = ?", 1);
    // The id is bound once here, and the flow keeps reusing this bound query.
    query.bindLong(1, id);
    String[] tableNames = {"comments"};
    CommentRawDao_Impl$13 callable = new CommentRawDao_Impl$13(this, query);
    return CoroutinesRoom.createFlow(db, false, tableNames, callable);
  }

  @Override
  public final Object findById(int id, Continuation continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM comments WHERE id = ?", 1);
    query.bindLong(1, id);
    CancellationSignal cancellationSignal = new CancellationSignal();
    CommentRawDao_Impl$14 callable = new CommentRawDao_Impl$14(this, query);
    return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
  }

  @Override
  public final Flow observeByPostId(int postId) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM comments WHERE postId = ?", 1);
    query.bindLong(1, postId);
    String[] tableNames = {"comments"};
    CommentRawDao_Impl$15 callable = new CommentRawDao_Impl$15(this, query);
    return CoroutinesRoom.createFlow(db, false, tableNames, callable);
  }

  @Override
  public final Object getByPostId(int postId, Continuation continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM comments WHERE postId = ?", 1);
    query.bindLong(1, postId);
    CancellationSignal cancellationSignal = new CancellationSignal();
    // The list callable used by getAll serves here too, since both queries select all comment
    // columns.
    CommentRawDao_Impl$12 callable = new CommentRawDao_Impl$12(this, query);
    return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
  }

  @Override
  public final Object deleteByPostId(int postId, Continuation continuation) {
    CommentRawDao_Impl$10 callable = new CommentRawDao_Impl$10(this, postId);
    return CoroutinesRoom.execute(db, true, callable, continuation);
  }

  @Override
  public final Object insertAll(List items, Continuation continuation) {
    // The callable keeps its own copy of the caller's list.
    CommentRawDao_Impl$6 callable = new CommentRawDao_Impl$6(this, new ArrayList(items));
    return CoroutinesRoom.execute(db, true, callable, continuation);
  }
}
