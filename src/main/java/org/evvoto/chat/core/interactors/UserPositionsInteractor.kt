package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserPositions

interface UserPositionsInteractor {

    /**
     * Takes an untyped list, unlike getUserPositions.
     */
    fun getPositionsFor(list: List<Any?>): UserPositions

    fun getUserPositions(user: User): UserPositions
}
