package org.evvoto.chat.core.interactors

import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import org.zalretix.commons.zalretix_commons.helpers.LceState
import retrofit2.Call

/**
 * Attachment files in the app's temporary folder, downloaded through the encrypted cache.
 */
interface AttachmentInteractor {
    fun getAttachmentFile(name: String): File

    fun getCachedFile(name: String): File

    fun downloadAttachment(downloadableFile: Call<ResponseBody>, file: File): Flow<LceState<File>>

    fun clearTemp()
}
