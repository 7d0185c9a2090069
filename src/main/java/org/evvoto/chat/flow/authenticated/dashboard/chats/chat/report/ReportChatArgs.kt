/*
 * Parcelable arguments for reporting a chat: its id, whether it is global or a group, and its
 * optional participants.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportChatArgs(
    val chatId: Long,
    val isGlobal: Boolean,
    val isGroup: Boolean,
    val users: List<User>?
) : Parcelable {
    @Parcelize
    data class User(
        val id: Int?,
        val fullName: String?
    ) : Parcelable
}
