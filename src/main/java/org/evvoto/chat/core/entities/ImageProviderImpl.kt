/*
 * Builds download calls by sending each request to one of three REST APIs. Widths for scaled
 * images come from the device width.
 */
package org.evvoto.chat.core.entities

import okhttp3.ResponseBody

import org.evvoto.chat.app.api.apis.AttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ChatAttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ImageRestControllerApi

import retrofit2.Call

class ImageProviderImpl(private val imageApi : ImageRestControllerApi, private val attachmentApi: AttachmentRestControllerApi, private val chatAttachmentApi : ChatAttachmentRestControllerApi, private val deviceWidthProvider: DeviceWidthProvider) : ImageProvider {

    override fun getChatImage(id: String) : Call<ResponseBody>{
        // Chat images use 75% of device width, so 1080 gives 810.
        return chatAttachmentApi.downloadAttachmentScaledToWidth(id, (deviceWidthProvider.getWidth() * .75f).toInt())
    }

    override fun getImage(id: String?, imageType : ImageType): Call<ResponseBody>?{
        if (id != null) {
            // ORIGINAL is fetched unscaled with its type name. Other types scale, so AVATAR_176 at
            // 1080 gives 216.
            return if (imageType == ImageType.ORIGINAL) {
                imageApi.downloadImage(id, null, imageType.name, null)
            } else{
                imageApi.downloadImageScaledToWidth(id, (deviceWidthProvider.getWidth() * imageType.getMultipler()).toInt())
            }
        } else {
            // A null id yields no call at all.
            return null
        }
    }

    override fun getAttachment(id: String): Call<ResponseBody> {
        return attachmentApi.downloadAttachment(id)
    }
}
