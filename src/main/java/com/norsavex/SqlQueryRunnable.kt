/*
 * A Runnable holding a QueryInterceptorDatabase and an SQL string, with kind selecting which of
 * its two branches run takes.
 */
package com.norsavex

import androidx.room.support.QueryInterceptorDatabase

class SqlQueryRunnable(
    val instance: QueryInterceptorDatabase,
    val sql: String,
    val kind: Int
) : Runnable {
    override fun run() {
        // Every kind ends in a NullPointerException.
        when (kind) {
            0 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }
}
