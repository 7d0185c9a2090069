package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request class for Chat Subscriber Edits
 *
 * @param id ID of the subscriber to edit.
 * @param sendReadReceipts Whether or not to send read receipts.
 */
@JsonClass(generateAdapter = true)
data class ChatSubscriberEditRequest(

    @Json(name = "id")
    val id: Long,

    @Json(name = "sendReadReceipts")
    val sendReadReceipts: Boolean

)
