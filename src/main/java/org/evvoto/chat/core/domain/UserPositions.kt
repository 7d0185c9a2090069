package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The badges shown for a user's roles, in display order; null when the user has no role list.
 */
@Parcelize
data class UserPositions(val list: List<BadgeData>?) : Parcelable
