/*
 * Closed set of parcelable update kinds for a chat message: read/delivered text, deletion,
 * attachment lists, or a last-message flag.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.os.Parcelable

/**
 * Sealed, so a when over these payloads can cover every variant without an else branch.
 */
sealed class MessageUpdatePayload : Parcelable {
    @kotlinx.parcelize.Parcelize
    data class ReadOrDelivered(val message: String?) : MessageUpdatePayload()
    @kotlinx.parcelize.Parcelize
    object MessageDeleted : MessageUpdatePayload()
    @kotlinx.parcelize.Parcelize
    data class Attachment(val attachments: List<Parcelable>?, val parentAttachments: List<Parcelable>?) : MessageUpdatePayload()
    @kotlinx.parcelize.Parcelize
    data class LastMessage(val isLast: Boolean) : MessageUpdatePayload()
}
