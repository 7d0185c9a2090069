package org.evvoto.chat.core.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Width and height of an image in pixels.
 */
@Parcelize
data class Dimension(val width: Int, val height: Int) : Parcelable
