package org.evvoto.chat.entities

import android.widget.ImageView

object DefaultImageLoader {

    /**
     * Must be assigned before any loadImage or clearImage call, or the access throws.
     */
    lateinit var defaultImageLoader: ImageLoader

    fun ImageView.loadImage(data: ImageData?, config: ImageLoaderConfig) = defaultImageLoader.load(this, data, config)

    fun ImageView.loadImage(data: ImageData?) = loadImage(data, ImageLoaderConfig())

    fun ImageView.clearImage() = defaultImageLoader.clear(this)
}
