package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the abusive_reports table. One-shot reads and writes take a Continuation and run
 * through CoroutinesRoom; the observe methods return a Flow.
 */
@SuppressWarnings("unchecked")
public final class AbusiveChatReportRawDao_Impl implements AbusiveChatReportRawDao {

    /**
     * The list is cast to ArrayList, so passing any other List type throws ClassCastException
     * before anything reaches the database.
     */
    @Override
    public final Object insertAll(List reports, Continuation continuation) {
        return CoroutinesRoom.execute(null, true, new AbusiveChatReportRawDao_Impl$5(this, (ArrayList) reports), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(null, true, new AbusiveChatReportRawDao_Impl$7(this), continuation);
    }

    /**
     * reportId is an int here, so ids outside the int range cannot be looked up through this
     * method.
     */
    @Override
    public final Object findRowById(final int reportId, Continuation continuation) {
        return CoroutinesRoom.execute(null, true, new AbusiveChatReportRawDao_Impl$8(this, reportId), continuation);
    }

    @Override
    public final Flow observeAll() {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final String query = "SELECT * FROM abusive_reports ORDER BY abusiveChatReportCreated DESC";
        // The query has no '?' placeholders and 0 is passed. observeById passes 1 for its single
        // placeholder, so keep the two in step when editing the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        return CoroutinesRoom.createFlow(null, false, new String[]{"abusive_reports"}, new AbusiveChatReportRawDao_Impl$9(this, statement));
    }

    @Override
    public final Object count(Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final String query = "SELECT * FROM abusive_reports ORDER BY abusiveChatReportCreated DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 0);
        return CoroutinesRoom.execute(null, false, new CancellationSignal(),
                new AbusiveChatReportRawDao_Impl$10(this, _statement), continuation);
    }

    @Override
    public final Flow observeById(final int reportId) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final String query = "SELECT * FROM abusive_reports WHERE abusiveReportId = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, reportId);
        return CoroutinesRoom.createFlow(null, false, new String[]{"abusive_reports"}, new AbusiveChatReportRawDao_Impl$11(this, statement));
    }

    @Override
    public final Object getById(final int reportId, Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final String query = "SELECT * FROM abusive_reports WHERE abusiveReportId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);
        _statement.bindLong(1, reportId);
        return CoroutinesRoom.execute(null, false, new CancellationSignal(),
                new AbusiveChatReportRawDao_Impl$12(this, _statement), continuation);
    }

    public AbusiveChatReportRawDao_Impl() {
    }

}
