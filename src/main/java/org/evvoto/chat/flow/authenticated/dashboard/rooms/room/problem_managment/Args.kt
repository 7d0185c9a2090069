/*
 * Parcelable holder for an optional notification id and notification type, either of which may be
 * null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Args(
    val notificationID: Int?,
    val notificationType: String?
) : Parcelable {
    /**
     * Prints both fields, null values included.
     */
    override fun toString(): String {
        return "Args(notificationID=$notificationID, notificationType=$notificationType)"
    }
}
