package org.evvoto.chat.core.entities

/**
 * Service for auto refresh token
 */
interface AutoRefreshToken {

    /**
     * Will periodicity refresh token
     */
    fun start()

    /**
     * Will stop auto refresh token
     */
    fun stop()

}
