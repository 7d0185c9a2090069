/*
 * Uploads a post attachment as one multipart part and downloads it by uuid. The upload suspends
 * and returns UploadAttachmentResponse. The download returns an unexecuted Call<ResponseBody>,
 * whose streamed body the caller must close after reading.
 */
package org.evvoto.chat.app.api.apis

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.evvoto.chat.app.api.models.UploadAttachmentResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

@JvmSuppressWildcards
interface PostAttachmentRestControllerApi {
  /**
   * POST /chat/api/v1/attachment/upload : uploadAttachment
   *
   * @param file 
   */
  @Headers("X-Operation-ID: uploadAttachmentUsingPOST_2")
  @Multipart
  @POST("chat/api/v1/attachment/upload")
  public suspend fun uploadAttachment(@Part file: MultipartBody.Part): UploadAttachmentResponse

  /**
   * GET /chat/api/v1/attachment/download : downloadAttachment
   *
   * @param uuid 
   */
  @GET("chat/api/v1/attachment/download")
  @Headers("X-Operation-ID: downloadAttachmentUsingGET_2")
  public fun downloadAttachment(@Query("uuid") uuid: kotlin.String): Call<ResponseBody>

}
