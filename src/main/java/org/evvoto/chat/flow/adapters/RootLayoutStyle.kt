/*
 * Holds horizontal and vertical padding and an ARGB color, all defaulting to 0.
 */
package org.evvoto.chat.flow.adapters

import androidx.annotation.ColorInt

data class RootLayoutStyle(
    @JvmField
    val paddingHorizontal: Int = 0,

    @JvmField
    val paddingVertical: Int = 0,

    @ColorInt
    @JvmField
    val color: Int = 0,
)
