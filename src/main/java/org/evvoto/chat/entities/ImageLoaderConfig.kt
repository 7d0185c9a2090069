/*
 * Per-request loader options. Every field has a default, so ImageLoaderConfig() gives FILL scaling
 * and PREFER_RGB_565 decoding.
 */
package org.evvoto.chat.entities

import androidx.annotation.DrawableRes
import com.bumptech.glide.load.DecodeFormat

data class ImageLoaderConfig(
    @DrawableRes val placeholder: Int? = null,
    @DrawableRes val error: Int? = null,
    @DrawableRes val fallback: Int? = null,
    val transformation: Transformation? = null,
    val scaleType: ScaleType? = ScaleType.FILL,
    val customCacheKey: String? = null,
    val completed: (() -> Unit)? = null,
    val decodeFormat: DecodeFormat = DecodeFormat.PREFER_RGB_565,
)
