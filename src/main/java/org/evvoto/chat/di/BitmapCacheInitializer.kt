package org.evvoto.chat.di

import android.graphics.Bitmap
import org.evvoto.chat.core.entities.ReadOnlyCache
import org.evvoto.chat.core.entities.RemoteFile
import org.evvoto.chat.entities.CachingImageLoader
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.GlideImageLoader

/**
 * This replaces the global DefaultImageLoader.defaultImageLoader, so any image loads made before invoke()
 * still use the previous loader.
 */
class BitmapCacheInitializer(private val cache: ReadOnlyCache<RemoteFile, Bitmap?>) : () -> Unit {
    override fun invoke() {
        // The cache answers null for an image it can't fetch; the loader reads it as such.
        @Suppress("UNCHECKED_CAST")
        DefaultImageLoader.defaultImageLoader = CachingImageLoader(
            cache as ReadOnlyCache<RemoteFile, Bitmap>,
            GlideImageLoader()
        )
    }
}
