package org.evvoto.chat.core.entities

import android.content.Context

interface PushLogger : Cleanable {

    /**
     * Sends the push logs that were queued while offline.
     */
    suspend fun logEnqueued(ctx: Context)

    /**
     * Logs one delivered push, or queues it when there is no network.
     */
    suspend fun logPush(
        ctx: Context,
        pushMessageId: String,
        userId: Int,
        userData: String,
        pushData: String,
    )
}
