package org.evvoto.chat.core.entities

import retrofit2.Call

/**
 * Provides information how can attachment/file be requested
 */
interface AttachmentProvider {

    /**
     * Create request for attachment
     *
     * @param uuid attachment uuid
     * @return request
     */
    fun requestAttachment(uuid: String): Call<*>

}
