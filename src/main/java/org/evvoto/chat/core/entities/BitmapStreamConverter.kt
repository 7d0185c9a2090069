/*
 * Converts bitmaps to and from streams: read decodes the input and then closes it, while write
 * compresses the bitmap as PNG into the caller's stream without closing it.
 */
package org.evvoto.chat.core.entities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.InputStream
import java.io.OutputStream

class BitmapStreamConverter : StreamConverter<Bitmap> {

    override suspend fun read(stream: InputStream): Bitmap? {
        val bitmap = BitmapFactory.decodeStream(stream)
        withContext(Dispatchers.IO) {
            // A close failure is only logged, so the decoded bitmap is still returned.
            try {
                stream.close()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        return bitmap
    }

    override suspend fun write(value: Bitmap, stream: OutputStream) {
        value.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }
}
