/*
 * Loads an ImageData into an ImageView through Glide. The sealed variant picks the request model,
 * then the ImageLoaderConfig sets the decode format, the error and fallback drawables, the scaling
 * and an optional rounded or circular transform before the request targets the view. clear cancels
 * any Glide request tied to that view.
 */
package org.evvoto.chat.entities

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl

class GlideImageLoader : ImageLoader, Loggable by LoggableImpl("GlideImageLoader", false) {

    override fun load(imageView: ImageView, data: ImageData?, imageLoaderConfig: ImageLoaderConfig) {
        log("loadImage: $data")

        Glide.with(imageView)
            .let { requestManager ->
                // Downloadable data and null have no model, Glide then shows the error/fallback drawable
                val model: Any? = when (data) {
                    is ImageData.UriImageData -> data.data
                    is ImageData.FileImageData -> data.data
                    is ImageData.BitmapImageData -> data.data
                    is ImageData.DrawableImageData -> 0
                    else -> null
                }
                requestManager.asDrawable().load(model)
            }
            .let { builder ->
                builder.format(imageLoaderConfig.decodeFormat)
                // Error and fallback are set only when the config supplies them. Glide shows
                // fallback for a null model and error when loading fails.
                imageLoaderConfig.error?.let { error -> builder.error(error) }
                imageLoaderConfig.fallback?.let { fallback -> builder.fallback(fallback) }
                // A null scale type, or any other value, falls back to centerCrop, the same as
                // FILL.
                when (imageLoaderConfig.scaleType) {
                    ScaleType.FILL -> builder.centerCrop()
                    ScaleType.FIT -> builder.fitCenter()
                    else -> builder.centerCrop()
                }
                // The radius goes through toInt() because Glide's RoundedCorners takes an Int
                // pixel radius.
                when (val t = imageLoaderConfig.transformation) {
                    is Transformation.RoundedCorners -> builder.transform(RoundedCorners(t.rounded.toInt()))
                    Transformation.Circle -> builder.transform(CircleCrop())
                    else -> {}
                }
                builder
            }
            .into(imageView)
    }

    override fun clear(imageView: ImageView) {
        try {
            Glide.with(imageView).clear(imageView)
        } catch (e: Exception) {
        }
    }
}
