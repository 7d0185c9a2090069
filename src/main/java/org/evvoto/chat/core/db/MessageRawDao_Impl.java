/*
 * Room implementation of MessageRawDao over the messages table. Each write wraps a small Callable
 * in CoroutinesRoom.execute with the transaction flag set, and that Callable borrows one of the
 * shared statements or the insertion adapter built in the constructor. Each one-shot read acquires
 * a pooled RoomSQLiteQuery, binds its arguments and passes it to a Callable that releases it when
 * done. The two Flow reads pass theirs to createFlow, whose callables keep the query until
 * finalize, and the paged read hands its query to a paging source.
 */
package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.paging.PagingSource;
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
public final class MessageRawDao_Impl implements MessageRawDao {
  // Shared by every helper callable and statement, which reach it through this field.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<MessageDb> insertionAdapter;

  // Reused across calls; the callables acquire it and release it in finally.
  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteByUuidStatement;

  public final SharedSQLiteStatement deleteByChatroomStatement;

  public final AttachmentMetadataConverter attachmentMetadataConverter = AttachmentMetadataConverter.INSTANCE;

  public final SimpleUserConverter simpleUserConverter = SimpleUserConverter.INSTANCE;

  public final MessageTypeConverter messageTypeConverter = MessageTypeConverter.INSTANCE;

  public final MessageConverter messageConverter = MessageConverter.INSTANCE;

  // Statements and the adapter are built here, before any method can run, and all of them bind to
  // the one database.
  public MessageRawDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new MessageRawDao_Impl$1(this, database);
    // The deletion adapter is created but not kept.
    new MessageRawDao_Impl$2(database);
    this.deleteAllStatement = new MessageRawDao_Impl$3(database);
    this.deleteByUuidStatement = new MessageRawDao_Impl$4(database);
    this.deleteByChatroomStatement = new MessageRawDao_Impl$5(database);
  }

  // The returned Object is the suspend result. The callable runs inside a transaction, and the
  // copy of messages is taken here, at call time.
  @Override
  public final Object insertAll(final List messages, final Continuation $completion) {
    // The list is copied into an ArrayList, so a caller may pass any List implementation.
    return CoroutinesRoom.execute(database, true, new MessageRawDao_Impl$6(this, new ArrayList(messages)), $completion);
  }

  @Override
  public final Object deleteAll(final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new MessageRawDao_Impl$8(this), $completion);
  }

  @Override
  public final Object deleteById(final String messageUuid, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new MessageRawDao_Impl$9(this, messageUuid), $completion);
  }

  @Override
  public final Object getById(final String messageUuid, final Continuation $completion) {
    final String _sql = "SELECT * FROM messages WHERE messageUuid = ?";
    // Pooled query with one argument slot; ownership passes to the callable, which releases it in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, messageUuid);
    // The signal lets CoroutinesRoom cancel the read if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new MessageRawDao_Impl$14(this, _statement), $completion);
  }

  @Override
  public final Object deleteByChatId(final long chatroomId, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new MessageRawDao_Impl$10(this, chatroomId), $completion);
  }

  @Override
  public final Object getLatestByChatId(final long chatroomId, final Continuation $completion) {
    final String _sql = "SELECT * FROM messages WHERE chatroomId = ? AND timeClientSent = (SELECT MIN(timeClientSent) FROM messages WHERE chatroomId = ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The chatroom id is bound twice, once for the outer filter and once for the subquery, because
    // each ? is a separate slot.
    _statement.bindLong(1, chatroomId);
    _statement.bindLong(2, chatroomId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new MessageRawDao_Impl$16(this, _statement), $completion);
  }

  @Override
  public final Object getAll(final Continuation $completion) {
    final String _sql = "SELECT * FROM messages";
    // Zero arguments: the query is acquired only so it can be handed to the callable, which
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new MessageRawDao_Impl$12(this, _statement), $completion);
  }

  @Override
  public final Flow observeAll() {
    final String _sql = "SELECT * FROM messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which invalidations rerun the callable; the query is released only
    // when that callable is finalized.
    return CoroutinesRoom.createFlow(database, false, new String[]{"messages"}, new MessageRawDao_Impl$11(this, _statement));
  }

  @Override
  public final Flow observeById(final String messageUuid) {
    final String _sql = "SELECT * FROM messages WHERE messageUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, messageUuid);
    return CoroutinesRoom.createFlow(database, false, new String[]{"messages"}, new MessageRawDao_Impl$13(this, _statement));
  }

  @Override
  public final PagingSource getPagedByChatId(final long chatroomId) {
    // Rows come newest timeClientSent first; SQLite sorts NULL below every value, so messages
    // without a send time come last.
    final String _sql = "SELECT * FROM messages WHERE chatroomId = ? ORDER BY timeClientSent DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, chatroomId);
    // messages is passed as the observed table, so a change there invalidates the paging source.
    return new MessageRawDao_Impl$15(this, _statement, database, "messages");
  }
}
