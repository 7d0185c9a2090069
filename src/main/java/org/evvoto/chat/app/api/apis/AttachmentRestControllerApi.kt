/*
 * Uploads a chat attachment as a multipart part and downloads one by id. The download returns a
 * raw Call rather than a suspend result, so the caller executes or enqueues it and must close the
 * body.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.evvoto.chat.app.api.models.UploadChatAttachmentResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

@JvmSuppressWildcards
interface AttachmentRestControllerApi {
  /**
   * Upload a chat attachment.
   * 
   * @param documentFile 
   * @param id 
   * @return [UploadChatAttachmentResponse]
   */
  @Multipart
  @POST("chat/api/v1/document/upload")
  @Headers("X-Operation-ID: uploadAttachmentUsingPOST_1")
  suspend
      /**
       * The raw string closes the quote around the name and adds a filename attribute to the
       * part's Content-Disposition. The id travels as a query parameter, not as a part.
       */
      fun uploadAttachment(@Part(value = """documentFile"; filename="documentFile""")
      documentFile: RequestBody, @Query("id") id: String): UploadChatAttachmentResponse

  /**
   * Downloads a chat attachment.
   * 
   * @param id 
   * @return [ResponseBody]
   */
  @GET("chat/api/v1/document/download")
  @Headers("X-Operation-ID: downloadAttachmentUsingGET_1")
  fun downloadAttachment(@Query("id") id: String): Call<ResponseBody>
}
