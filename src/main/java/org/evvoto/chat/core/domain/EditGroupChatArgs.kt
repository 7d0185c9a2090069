/*
 * Arguments for editing a group chat, passed as a Parcelable whose parcel code @Parcelize
 * generates.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditGroupChatArgs(
    val chatroomId: Long?,
    val authorId: Int?,
    val created: Long?,
    val name: String,
    val avatar: String?,
    val users: List<User>?,
    val isGlobalChat: Boolean
) : Parcelable {

    /**
     * The nested User must be Parcelable because the users list is written into the same parcel.
     */
    @Parcelize
    data class User(
        val id: Int?,
        val fullName: String?
    ) : Parcelable

}
