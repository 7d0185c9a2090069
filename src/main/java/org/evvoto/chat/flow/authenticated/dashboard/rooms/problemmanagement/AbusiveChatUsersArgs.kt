/*
 * Holds one chat's and report's abusive-user lists and display options as a single Parcelable
 * value.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every property type must be one it can write.
 */
@Parcelize
data class AbusiveChatUsersArgs(
    val users: List<Parcelable>,
    val hiddenManagers: List<Parcelable>,
    val isGlobalChat: Boolean,
    val chatId: Long,
    val reportId: Int,
    val userClickAction: UserClickAction,
    val usersType: UsersType
) : Parcelable
