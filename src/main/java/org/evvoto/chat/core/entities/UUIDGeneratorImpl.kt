/*
 * Produces random version 4 UUIDs in the 36-character hyphenated text form.
 */
package org.evvoto.chat.core.entities

import java.util.UUID

class UUIDGeneratorImpl: UUIDGenerator {
    override fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
