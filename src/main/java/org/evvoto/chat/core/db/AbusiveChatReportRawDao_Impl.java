/*
 * Implements the abusive-report DAO on Room. Writes and one-shot reads run as suspend calls
 * through CoroutinesRoom.execute, and observeAll and observeRowById return flows that rerun their
 * query whenever abusive_reports is invalidated. Writes pass true for the transaction flag and
 * reads pass false. The constructor builds the insertion adapter and both shared delete statements
 * once, and the helper callables reach them through the public fields. Every read path turns rows
 * into reports through toReport.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class AbusiveChatReportRawDao_Impl implements AbusiveChatReportRawDao {
    public final RoomDatabase database;
    /**
     * This one adapter serves every insertAll call, and because its statement is an upsert,
     * reinserting an existing id replaces that row.
     */
    public final EntityInsertionAdapter<AbusiveChatReportDb> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;

    public AbusiveChatReportRawDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AbusiveChatReportRawDao_Impl$1(database);
        // The deletion adapter is created but not kept.
        new AbusiveChatReportRawDao_Impl$2(database);
        this.deleteAllStatement = new AbusiveChatReportRawDao_Impl$3(database);
        this.deleteByIdStatement = new AbusiveChatReportRawDao_Impl$4(database);
    }

    /**
     * Builds one report from the cursor's current row; columns are found by name.
     */
    static AbusiveChatReportDb toReport(Cursor cursor) {
        // Indexes are looked up again for every row, and a missing column makes
        // getColumnIndexOrThrow throw instead of reading from a wrong column.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abusiveReportId");
        int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abusiveChatReportCreated");
        int participantIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participantIds");
        int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
        int reporterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reporter");
        int resolvedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolvedTime");
        // Android cursors can return 0 from getLong on NULL, so isNull is checked first to keep a
        // missing value distinct from 0.
        return new AbusiveChatReportDb(
                cursor.getInt(idIndex),
                cursor.isNull(chatIdIndex) ? null : cursor.getLong(chatIdIndex),
                cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex),
                AvatarUuidsConverter.fromStringList(cursor.isNull(participantIdsIndex) ? null : cursor.getString(participantIdsIndex)),
                AbusiveReportReasonConverter.fromStringToReason(cursor.isNull(reasonIndex) ? null : cursor.getString(reasonIndex)),
                SimpleUserConverter.toSimpleUser(cursor.isNull(reporterIndex) ? null : cursor.getString(reporterIndex)),
                cursor.isNull(resolvedTimeIndex) ? null : cursor.getLong(resolvedTimeIndex));
    }

    /**
     * The list is copied into an ArrayList, so any List type can be passed.
     */
    @Override
    public final Object insertAll(List reports, Continuation continuation) {
        // The copy is made on the calling thread before anything is queued, so later changes to
        // the caller's list do not reach the insert, and a null list throws NullPointerException
        // right here.
        return CoroutinesRoom.execute(database, true, new AbusiveChatReportRawDao_Impl$5(this, new ArrayList(reports)), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // Writes pass true, so Room runs the callable as a transactional write; the callable also
        // acquires and releases the shared statement itself.
        return CoroutinesRoom.execute(database, true, new AbusiveChatReportRawDao_Impl$7(this), continuation);
    }

    @Override
    public final Object deleteRowById(final int reportId, Continuation continuation) {
        // The id is handed to the callable as is; an id with no row turns the delete into a no-op.
        return CoroutinesRoom.execute(database, true, new AbusiveChatReportRawDao_Impl$8(this, reportId), continuation);
    }

    @Override
    public final Flow observeAll() {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final String query = "SELECT * FROM abusive_reports ORDER BY abusiveChatReportCreated DESC";
        // The query has no placeholders, so it is acquired with zero arguments; rows come newest
        // first, and under DESC SQLite places NULL creation times last.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        // The flow watches only abusive_reports, so changes to other tables do not rerun the
        // query; the callable reuses this same statement on every rerun.
        return CoroutinesRoom.createFlow(database, false, new String[]{"abusive_reports"}, new AbusiveChatReportRawDao_Impl$9(this, statement));
    }

    @Override
    public final Object getAll(Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final String query = "SELECT * FROM abusive_reports ORDER BY abusiveChatReportCreated DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 0);
        // A read passes false for the transaction flag and gets a new CancellationSignal per call;
        // the callable, not this method, releases the statement.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new AbusiveChatReportRawDao_Impl$10(this, _statement), continuation);
    }

    @Override
    public final Flow observeRowById(final int reportId) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final String query = "SELECT * FROM abusive_reports WHERE abusiveReportId = ?";
        // One bind slot is reserved for the id placeholder and bound only once here, so every
        // rerun of the flow looks up that same id.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, reportId);
        return CoroutinesRoom.createFlow(database, false, new String[]{"abusive_reports"}, new AbusiveChatReportRawDao_Impl$11(this, statement));
    }

    @Override
    public final Object findRowById(final int reportId, Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final String query = "SELECT * FROM abusive_reports WHERE abusiveReportId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);
        // The id is bound before the callable is built, and the callable releases the statement
        // after its single read.
        _statement.bindLong(1, reportId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new AbusiveChatReportRawDao_Impl$12(this, _statement), continuation);
    }

}
