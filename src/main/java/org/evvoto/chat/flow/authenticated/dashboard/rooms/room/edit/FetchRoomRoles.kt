/*
 * Fetches the roles of a room for the user id held by userDataProvider.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

internal suspend fun RoomEditViewModel.fetchRoomRoles(roomId: Int) =
    roomInteractor.fetchRoomRoles(roomId, userId = userDataProvider.id)
