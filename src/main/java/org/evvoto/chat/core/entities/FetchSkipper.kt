package org.evvoto.chat.core.entities

/**
 * Determines if a fetch should be skipped.
 */
interface FetchSkipper {
    /**
     * @return true if the fetch should be skipped
     */
    fun shouldSkip(): Boolean
}
