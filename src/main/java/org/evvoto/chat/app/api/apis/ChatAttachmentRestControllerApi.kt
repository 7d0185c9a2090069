package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The call is not suspending. The caller executes the returned Call and must close the body.
 */
@JvmSuppressWildcards
interface ChatAttachmentRestControllerApi {
  /**
   * Download a chat attachment scaled to the given width.
   * 
   * @param id 
   * @param width 
   * @return [ResponseBody]
   */
  @GET("chat/api/v1/chat/document/download/scale_to_width")
  @Headers("X-Operation-ID: downloadAttachmentScaledToWidthUsingGET_1")
  fun downloadAttachmentScaledToWidth(@Query("id") id: String, @Query("width") width: Int):
      Call<ResponseBody>
}
