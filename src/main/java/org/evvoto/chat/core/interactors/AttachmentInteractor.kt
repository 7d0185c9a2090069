package org.evvoto.chat.core.interactors

import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import org.zalretix.commons.zalretix_commons.helpers.LceState
import retrofit2.Call

/**
 * getAttachmentFile always returns a File, while getCachedFile may return null.
 */
interface AttachmentInteractor {
    fun getAttachmentFile(uid: String): File
    fun getCachedFile(uid: String): File?
    fun downloadAttachment(call: Call<ResponseBody?>, target: File): Flow<LceState<File>?>
    fun clearAttachments()
}
