/*
 * Parcelable arguments for the user list: which ids to load, its title and count, and how taps
 * navigate.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsersListArgs(
    val ids: List<Int>,
    val usersCount: Int,
    val navigateFurther: Boolean,
    val title: Int,
    val openChatDirectly: Boolean,
    val dismiss: Boolean,
) : Parcelable
