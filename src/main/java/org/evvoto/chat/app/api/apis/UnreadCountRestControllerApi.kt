/*
 * Declares a Retrofit client with one call that fetches the user's unread counts.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import org.evvoto.chat.app.api.models.UnreadCountResponse

import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface UnreadCountRestControllerApi {

  /**
   * Get unread counts
   * @return [UnreadCountResponse]
   */

  @Headers(
    "X-Operation-ID: getUnreadCountsUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Posts with an empty body; the counts come back in one response object.
   */
  @POST("chat/api/v1/users/notification/count")
  suspend fun getUnreadCounts(): UnreadCountResponse
}
