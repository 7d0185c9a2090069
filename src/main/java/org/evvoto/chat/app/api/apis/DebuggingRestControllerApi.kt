/*
 * Declares a single Retrofit call that posts a LogRequest as JSON. The caller passes the whole
 * Authorization header value as an argument. The suspend call returns nothing and throws
 * HttpException on a non-2xx status.
 */
package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.LogRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface DebuggingRestControllerApi {
  /**
   * POST /api/v1/nonauth/log : log
   *
   * @param authorization
   * @param logRequest
   */
  @Headers("X-Operation-ID: logUsingPOST",
    "Content-Type: application/json")
  @POST("api/v1/nonauth/log")
  public suspend fun log(
    @Header("Authorization") authorization: String,
    @Body logRequest: LogRequest,
  )

}
