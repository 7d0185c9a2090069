/*
 * Supplies the current wall-clock time in milliseconds since the epoch.
 */
package org.evvoto.chat.core.entities

internal class TimeProviderImpl : TimeProvider {

    override fun now(): EpochInstant {
        return System.currentTimeMillis()
    }
}
