/*
 * Wraps one Post as Parcelable arguments, with Parcelize generating the parcel code.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.evvoto.chat.core.domain.Post

@Parcelize
data class RoomFilterArgs(val post: Post) : Parcelable
