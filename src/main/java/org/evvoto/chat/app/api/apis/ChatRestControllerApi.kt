/*
 * Declares the Retrofit calls for chats: searching, creating and editing chats, delivering them,
 * reading and editing a single subscriber, and blocking or unblocking users. All are suspend JSON
 * POSTs with a fixed X-Operation-ID. Methods that return a model throw on a non-2xx status. The
 * four that return Response<Unit> hand back the raw status and leave the success check to the
 * caller.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards
import org.evvoto.chat.app.api.models.BlockUserInChatRequest
import org.evvoto.chat.app.api.models.ChatCreateRequest
import org.evvoto.chat.app.api.models.ChatDeliverRequest
import org.evvoto.chat.app.api.models.ChatEditRequest
import org.evvoto.chat.app.api.models.ChatResponse
import org.evvoto.chat.app.api.models.ChatSearchRequest
import org.evvoto.chat.app.api.models.ChatSubscriberEditRequest
import org.evvoto.chat.app.api.models.GetSingleChatSubscriberRequest
import org.evvoto.chat.app.api.models.IdResponse
import org.evvoto.chat.app.api.models.SingleChatSubscriberResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Kotlin from emitting wildcard generic types in the Java signatures that Retrofit inspects
 * by reflection.
 */
@JvmSuppressWildcards
interface ChatRestControllerApi {
  /**
   * Search for chat messages.
   * 
   * @param chatSearchRequest 
   * @return [kotlin.collections.List<ChatResponse>]
   */
  @POST("chat/api/v1/chat/search")
  @Headers(
      "X-Operation-ID: searchUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Returns every match as one list, so narrowing or paging has to be expressed in
   * ChatSearchRequest.
   */
  suspend fun searchChats(@Body chatSearchRequest: ChatSearchRequest): List<ChatResponse>

  /**
   * Create a chat.
   * 
   * @param chatCreateRequest 
   * @return [ChatResponse]
   */
  @POST("chat/api/v1/chat/create")
  @Headers(
      "X-Operation-ID: createUsingPOST",
      "Content-Type: application/json"
  )
  suspend fun createChat(@Body chatCreateRequest: ChatCreateRequest): ChatResponse

  /**
   * Get a single chat subscriber.
   * 
   * @param getSingleChatSubscriberRequest 
   * @return [SingleChatSubscriberResponse]
   */
  @POST("chat/api/v1/chat/subscriber/search")
  @Headers(
      "X-Operation-ID: getSingleChatSubscriberUsingPOST",
      "Content-Type: application/json"
  )
  suspend fun
      /**
       * Although the path ends in subscriber/search, this returns one subscriber rather than a
       * list.
       */
      getSingleChatSubscriber(@Body getSingleChatSubscriberRequest:
      GetSingleChatSubscriberRequest): SingleChatSubscriberResponse

  /**
   * Edit a chat subscriber.
   * 
   * @param chatSubscriberEditRequest 
   * @return [Response<Unit>]
   */
  @POST("chat/api/v1/chat/subscriber/edit")
  @Headers(
      "X-Operation-ID: editChatSubscriberUsingPOST",
      "Content-Type: application/json"
  )
  suspend fun
      /**
       * Returns Response<Unit>, so a rejected edit does not throw. Check isSuccessful or the
       * status code before assuming the edit was applied.
       */
      editChatSubscriber(@Body chatSubscriberEditRequest: ChatSubscriberEditRequest): Response<Unit>

  /**
   * Block a user in a chat.
   * 
   * @param blockUserInChatRequest 
   * @return [Response<Unit>]
   */
  @POST("chat/api/v1/chat/block_user")
  @Headers(
      "X-Operation-ID: blockUserInChatUsingPOST",
      "Content-Type: application/json"
  )
  suspend fun
      /**
       * Blocking and unblocking send the same BlockUserInChatRequest type, and only the path
       * decides which one happens.
       */
      blockUserInChat(@Body blockUserInChatRequest: BlockUserInChatRequest): Response<Unit>

  /**
   * Edit a chat.
   * 
   * @param chatEditRequest 
   * @return [IdResponse]
   */
  @POST("chat/api/v1/chat/edit")
  @Headers(
      "X-Operation-ID: editChatUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Unlike editChatSubscriber, this returns an IdResponse and throws on an HTTP error.
   */
  suspend fun editChat(@Body chatEditRequest: ChatEditRequest): IdResponse

  /**
   * Deliver a chat.
   * 
   * @param chatDeliverRequest 
   * @return [Response<Unit>]
   */
  @POST("chat/api/v2/chat/deliver")
  @Headers(
      "X-Operation-ID: deliverUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Also returns Response<Unit>, so HTTP failures come back as a value, not as an exception.
   */
  suspend fun deliverChat(@Body chatDeliverRequest: ChatDeliverRequest): Response<Unit>

  /**
   * Unblock a user in a chat.
   * 
   * @param blockUserInChatRequest 
   * @return [Response<Unit>]
   */
  @POST("chat/api/v1/chat/unblock_user")
  @Headers(
      "X-Operation-ID: unblockUserInChatUsingPOST",
      "Content-Type: application/json"
  )
  suspend fun
      unblockUserInChat(@Body blockUserInChatRequest: BlockUserInChatRequest): Response<Unit>
}
