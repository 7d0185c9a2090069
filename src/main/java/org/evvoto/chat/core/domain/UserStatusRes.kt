package org.evvoto.chat.core.domain

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * A status with the colour and text that show it.
 */
data class UserStatusRes(
    @ColorRes val color: Int,
    @StringRes val textResource: Int,
    val original: UserStatus
)
