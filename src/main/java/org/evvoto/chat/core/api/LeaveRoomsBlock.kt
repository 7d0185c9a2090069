/*
 * Leaves the given rooms by wrapping all their ids in one ChatLeavingRequest and sending it with a
 * single suspending API call.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.apis.RoomsRestDeprecatedControllerApi
import org.evvoto.chat.app.api.models.ChatLeavingRequest

internal suspend fun leaveRoomsBlock(
    api: RoomsRestDeprecatedControllerApi,
    rooms: List<Long>
) {
    val request = ChatLeavingRequest(
        chatRoomIds = rooms
    )
    api.leaveFromRoom(
        chatLeavingRequest = request
    )
}
