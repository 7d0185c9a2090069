/*
 * Declares the Retrofit endpoints for abuse reports on chats: creating reports, reading details
 * and aggregated search results, counting and marking unread reports, and resolving them. Every
 * method is a suspend POST with a JSON Content-Type and a fixed X-Operation-ID header. Retrofit
 * therefore returns the converted body on success and throws on a non-2xx status. Even lookups use
 * POST, with their criteria carried in the request body.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards
import org.evvoto.chat.app.api.models.AbusiveChatAggregatedSearchRequest
import org.evvoto.chat.app.api.models.AbusiveChatDeliveryCreateRequest
import org.evvoto.chat.app.api.models.AbusiveChatDeliveryCreateResponse
import org.evvoto.chat.app.api.models.AbusiveChatDetailRequest
import org.evvoto.chat.app.api.models.AbusiveChatDetailResponse
import org.evvoto.chat.app.api.models.AbusiveChatPreviewResponse
import org.evvoto.chat.app.api.models.AbusiveChatReportGlobalRequest
import org.evvoto.chat.app.api.models.AbusiveChatReportRequestV2
import org.evvoto.chat.app.api.models.AbusiveChatResolveRequest
import org.evvoto.chat.app.api.models.AbusiveChatUnreadCountResponse
import org.evvoto.chat.app.api.models.IdResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Kotlin from emitting wildcard generic types in the Java signatures that Retrofit inspects
 * by reflection.
 */
@JvmSuppressWildcards
interface AbusiveChatRestControllerApi {
  /**
   * Create an abuse report for a chat.
   * 
   * @param abusiveChatReportRequestV2 
   * @return [IdResponse]
   */
  @POST("chat/api/v2/chat/abusive/report")
  @Headers(
      "X-Operation-ID: reportAbusiveChatUsingPOST_1",
      "Content-Type: application/json"
  )
  /**
   * Reports on ordinary chats and on global chats use separate paths and request types, so pick
   * the one that matches the chat being reported.
   */
  suspend fun reportAbusiveChat(@Body abusiveChatReportRequestV2: AbusiveChatReportRequestV2):
      IdResponse

  /**
   * Create an abuse report of a global chat.
   * 
   * @param abusiveChatReportGlobalRequest 
   * @return [IdResponse]
   */
  @POST("chat/api/v2/chat/abusive/report/global")
  @Headers(
      "X-Operation-ID: reportAbusiveGlobalChatUsingPOST",
      "Content-Type: application/json"
  )
  suspend fun reportAbusiveGlobalChat(@Body
      abusiveChatReportGlobalRequest: AbusiveChatReportGlobalRequest): IdResponse

  /**
   * Mark abusive chats as read.
   * 
   * @param abusiveChatDeliveryCreateRequest 
   * @return [AbusiveChatDeliveryCreateResponse]
   */
  @POST("chat/api/v1/chat/abusive/read")
  @Headers(
      "X-Operation-ID: markAbusiveChatsAsReadUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Returns a delivery response rather than Unit, so the result of marking chats as read is
   * available to the caller.
   */
  suspend fun
      markAbusiveChatsAsRead(@Body abusiveChatDeliveryCreateRequest: AbusiveChatDeliveryCreateRequest):
      AbusiveChatDeliveryCreateResponse

  /**
   * Retrieve an abusive chat detail.
   * 
   * @param abusiveChatDetailRequest 
   * @return [AbusiveChatDetailResponse]
   */
  @POST("chat/api/v1/chat/abusive/detail")
  @Headers(
      "X-Operation-ID: detailUsingPOST",
      "Content-Type: application/json"
  )
  suspend fun getAbusiveChatDetail(@Body abusiveChatDetailRequest: AbusiveChatDetailRequest):
      AbusiveChatDetailResponse

  /**
   * Get the number of unread, abusive chats.
   * 
   * @return [AbusiveChatUnreadCountResponse]
   */
  @POST("chat/api/v1/chat/abusive/unread_count")
  @Headers(
      "X-Operation-ID: unreadCountUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Takes no body parameter, so the request carries nothing beyond its path and headers.
   */
  suspend fun getAbusiveChatUnreadCount(): AbusiveChatUnreadCountResponse

  /**
   * Search for abusive chat aggregations.
   * 
   * @param abusiveChatAggregatedSearchRequest 
   * @return [kotlin.collections.List<AbusiveChatPreviewResponse>]
   */
  @POST("chat/api/v1/chat/abusive/search")
  @Headers(
      "X-Operation-ID: getAggregatedAbusiveChatsUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Returns the whole result as one List, so any paging has to be expressed in the search request.
   */
  suspend fun getAggregatedAbusiveChats(@Body
      abusiveChatAggregatedSearchRequest: AbusiveChatAggregatedSearchRequest):
      List<AbusiveChatPreviewResponse>

  /**
   * Resolve (close) abuse reports.
   * 
   * @param abusiveChatResolveRequest 
   * @return [IdResponse]
   */
  @POST("chat/api/v1/chat/abusive/resolve")
  @Headers(
      "X-Operation-ID: resolveUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Like the report calls, resolving yields an IdResponse rather than Unit.
   */
  suspend fun resolveAbusiveChat(@Body abusiveChatResolveRequest:
      AbusiveChatResolveRequest): IdResponse
}
