/*
 * Parcelable arguments holding a room holder type and an optional deep link URI.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomHolderArgs(
  val type: RoomHolderType, val deepLinkUri: String?
): Parcelable
