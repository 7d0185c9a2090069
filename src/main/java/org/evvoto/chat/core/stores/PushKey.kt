/*
 * Store key wrapping a nullable push id; toString labels it id.
 */
package org.evvoto.chat.core.stores

data class PushKey(val pushId: Int?) {

    override fun toString(): String {
        return "PushKey(id=$pushId)"
    }

}
