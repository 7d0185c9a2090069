package org.evvoto.chat.helpers

/**
 * Contract for view models exposing one start action, performStart, to callers.
 */
interface StartActivityViewModel {
    fun performStart()
}
