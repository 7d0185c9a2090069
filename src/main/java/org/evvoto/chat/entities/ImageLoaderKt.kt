/*
 * Converts domain FileType values into ImageData. Files and URIs map directly, while a Url's Call
 * becomes downloadable data, or null when that Call is absent.
 */
@file:JvmName("ImageLoaderKt")

package org.evvoto.chat.entities

import org.evvoto.chat.core.domain.FileType
import retrofit2.Call

fun FileType.toImageData(): ImageData? {
    return when (val t = this) {
        is FileType.File -> ImageData.FileImageData(t.file)
        is FileType.Uri -> ImageData.UriImageData(t.uri)
        is FileType.Url -> t.url?.toDownloadableImageData()
    }
}

fun Call<*>.toDownloadableImageData(): ImageData.DownloadableImageData =
    ImageData.DownloadableImageData(data = this)
