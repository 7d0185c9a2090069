/*
 * Deletes messages and fetches message lists through v1 JSON POST endpoints. Both are suspend
 * calls that throw HttpException on a non-2xx status.
 */
package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.ChatMessageResponse
import org.evvoto.chat.app.api.models.DeleteMessageRequest
import org.evvoto.chat.app.api.models.MessageRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface MessagesRestDeprecatedControllerApi {
  /**
   * POST /chat/api/v1/messages/delete : deleteMessage
   *
   * @param deleteMessageRequest
   */
  @Headers("X-Operation-ID: deleteMessageUsingPOST",
    "Content-Type: application/json")
  /**
   * Returns Unit, so a normal return is the only sign that the delete succeeded.
   */
  @POST("chat/api/v1/messages/delete")
  public suspend fun deleteMessage(@Body deleteMessageRequest: DeleteMessageRequest)

  /**
   * POST /chat/api/v1/messages : getMessages
   *
   * @param messageRequest
   */
  @Headers("X-Operation-ID: getMessagesUsingPOST",
    "Content-Type: application/json")
  /**
   * Even the fetch is a POST, with its criteria carried in the MessageRequest body, and the result
   * is a list of ChatMessageResponse.
   */
  @POST("chat/api/v1/messages")
  public suspend fun getMessages(@Body messageRequest: MessageRequest): kotlin.collections.List<ChatMessageResponse>

}
