/*
 * A Runnable carrying a QueryInterceptorDatabase, a SupportSQLiteQuery and a
 * QueryInterceptorProgram, with kind choosing the branch run takes.
 */
package com.norsavex

import androidx.room.support.QueryInterceptorDatabase
import androidx.room.support.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery

class QueryProgramRunnable(
    val instance: QueryInterceptorDatabase,
    val query: SupportSQLiteQuery,
    val program: QueryInterceptorProgram,
    val kind: Int
) : Runnable {
    override fun run() {
        // Every kind ends in a NullPointerException after reading the query.
        when (kind) {
            // Both branches are identical, so kind does not change what run does.
            0 -> {
                query.sql
                throw NullPointerException()
            }

            else -> {
                query.sql
                throw NullPointerException()
            }
        }
    }
}
