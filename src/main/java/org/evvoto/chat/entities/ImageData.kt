/*
 * Closed set of image sources a loader accepts: a Uri, a File, a Bitmap, a data-less drawable
 * marker, or a retrofit Call to download. All DrawableImageData instances compare equal and share
 * one hash.
 */
package org.evvoto.chat.entities

import android.graphics.Bitmap
import android.net.Uri
import retrofit2.Call
import java.io.File

sealed class ImageData() {
    data class UriImageData(val data: Uri) : ImageData()
    data class FileImageData(val data: File) : ImageData()
    data class BitmapImageData(val data: Bitmap) : ImageData()
    class DrawableImageData : ImageData() {
        override fun equals(other: Any?): Boolean = other is DrawableImageData

        override fun hashCode(): Int = 0.hashCode()

        override fun toString(): String = "DrawableImageData(data=0)"
    }
    data class DownloadableImageData(val data: Call<*>) : ImageData()
}
