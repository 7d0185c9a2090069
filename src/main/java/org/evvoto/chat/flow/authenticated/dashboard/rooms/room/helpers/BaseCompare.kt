/*
 * Compares two values with == and returns the resulting Boolean typed as Any.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers

internal class BaseCompare : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return p1 == p2
    }

}
