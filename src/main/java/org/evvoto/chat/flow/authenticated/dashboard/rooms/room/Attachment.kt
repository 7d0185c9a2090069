/*
 * Holds one attachment row: a title, a subtitle, a Retrofit call for its content, and a type. It
 * is a Diffable whose id is its full toString text.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.helpers.getAttachmentKey
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers.compareAttachment
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

data class Attachment(
    val title: String,
    val subtitle: String,
    val url: Call<*>,
    val type: String,
) : Diffable {
    override val id: Any
        get() = toString()

    override fun equals(other: Any?): Boolean {
        return compareAttachment(other)
    }

    override fun hashCode(): Int {
        // Hashes the key that getAttachmentKey derives from the call, not the call object itself,
        // mixed in with 31 as the multiplier.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + getAttachmentKey(url).hashCode()
        return 31 * result + type.hashCode()
    }
}
