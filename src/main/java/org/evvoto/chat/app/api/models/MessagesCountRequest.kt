/*
 * Request body naming a chat room and a participant; both JSON keys are required because neither
 * property has a default.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesCountRequest (

        /* id */
        @Json(name = "chatRoomId")
        val chatRoomId: Long,
        /* id */
        @Json(name = "participantId")
        val participantId: Int

)
