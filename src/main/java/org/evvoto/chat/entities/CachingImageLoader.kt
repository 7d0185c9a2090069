/*
 * Loads images into views by trying a bitmap cache for downloadable images, then passing the
 * result to a delegate loader for display. Each load for a view first cancels that view's earlier
 * job, so the latest request wins. The cache read runs on the IO dispatcher and the hand-off to
 * the delegate runs on the main thread. Other data and failed reads go straight to the delegate.
 */
package org.evvoto.chat.entities

import android.graphics.Bitmap

import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.requestUrl
import org.evvoto.chat.core.entities.ReadOnlyCache
import org.evvoto.chat.core.entities.RemoteFile
import org.evvoto.chat.core.helpers.getAttachmentKey
import org.evvoto.chat.core.helpers.containsTilde
import java.util.WeakHashMap

/**
 * Jobs run in GlobalScope, so no lifecycle stops them. They end only by finishing or through the
 * cancellation in load and clear.
 */
@OptIn(DelicateCoroutinesApi::class)
@StabilityInferred(parameters = 0)
class CachingImageLoader(private val cache: ReadOnlyCache<RemoteFile, Bitmap>, private val delegate: GlideImageLoader) : ImageLoader, Loggable by LoggableImpl("CachingImageLoader", false) {
    /**
     * Weak keys let a dropped view leave the map. A finished job stays here until the next load or
     * clear for its view.
     */
    private val jobs = WeakHashMap<ImageView, Job>()
    override fun load(imageView: ImageView, data: ImageData?, imageLoaderConfig: ImageLoaderConfig) {
        log("loadImage: $data")
        // Cancelling first stops a slower earlier read from drawing a stale image over this
        // request.
        jobs.remove(imageView)?.cancel()
        when(val imageData = data) {
            is ImageData.DownloadableImageData -> {
                val url = imageData.data
                // The cache read runs on the IO dispatcher. The job is kept per view and cancelled
                // when the view is cleared or loaded again.
                jobs[imageView] = GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // Only URLs whose request URL contains a tilde go through the cache.
                        // Anything else reaches the delegate as null data. A url that is not a
                        // Call<ResponseBody> fails the cast and lands in the generic catch.
                        val bitmap = if (url != null && url.requestUrl().containsTilde()) {
                            @Suppress("UNCHECKED_CAST")
                            cache.read(RemoteFile(url.getAttachmentKey(), url as Call<ResponseBody>))
                        } else {
                            null
                        }

                        withContext(Dispatchers.Main) {
                            val d = bitmap?.let { ImageData.BitmapImageData(it) }
                            val completedBack = imageLoaderConfig.completed
                            // Copies the caller's config field by field, replacing only
                            // customCacheKey with the attachment key.
                            val c = ImageLoaderConfig(
                                placeholder = imageLoaderConfig.placeholder,
                                error = imageLoaderConfig.error,
                                fallback = imageLoaderConfig.fallback,
                                transformation = imageLoaderConfig.transformation,
                                scaleType = imageLoaderConfig.scaleType,
                                customCacheKey = url?.getAttachmentKey(),
                                completed = completedBack,
                                decodeFormat = imageLoaderConfig.decodeFormat
                            )
                            // The completion callback fires before the delegate starts loading,
                            // not after the image is shown.
                            completedBack?.invoke()
                            delegate.load(imageView, d, c)
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so a cancelled job ends quietly instead of falling into the
                        // generic handler and loading the fallback.
                        throw e
                    } catch (e: Exception) {
                        // download and cache errors fall back to the delegate with no data
                        log("loadImage failed: $e")
                        withContext(Dispatchers.Main) {
                            imageLoaderConfig.completed?.invoke()
                            delegate.load(imageView, null, imageLoaderConfig)
                        }
                    }
                }
            }
            else -> {
                // Any other data, null included, skips the cache and goes to the delegate on the
                // calling thread, after the completion callback.
                val completedBack = imageLoaderConfig.completed
                completedBack?.invoke()
                delegate.load(imageView, data, imageLoaderConfig)
            }
        }
    }

    /**
     * Cancels a pending cache read so it cannot load into the view after the delegate clears it.
     */
    override fun clear(imageView: ImageView) {
        jobs.remove(imageView)?.cancel()
        delegate.clear(imageView)
    }
}
