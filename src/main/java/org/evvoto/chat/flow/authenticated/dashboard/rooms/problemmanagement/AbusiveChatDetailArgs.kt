/*
 * Bundles a chat report id and its chat type into one Parcelable value.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.evvoto.chat.flow.adapters.ChatType

/**
 * Parcelize generates the parceling code from these two constructor properties.
 */
@Parcelize
data class AbusiveChatDetailArgs(
    val chatReportId: Int,
    val chatType: ChatType,
) : Parcelable
