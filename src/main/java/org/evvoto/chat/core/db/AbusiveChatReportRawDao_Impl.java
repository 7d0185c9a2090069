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
        return CoroutinesRoom.c(null, new AbusiveChatReportRawDao_Impl$5(this, (ArrayList) reports), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.c(null, new AbusiveChatReportRawDao_Impl$7(this), continuation);
    }

    /**
     * reportId is an int here, so ids outside the int range cannot be looked up through this
     * method.
     */
    @Override
    public final Object findRowById(final int reportId, Continuation continuation) {
        return CoroutinesRoom.c(null, new AbusiveChatReportRawDao_Impl$8(this, reportId), continuation);
    }

    @Override
    public final Flow observeAll() {
        TreeMap treeMap = RoomSQLiteQuery.v1;
        final String query = "SELECT * FROM abusive_reports ORDER BY abusiveChatReportCreated DESC";
        // The query has no '?' placeholders and 0 is passed. observeById passes 1 for its single
        // placeholder, so keep the two in step when editing the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.Companion.a(0, query);
        return CoroutinesRoom.a(null, new String[]{"abusive_reports"}, new AbusiveChatReportRawDao_Impl$9(this, statement));
    }

    @Override
    public final Object count(Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.v1;
        final String query = "SELECT * FROM abusive_reports ORDER BY abusiveChatReportCreated DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(0, query);
        return CoroutinesRoom.b(null, new CancellationSignal(),
                new AbusiveChatReportRawDao_Impl$10(this, _statement), continuation);
    }

    @Override
    public final Flow observeById(final int reportId) {
        TreeMap treeMap = RoomSQLiteQuery.v1;
        final String query = "SELECT * FROM abusive_reports WHERE abusiveReportId = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.Companion.a(1, query);
        statement.bindLong(1, reportId);
        return CoroutinesRoom.a(null, new String[]{"abusive_reports"}, new AbusiveChatReportRawDao_Impl$11(this, statement));
    }

    @Override
    public final Object getById(final int reportId, Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.v1;
        final String query = "SELECT * FROM abusive_reports WHERE abusiveReportId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, query);
        _statement.bindLong(1, reportId);
        return CoroutinesRoom.b(null, new CancellationSignal(),
                new AbusiveChatReportRawDao_Impl$12(this, _statement), continuation);
    }

    public AbusiveChatReportRawDao_Impl() {
    }

}
