/*
 * Supplies a new identifier string on each call to generate.
 */
package org.evvoto.chat.core.entities

interface UUIDGenerator {
    fun generate(): String
}
