package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface TokenRestControllerApi {

  /**
   * Performs a GET request to the given URL
   * @return [kotlin.Unit]
   */

  @Headers(
    "Authorization-Type: kc",
    "Content-Type: application/json"
  )
  @GET
  suspend fun fetchUrl(@Url url: String): retrofit2.Response<Unit>

  /**
   * Authenticates with the given authorization header and optional invitation
   * @param authorization value of the Authorization header
   * @param invitation value of the Invitation header
   * @return [kotlin.Unit]
   */

  @Headers(
    "Authorization-Type: kc",
    "Content-Type: application/json"
  )
  /**
   * Retrofit omits a header whose value is null, so by default no Invitation header is sent.
   */
  @POST("api/authenticate")
  suspend fun authenticate(@Header("Authorization") authorization: String, @Header(value = "Invitation") invitation: String? = null): retrofit2.Response<Unit>
}
