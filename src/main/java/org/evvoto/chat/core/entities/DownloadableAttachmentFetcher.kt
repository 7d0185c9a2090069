/*
 * Opens a remote file's body as a stream by running a copy of its prepared call, suspending until
 * the response arrives.
 */
package org.evvoto.chat.core.entities

import java.io.InputStream

import org.zalretix.commons.zalretix_commons.helpers.enqueueSuspended
import org.zalretix.commons.zalretix_commons.helpers.requestUrl
import org.evvoto.chat.core.helpers.containsTilde

class DownloadableAttachmentFetcher : Fetcher<RemoteFile, InputStream> {

    override suspend fun fetch(file: RemoteFile): InputStream? {
        val url = file.call.requestUrl()
        // URLs without a tilde yield null instead of a download.
        if (!url.containsTilde()) return null
        // Cloning leaves file.call itself unexecuted.
        val request = file.call.clone()
        val response = request.enqueueSuspended()
        // Prefers the error body text and falls back to the status message.
        if (!response.isSuccessful) throw DownloadAttachmentFailed(
            code = response.raw().code,
            errorMessage = response.errorBody()?.string() ?: response.raw().message
        )
        return response.body()?.byteStream()
    }
}
