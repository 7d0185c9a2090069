/*
 * Routes all image loading and clearing through one shared ImageLoader; defaultImageLoader must be
 * assigned before any call or lateinit throws. The JvmName functions give Java callers plain
 * non-extension forms.
 */
package org.evvoto.chat.entities

import android.widget.ImageView

object DefaultImageLoader {

    lateinit var defaultImageLoader: ImageLoader

    fun ImageView.loadImage(data: ImageData?, config: ImageLoaderConfig) = defaultImageLoader.load(this, data, config)

    fun ImageView.loadImage(data: ImageData?) = loadImage(data, ImageLoaderConfig())

    fun ImageView.clearImage() = defaultImageLoader.clear(this)

    @JvmName("loadImageInto")
    fun loadImage(target: ImageView, data: ImageData?, config: ImageLoaderConfig = ImageLoaderConfig()) = target.loadImage(data, config)

    @JvmName("clearImageOf")
    fun clearImage(view: ImageView) = view.clearImage()
}
