package org.evvoto.chat.core.entities

import android.content.Context
import dagger.hilt.android.internal.managers.ViewComponentManager

interface PushLogger : Cleanable {

    /**
     * Takes Hilt's fragment context wrapper specifically, so a plain Context cannot be passed
     * here.
     */
    suspend fun logContext(context: ViewComponentManager.FragmentContextWrapper)
    suspend fun logNotification(
        context: Context,
        title: String,
        priority: Int,
        text: String,
        tag: String
    )
}
