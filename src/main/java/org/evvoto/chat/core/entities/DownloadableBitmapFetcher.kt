/*
 * Fetches a remote file's bitmap by running its network call and decoding the response body with
 * the injected BitmapStreamConverter. Fetches for the same key run one after another through a
 * per-key mutex.
 */
package org.evvoto.chat.core.entities

import android.graphics.Bitmap
import kotlinx.coroutines.sync.withLock
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.create
import org.zalretix.commons.zalretix_commons.helpers.enqueueSuspended
import org.zalretix.commons.zalretix_commons.helpers.requestUrl
import org.evvoto.chat.core.helpers.containsTilde

class DownloadableBitmapFetcher(val bitmapConverter: BitmapStreamConverter) : Fetcher<RemoteFile, Bitmap>,
  Loggable by create() {

  private val keyMutex = KeyMutex<String>()

  override suspend fun fetch(data: RemoteFile): Bitmap? {
    // One lock per key so the same file is not downloaded twice at once
    val mutex = keyMutex[data.key]
    return mutex.withLock {
      // Requests whose URL fails containsTilde return null without any network call.
      if (!data.call.requestUrl().containsTilde()) {
        null
      } else {
        // A clone of the call is executed, not data.call itself, and a null body yields a null
        // bitmap.
        val bitmap = data.call.clone().enqueueSuspended().body()?.let { bitmapConverter.read(it.byteStream()) }
        log("Cache DownloadableBitmapFetcher fetch key: ${data.key} value: ${bitmap != null}")
        bitmap
      }
    }
  }
}
