/*
 * Implements PagedAbusiveChatRawDao on Room for the abusive_chats_previews table. Each method
 * builds a query or picks a prebuilt statement and hands the work to one of the
 * PagedAbusiveChatRawDao_Impl$N helpers. insertAll, deleteAll and deleteById run through
 * CoroutinesRoom.execute as suspend calls, each in a transaction. getAll and getById are one-shot
 * reads, observeAll and observeById return Flows that rerun on table changes, and searchPaged
 * returns a paging source. The converter fields are shared by all helpers, which reach them
 * through the dao reference they are built with.
 */
package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;


import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.evvoto.chat.core.domain.AbusiveReportReason;

public final class PagedAbusiveChatRawDao_Impl implements PagedAbusiveChatRawDao {
  /**
   * The one database every helper uses for cursors, transactions and prepared statements.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor. insertAll's helper drives it over a whole list in one
   * transaction.
   */
  public final EntityInsertionAdapter<PagedAbusiveChatPreviewDb> previewInsertionAdapter;

  /**
   * Prepared DELETE of every row, acquired and released by the deleteAll helper on each call.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Prepared DELETE by previewId. The deleteById helper binds the id before each run.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  public final ChatReportStatusConverter chatReportStatusConverter = new ChatReportStatusConverter();

  public final UserConverter userConverter = UserConverter.INSTANCE;

  public final UserIdsMetadataConverter userIdsMetadataConverter = UserIdsMetadataConverter.INSTANCE;

  public final AbusiveReportReasonConverter abusiveReportReasonConverter = AbusiveReportReasonConverter.INSTANCE;

  public final SimpleUserConverter simpleUserConverter = SimpleUserConverter.INSTANCE;

  public final ChatRoomStatusConverter chatRoomStatusConverter = ChatRoomStatusConverter.INSTANCE;

  public final SimpleUserListConverter simpleUserListConverter = SimpleUserListConverter.INSTANCE;

  public final UserOrganizationRoleListConverter userOrganizationRoleListConverter = UserOrganizationRoleListConverter.INSTANCE;

  public PagedAbusiveChatRawDao_Impl(RoomDatabase database) {
    this.database = database;
    // Field initializers for the converters run before this constructor body, so they are already
    // set when the adapter reads them through this.
    this.previewInsertionAdapter = new PagedAbusiveChatRawDao_Impl$1(this, database);
    // The deletion adapter is built but never kept.
    new PagedAbusiveChatRawDao_Impl$2(database);
    this.deleteAllStatement = new PagedAbusiveChatRawDao_Impl$3(database);
    this.deleteByIdStatement = new PagedAbusiveChatRawDao_Impl$4(database);
  }

  @Override
  public final Object insertAll(List previews, Continuation continuation) {
    PagedAbusiveChatRawDao_Impl$5 callable = new PagedAbusiveChatRawDao_Impl$5(this, previews);
    // true runs the callable on Room's transaction executor; the callable opens and commits the
    // transaction itself.
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final Object deleteAll(Continuation continuation) {
    PagedAbusiveChatRawDao_Impl$7 callable = new PagedAbusiveChatRawDao_Impl$7(this);
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final Object deleteById(int previewId, Continuation continuation) {
    PagedAbusiveChatRawDao_Impl$8 callable = new PagedAbusiveChatRawDao_Impl$8(this, previewId);
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final PagingSource searchPaged(String chatNameFilter, long fromDate, String statusFilter,
      AbusiveReportReason... types) {
    // The first three ? compare the filter against name, description and excerpt with LIKE, and
    // the IN list takes the reasons. The participants text is matched with the filter wrapped in %
    // on both sides.
    StringBuilder builder = new StringBuilder("\n        SELECT * FROM abusive_chats_previews WHERE (\n            (chatName LIKE ? OR chatDescription LIKE ? OR chatLastMessageExcerpt LIKE ? OR reportReason IN (");
    int reasonCount = types.length;
    // One ? per reason. With no reasons the list is empty and SQLite treats that IN term as false,
    // leaving the other terms to decide.
    StringUtil.appendPlaceholders(builder, reasonCount);
    builder.append(") OR participants LIKE '%' || ");
    builder.append("?");
    builder.append(" || '%' )");
    builder.append("\n").append("            AND (reportCreated >= ").append("?").append(" )");
    builder.append("\n").append("            AND (abusiveStatus = ").append("?").append(" OR ");
    builder.append("?").append(" IS \"ALL\")").append("\n").append("            )");
    String sql = builder.append("\n").append("             ORDER BY reportCreated DESC").append("\n").append("        ").toString();
    // Seven fixed parameters plus one per reason. With two reasons argCount is 9, and the reasons
    // fill slots 4 and 5.
    int argCount = reasonCount + 7;
    // Unused read of the shared query pool.
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
    // The filter binds to LIKE exactly as given, with no % added. Substring matches on these three
    // columns therefore need wildcards from the caller.
    query.bindString(1, chatNameFilter);
    query.bindString(2, chatNameFilter);
    query.bindString(3, chatNameFilter);
    int argIndex = 4;
    for (AbusiveReportReason reason : types) {
      abusiveReportReasonConverter.getClass();
      String reasonName;
      if (reason != null) {
        reasonName = reason.name();
      } else {
        reasonName = null;
      }
      if (reasonName == null) {
        query.bindNull(argIndex);
      } else {
        query.bindString(argIndex, reasonName);
      }
      argIndex++;
    }
    // Later slots shift by reasonCount. With two reasons the participants match is slot 6,
    // fromDate is 7, and the status is 8 and 9.
    query.bindString(4 + reasonCount, chatNameFilter);
    query.bindLong(5 + reasonCount, fromDate);
    query.bindString(6 + reasonCount, statusFilter);
    // The status is bound twice: one slot compares it with abusiveStatus and the other checks it
    // against ALL, so either test can admit a row.
    query.bindString(argCount, statusFilter);
    String[] tables = {"abusive_chats_previews"};
    RoomDatabase database = this.database;
    return new PagedAbusiveChatRawDao_Impl$13(this, query, database, tables);
  }

  @Override
  public final Object getAll(Continuation continuation) {
    // Unused read of the shared query pool.
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM abusive_chats_previews ORDER BY reportCreated DESC", 0);
    CancellationSignal signal = new CancellationSignal();
    PagedAbusiveChatRawDao_Impl$10 callable = new PagedAbusiveChatRawDao_Impl$10(this, query);
    // false runs a plain read outside a transaction; the helper releases the query when done.
    return CoroutinesRoom.execute(database, false, signal, callable, continuation);
  }

  @Override
  public final Flow observeAll() {
    // Unused read of the shared query pool.
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM abusive_chats_previews ORDER BY reportCreated DESC", 0);
    String[] tables = {"abusive_chats_previews"};
    PagedAbusiveChatRawDao_Impl$9 callable = new PagedAbusiveChatRawDao_Impl$9(this, query);
    // The flow reruns the helper whenever this table changes, reusing the same query each time.
    return CoroutinesRoom.createFlow(database, false, tables, callable);
  }

  @Override
  public final Flow observeById(int id) {
    // Unused read of the shared query pool.
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM abusive_chats_previews WHERE previewId = ?", 1);
    // Binds the id once, and observeById's helper keeps it bound for every rerun.
    query.bindLong(1, id);
    String[] tables = {"abusive_chats_previews"};
    PagedAbusiveChatRawDao_Impl$11 callable = new PagedAbusiveChatRawDao_Impl$11(this, query);
    return CoroutinesRoom.createFlow(database, false, tables, callable);
  }

  @Override
  public final Object getById(int id, Continuation continuation) {
    // Unused read of the shared query pool.
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM abusive_chats_previews WHERE previewId = ?", 1);
    query.bindLong(1, id);
    CancellationSignal signal = new CancellationSignal();
    PagedAbusiveChatRawDao_Impl$12 callable = new PagedAbusiveChatRawDao_Impl$12(this, query);
    return CoroutinesRoom.execute(database, false, signal, callable, continuation);
  }
}
