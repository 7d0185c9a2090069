/*
 * Adapts a suspend block into a Cleanable whose clean runs the block.
 */
package org.evvoto.chat.core.entities

fun cleanable(block: suspend () -> Unit): Cleanable = object : Cleanable {
    override suspend fun clean() {
        block()
    }
}
