/*
 * Builds cursors for SQLiteDatabase queries in one of two ways, chosen by mode. Mode 0 binds the
 * stored SupportSQLiteQuery's arguments onto the framework query and returns a plain SQLiteCursor.
 * Any other mode hands all four arguments to a stored function.
 */
package com.norsavex

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

class CursorFactoryAdapter(
    val target: Any,
    val mode: Int,
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor {
        return when (mode) {
            0 -> {
                (target as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            else ->
                (target as (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor).invoke(
                    db,
                    driver,
                    editTable,
                    query,
                )
        }
    }
}
