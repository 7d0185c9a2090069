/*
 * Copies a file's bytes into a given MediaStore entry, then clears its pending flag and reports
 * the entry. Copying runs on IO, while the update and the callback run on Main.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.zalretix.commons.zalretix_commons.helpers.copyStream

class SaveFileToDownloadFolderApi29(
    private val context: Context,
    private val uri: Uri,
    private val file: File,
    private val values: ContentValues,
    private val callback: (Context, File, Uri) -> Unit,
) {
    suspend operator fun invoke() {
        try {
            coroutineScope {
                val outputStream = context.contentResolver.openOutputStream(uri)
                // A null stream skips the copy, yet the entry is still marked ready and the
                // callback still runs.
                if (outputStream != null) {
                    withContext(Dispatchers.IO) {
                        outputStream.use {
                            FileInputStream(file).use { inputStream ->
                                copyStream(inputStream, outputStream)
                                inputStream
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    // IS_PENDING false makes the entry visible to other apps; the null selection
                    // updates only the row at uri.
                    values.put(MediaStore.Images.Media.IS_PENDING, false)

                    context.contentResolver.update(uri, values, null, null)
                    callback(context, file, uri)
                }
            }
        }catch (io: IOException) {
            io.printStackTrace()
        }
    }
}
