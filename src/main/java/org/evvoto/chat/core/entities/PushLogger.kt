package org.evvoto.chat.core.entities

import android.content.Context
import dagger.hilt.android.internal.managers.ViewComponentManager

interface PushLogger : Cleanable {

    /**
     * Sends the push logs queued while offline.
     */
    suspend fun logContext(context: Context)
    suspend fun logNotification(
        context: Context,
        pushMessageId: String,
        userId: Int,
        userData: String,
        pushData: String
    )
}
