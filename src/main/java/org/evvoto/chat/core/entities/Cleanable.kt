/*
 * Declares a suspending clean step for components that can reset their state.
 */
package org.evvoto.chat.core.entities

interface Cleanable {
    suspend fun clean()
}
