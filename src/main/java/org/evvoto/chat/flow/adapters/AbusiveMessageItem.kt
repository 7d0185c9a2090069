/*
 * Wraps a Unit message as a Diffable item for AbusiveMessageAdapter rows.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.helpers.Diffable

data class AbusiveMessageItem(val message: Unit): Diffable {
    override val id: Any
        get() {
            throw NullPointerException()
        }
}
