/*
 * Fetches and accepts GDPR documents through two JSON POST calls. Each call takes the
 * Authorization header value as an argument, so the caller must supply the token on every request.
 */
package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.AcceptGDPRDocumentRequest
import org.evvoto.chat.app.api.models.GDPRDocument
import org.evvoto.chat.app.api.models.GetGDPRDocumentRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface GdprRestControllerApi {
  /**
   * POST /gdpr/search : search
   *
   * @param authorization
   * @param getGDPRDocumentRequest
   */
  @Headers("X-Operation-ID: searchGDPRDocumentUsingPOST",
    "Content-Type: application/json")
  /**
   * Returns the deserialized GDPRDocument; a non-2xx status throws HttpException instead of
   * returning a value.
   */
  @POST("gdpr/search")
  public suspend fun searchGdprDocument(
    @Header("Authorization") authorization: String,
    @Body getGDPRDocumentRequest: GetGDPRDocumentRequest,
  ): GDPRDocument

  /**
   * POST /gdpr/accept : accept
   *
   * @param authorization
   * @param acceptGDPRDocumentRequest
   */
  @Headers("X-Operation-ID: acceptUsingPOST",
    "Content-Type: application/json")
  /**
   * Has a Unit result, so the response body is ignored. Success is signalled only by the call
   * returning without an exception.
   */
  @POST("gdpr/accept")
  public suspend fun acceptGdprDocument(
    @Header("Authorization") authorization: String,
    @Body acceptGDPRDocumentRequest: AcceptGDPRDocumentRequest,
  )

}
