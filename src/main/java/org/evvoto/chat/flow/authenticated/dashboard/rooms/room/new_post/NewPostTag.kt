/*
 * Display wrapper that pairs any tag value with a label and a selection flag.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import androidx.annotation.StringRes
import org.evvoto.chat.helpers.Diffable

internal data class NewPostTag<T>(
        @StringRes val textResource: Int,
        val isSelected: Boolean,
        val original: T
) : Diffable {
    /**
     * The id is textResource only, so changing the selection keeps the same id.
     */
    override val id: Any get() = textResource
}
