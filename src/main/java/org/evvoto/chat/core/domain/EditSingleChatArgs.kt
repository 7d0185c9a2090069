/*
 * Parcelable bundle of one chat room's details, including nested profile arguments and group-chat
 * users, so it can be written to a Parcel.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditSingleChatArgs(
    val chatroomId: Long,
    val otherUserId: Int?,
    val authorId: Int?,
    val created: Long?,
    val fullName: String?,
    val company: String,
    val avatar: String?,
    val deleted: Boolean,
    val profileArgs: ForeignProfileArgs?,
    val isGlobalChat: Boolean,
    val users: List<EditGroupChatArgs.User>?,
) : Parcelable
