/*
 * Declares calls that download chat images, sized images and attachments as raw bodies.
 */
package org.evvoto.chat.core.entities

import okhttp3.ResponseBody
import retrofit2.Call

interface ImageProvider{
    fun getChatImage(id : String): Call<ResponseBody>
    fun getImage(id: String?, imageType: ImageType): Call<ResponseBody>?
    fun getAttachment(id: String): Call<ResponseBody>
}
