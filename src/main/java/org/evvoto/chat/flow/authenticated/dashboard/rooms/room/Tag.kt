/*
 * Coloured label row item whose diff id is the text resource alone, ignoring colour and issue
 * type.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.annotation.StringRes
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.helpers.Diffable

data class Tag(
    val bgColor: Int,
    @StringRes val text: Int,
    val issueType: PostStateType?
) : Diffable {
    override val id: Any
        get() = text
}
