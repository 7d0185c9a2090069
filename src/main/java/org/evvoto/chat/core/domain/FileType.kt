/*
 * Gives one view of a file's name, MIME type and byte size, whether it sits on disk, behind a
 * content Uri or on the server. File reads the disk on each access. Uri asks the ContentResolver
 * and falls back to the Uri's path. Url only reports the name and size it was built with, giving
 * an empty name and 0 bytes when they are missing. No property caches its value.
 */
package org.evvoto.chat.core.domain

import android.content.Context
import android.provider.OpenableColumns
import java.net.URLConnection
import retrofit2.Call

/**
 * A file the user picked or took (File, Uri) or one that already lives on the server (Url, loaded
 * through its call). mimeType falls back to application/octet-stream when nothing tells it.
 */
sealed class FileType {

    abstract val fileName: String

    abstract val mimeType: String

    abstract val size: Long

    data class File(val file: java.io.File) : FileType() {
        override val fileName: String get() = file.name
        override val mimeType: String get() = guessMimeType(file.name)
        override val size: Long get() = file.length()
    }

    data class Uri(val uri: android.net.Uri, val context: Context) : FileType() {
        override val fileName: String
            get() = queryColumn(OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment.orEmpty()
        override val mimeType: String
            get() = context.contentResolver.getType(uri) ?: guessMimeType(fileName)
        override val size: Long
            get() = queryColumn(OpenableColumns.SIZE)?.toLongOrNull()
                ?: uri.path?.let { java.io.File(it).length() } ?: 0L

        private fun queryColumn(column: String): String? =
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                // getColumnIndex returns -1 when the provider lacks the column, and moveToFirst
                // fails on an empty cursor; both cases give null. use closes the cursor either
                // way, and a null cursor also gives null.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
    }

    data class Url(
        val url: Call<*>?,
        val uuid: String? = null,
        val name: String? = null,
        val sizeInBytes: Long? = null
    ) : FileType() {
        override val fileName: String get() = name.orEmpty()
        override val mimeType: String get() = guessMimeType(fileName)
        override val size: Long get() = sizeInBytes ?: 0L
    }

    companion object {
        /**
         * The guess comes from the file name's extension alone. A name without a known extension
         * gets application/octet-stream.
         */
        fun guessMimeType(fileName: String): String =
            URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
    }
}
