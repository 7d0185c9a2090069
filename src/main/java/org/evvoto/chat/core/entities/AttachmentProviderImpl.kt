/*
 * Builds the download call for an attachment uuid by delegating to the post attachment REST API.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.app.api.apis.PostAttachmentRestControllerApi

import retrofit2.Call

class AttachmentProviderImpl(private val postAttachmentApi: PostAttachmentRestControllerApi) : AttachmentProvider {

    override fun requestAttachment(uuid: String): Call<*> {
        return postAttachmentApi.downloadAttachment(uuid)
    }

}
