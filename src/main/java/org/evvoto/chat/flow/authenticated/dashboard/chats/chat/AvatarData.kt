/*
 * Pairs an optional download call with a drawable placeholder resource id.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.annotation.DrawableRes
import retrofit2.Call

data class AvatarData(val downloadableFile: Call<*>?, @DrawableRes val placeholder: Int)
