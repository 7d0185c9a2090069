/*
 * Parcelable payload naming the nested destination, its arguments, and how the bottom sheet is
 * laid out.
 */
package org.evvoto.chat.flow.global.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetCustomArgs(
    val directionId: Int,
    val directionBundle: Bundle,
    val fullscreen: Boolean,
    val isDraggable: Boolean
) : Parcelable
