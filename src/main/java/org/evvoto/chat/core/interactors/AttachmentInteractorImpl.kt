/*
 * Saves attachments into an "attachment_temp" folder inside the app's cache directory. It reads
 * from the read-only cache first and otherwise runs a copy of the given Retrofit call.
 * getAttachmentFile and getCachedFile resolve a name to the same path in that folder, so a file
 * written by downloadAttachment is the one later looked up. clearTemp empties the folder in the
 * background.
 */
package org.evvoto.chat.core.interactors

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.zalretix.commons.zalretix_commons.helpers.copyStream
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.entities.ReadOnlyCache
import org.evvoto.chat.core.entities.RemoteFile
import org.evvoto.chat.core.helpers.getAttachmentKey
import retrofit2.Call
import timber.log.Timber

class AttachmentInteractorImpl(
    private val cache: ReadOnlyCache<RemoteFile, InputStream>,
    context: Context
) : AttachmentInteractor {

    /**
     * mkdir's result is ignored, so an existing folder is reused as it is.
     */
    private val tempFolder: File = File(context.cacheDir, "attachment_temp")
        .apply { mkdir() }

    override fun getAttachmentFile(name: String): File {
        return File(tempFolder, name)
    }

    override fun getCachedFile(name: String): File {
        return File(tempFolder, name)
    }

    /**
     * The call is cloned because a Retrofit Call can be executed only once, and the caller may
     * still hold it.
     */
    override fun downloadAttachment(downloadableFile: Call<ResponseBody>, file: File) = flowLce {
        // The cache holds only what it may keep (a tilde in the address); anything else is downloaded here.
        val inputStream = cache.read(RemoteFile(getAttachmentKey(downloadableFile), downloadableFile))
            ?: downloadableFile.clone().execute().body()?.byteStream()

        // The target is opened even when no stream was obtained, so a missing body leaves an empty
        // file that is still emitted.
        val outputStream = FileOutputStream(file)

        if (inputStream != null) {
            copyStream(inputStream, outputStream)
        }

        // Closing errors are only logged, so the flow still emits the file.
        try {
            inputStream?.close()
            outputStream.close()
        } catch (e: Exception) {
            Timber.d(e)
        }

        file
    }.flowOn(Dispatchers.IO)

    override fun clearTemp() {
        // This returns at once, and deletion may still be running when the caller continues.
        GlobalScope.launch {
            // listFiles gives null when the folder cannot be listed, and then nothing is deleted.
            tempFolder.listFiles()?.forEach { file ->
                file.delete()
            }
        }
    }
}
