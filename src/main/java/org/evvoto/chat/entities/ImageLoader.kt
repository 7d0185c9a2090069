/*
 * Contract for loading possibly-null ImageData into an ImageView and clearing it.
 */
package org.evvoto.chat.entities

import android.widget.ImageView

interface ImageLoader {
    fun load(imageView: ImageView, data: ImageData?, imageLoaderConfig: ImageLoaderConfig)
    fun clear(imageView: ImageView)
}
