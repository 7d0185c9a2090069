/*
 * Every kind, including values above 3, makes the same instance.K.a() call, so kind never changes
 * what run does.
 */
package com.norsavex

import androidx.room.QueryInterceptorStatement

class StatementCloseRunnable(val instance: QueryInterceptorStatement, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> instance.K.a()
            1 -> instance.K.a()
            2 -> instance.K.a()
            3 -> instance.K.a()
            else -> instance.K.a()
        }
    }
}
