/*
 * Holds one menu entry: an id plus string and drawable resource ids for its title and icon.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuItem(
    val itemId: Int,
    @StringRes
    val title: Int,
    @DrawableRes
    val icon: Int,
)
