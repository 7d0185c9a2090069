/*
 * Declares a source of the current epoch instant.
 */
package org.evvoto.chat.core.entities

interface TimeProvider {

    fun now(): EpochInstant
}
