/*
 * Puts the fixed items first and then the input in reverse order, so [a] with input [x, y] gives
 * [a, y, x], and a null input gives just [a].
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

class LatestItemScrollMapper(private val item: List<Any?>) : ((List<Any?>?) -> List<Any?>) {
    override fun invoke(p1: List<Any?>?): List<Any?> {
        return item + (p1 ?: emptyList()).reversed()
    }
}
