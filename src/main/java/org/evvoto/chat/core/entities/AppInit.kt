package org.evvoto.chat.core.entities

/**
 * Init action must be executed on app start
 */
interface AppInit {

    /**
     * Run init actions
     */
    fun run()

}
