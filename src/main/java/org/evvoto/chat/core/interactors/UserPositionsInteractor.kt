package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserPositions

interface UserPositionsInteractor {

    /**
     * Takes the roles themselves; a null list gives UserPositions(null).
     */
    fun getPositionsFor(userRoles: List<UserOrganizationRole>?): UserPositions

    fun getUserPositions(user: User): UserPositions
}
