/*
 * Declares an older room client with a GET that fetches one room and a deprecated POST for leaving
 * one.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import org.evvoto.chat.app.api.models.ChatLeavingRequest
import org.evvoto.chat.app.api.models.ChatResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface RoomsRestDeprecatedControllerApi {

  /**
   * Get a room by its id
   * @return [ChatResponse]
   */

  @Headers(
    "X-Operation-ID: getRoomUsingGET"
  )
  /**
   * The id goes in the roomId query parameter; as a GET, the request has no body and no
   * Content-Type header.
   */
  @GET("chat/api/v1/room")
  suspend fun getRoom(@Query(value = "roomId") roomId: kotlin.Long): ChatResponse

  /**
   * Leave a room
   * 
   * @return [Unit]
   */
  @Deprecated(message = "")
  @Headers(
    "X-Operation-ID: leaveFromRoomUsingPOST",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/rooms/leave")
  suspend fun leaveFromRoom(@Body chatLeavingRequest: ChatLeavingRequest)
}
