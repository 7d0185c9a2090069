/*
 * Defines WAMP connection access: current or awaited session, disconnect, and session flows.
 */
package org.evvoto.chat.core.api

import kotlinx.coroutines.flow.Flow

interface Wamp {
    fun getSession(): Session?
    fun disconnect()
    val events: Flow<Session?>
    suspend fun awaitSession(): Session
    fun observeEvents(): Flow<Session?>
}
