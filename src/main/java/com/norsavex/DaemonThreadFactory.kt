/*
 * Creates each thread with the same fixed name and the daemon flag given at construction.
 */
package com.norsavex

import java.util.concurrent.ThreadFactory

class DaemonThreadFactory(val name: String, val daemon: Boolean) : ThreadFactory {

    override fun newThread(runnable: Runnable?): Thread {
        return Thread(runnable, name).apply {
            isDaemon = this@DaemonThreadFactory.daemon
        }
    }

}
