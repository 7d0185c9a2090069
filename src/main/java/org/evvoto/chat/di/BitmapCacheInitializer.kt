package org.evvoto.chat.di

import android.graphics.Bitmap
import org.evvoto.chat.core.entities.ReadOnlyCache
import org.evvoto.chat.core.entities.RemoteFile
import org.evvoto.chat.entities.CachingImageLoader
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.GlideImageLoader

/**
 * This replaces the global DefaultImageLoader.imageLoader, so any image loads made before invoke()
 * still use the previous loader.
 */
class BitmapCacheInitializer(private val cache: ReadOnlyCache<RemoteFile, Bitmap?>) : () -> Unit {
    override fun invoke() {
        DefaultImageLoader.imageLoader = CachingImageLoader(
            cache,
            GlideImageLoader()
        )
    }
}
