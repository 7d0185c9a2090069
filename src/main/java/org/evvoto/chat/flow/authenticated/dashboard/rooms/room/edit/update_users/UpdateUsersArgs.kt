/*
 * Carries a room id as a Parcelable value, so it can travel in a Bundle.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateUsersArgs(
  val roomId: Int
) : Parcelable
