/*
 * Sends user feedback as a multipart POST and returns the server's IdResponse. The request object
 * becomes a part named request, encoded by the registered converter. Any file parts follow it, and
 * a null file list adds no file parts.
 */
package org.evvoto.chat.app.api.apis

import okhttp3.MultipartBody
import org.evvoto.chat.app.api.models.IdResponse
import org.evvoto.chat.app.api.models.UserFeedbackRequest
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Keeps List<MultipartBody.Part> free of wildcards in the JVM signature, so Retrofit recognises
 * the parameter as a list of parts.
 */
@JvmSuppressWildcards
interface FeedbackRestControllerApi {
  /**
   * POST /chat/api/v1/users/feedback : sendUserFeedback
   *
   * @param request
   * @param file (optional)
   */
  @Headers("X-Operation-ID: sendUserFeedbackUsingPOST")
  @Multipart
  @POST("chat/api/v1/users/feedback")
  public suspend fun sendUserFeedback(@Part("request") request: UserFeedbackRequest, @Part file: List<MultipartBody.Part>?): IdResponse

}
