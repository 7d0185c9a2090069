/*
 * Tells the server about a user logout and about keyboard typing state. Both are JSON POST suspend
 * calls that return nothing and throw HttpException on a non-2xx status.
 */
package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.KeyboardTypingStatusRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface NotificationRestControllerApi {
  /**
   * POST /chat/api/v1/notify/logout : userLogout
   */
  @Headers("X-Operation-ID: userLogoutUsingPOST",
    "Content-Type: application/json")
  /**
   * Takes no parameters and sends no request body.
   */
  @POST("chat/api/v1/notify/logout")
  public suspend fun userLogout()

  /**
   * POST /chat/api/v1/notify/typing : typingStatus
   *
   * @param keyboardTypingStatusRequest
   */
  @Headers("X-Operation-ID: typingStatusUsingPOST",
    "Content-Type: application/json")
  @POST("chat/api/v1/notify/typing")
  public suspend fun typingStatus(@Body keyboardTypingStatusRequest: KeyboardTypingStatusRequest)

}
