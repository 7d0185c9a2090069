/*
 * Declares Retrofit calls for abuse reports on room posts: the unread count, a detail lookup and
 * marking posts as read. Each is a suspend JSON POST tagged with its own X-Operation-ID. Each
 * returns the converted body or throws on an HTTP error.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards
import org.evvoto.chat.app.api.models.AbusivePostAggregatedUnreadCountResponse
import org.evvoto.chat.app.api.models.AbusivePostDeliveryCreateRequest
import org.evvoto.chat.app.api.models.AbusivePostDeliveryCreateResponse
import org.evvoto.chat.app.api.models.AbusivePostDetailResponseV3
import org.evvoto.chat.app.api.models.RoomPostDetailRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface AbusivePostRestControllerApi {
  /**
   * Get the number of unread, abusive posts.
   * 
   * @return [AbusivePostAggregatedUnreadCountResponse]
   */
  @POST("chat/api/v1/room/post/abusive/unread_count")
  @Headers(
      "X-Operation-ID: unreadCountUsingPOST_1",
      "Content-Type: application/json"
  )
  /**
   * Has no body parameter, so nothing beyond the path and headers shapes which posts are counted.
   */
  suspend fun getAbusivePostUnreadCount(): AbusivePostAggregatedUnreadCountResponse

  /**
   * Retrieve an abusive post detail.
   * 
   * @param roomPostDetailRequest 
   * @return [AbusivePostDetailResponseV3]
   */
  @POST("chat/api/v3/room/post/abusive/detail")
  @Headers(
      "X-Operation-ID: detailUsingPOST_1",
      "Content-Type: application/json"
  )
  /**
   * Uses the general RoomPostDetailRequest as its body but returns the abusive-post detail type.
   */
  suspend fun getAbusivePostDetail(@Body roomPostDetailRequest: RoomPostDetailRequest):
      AbusivePostDetailResponseV3

  /**
   * Mark abusive posts as read.
   * 
   * @param abusivePostDeliveryCreateRequest 
   * @return [AbusivePostDeliveryCreateResponse]
   */
  @POST("chat/api/v1/room/post/abusive/read")
  @Headers(
      "X-Operation-ID: markAbusivePostAsReadUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Marks posts through a delivery-create request, mirroring markAbusiveChatsAsRead in
   * AbusiveChatRestControllerApi.
   */
  suspend fun
      markAbusivePostAsRead(@Body abusivePostDeliveryCreateRequest: AbusivePostDeliveryCreateRequest):
      AbusivePostDeliveryCreateResponse
}
