/*
 * Holds one avatar entry as a Diffable keyed by its ids string, with an optional image call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.helpers.getAttachmentKey
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers.compareAvatar
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

data class Avatar(
    val ids: String,
    val image: Call<*>?,
) : Diffable {
    override val id: Any
        get() = ids

    override fun equals(other: Any?) = compareAvatar(other)

    override fun hashCode(): Int {
        // A missing image adds 0, so an avatar with ids "a" and no image hashes to "a".hashCode()
        // * 31.
        return ids.hashCode() * 31 + (image?.let { getAttachmentKey(it).hashCode() } ?: 0)
    }
}
