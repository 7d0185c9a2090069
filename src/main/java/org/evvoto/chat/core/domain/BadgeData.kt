/*
 * Pairs a user's organization role with a label, parcelable for passing between Android
 * components.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeData(
    val userPositionEnum: UserOrganizationRole,
    val label: String
) : Parcelable
