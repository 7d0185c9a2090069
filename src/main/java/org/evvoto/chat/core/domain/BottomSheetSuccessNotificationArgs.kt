/*
 * Arguments for a success bottom sheet: a title and an optional message, parcelable for passing
 * between screens.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetSuccessNotificationArgs(
    val title: Int, val message: Int? = null
) : Parcelable
