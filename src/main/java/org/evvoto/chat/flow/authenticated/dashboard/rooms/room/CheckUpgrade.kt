/*
 * Answers whether the user can upgrade by delegating to upgradeInteractor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.User

suspend fun RoomViewModel.checkUpgrade(user: User): Boolean =
    upgradeInteractor.canUpgrade(user)
