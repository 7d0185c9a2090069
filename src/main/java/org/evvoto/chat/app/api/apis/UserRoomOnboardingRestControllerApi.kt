/*
 * Declares a Retrofit client with one call that adds a user to rooms during onboarding.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import org.evvoto.chat.app.api.models.IdResponse
import org.evvoto.chat.app.api.models.UserRoomOnboardingRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface UserRoomOnboardingRestControllerApi {

  /**
   * Onboard a user to rooms
   * @return [kotlin.collections.List<IdResponse>]
   */

  @Headers(
    "X-Operation-ID: onboardUsingPOST_1",
    "Content-Type: application/json"
  )
  /**
   * Sends the request model as the JSON body and returns a list of id responses.
   */
  @POST("chat/api/v1/users/room/onboarding")
  suspend fun onboardUserToRooms(@Body userRoomOnboardingRequest: UserRoomOnboardingRequest): List<IdResponse>
}
