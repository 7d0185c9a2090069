/*
 * A Runnable pairing a QueryInterceptorDatabase with a kind code that selects which of four
 * branches run takes.
 */
package com.norsavex

import androidx.room.support.QueryInterceptorDatabase

class DatabaseQueryRunnable(val instance: QueryInterceptorDatabase, val kind: Int) : Runnable {
    override fun run() {
        // Every kind ends in a NullPointerException.
        when (kind) {
            0 -> throw NullPointerException()
            1 -> throw NullPointerException()
            2 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }
}
