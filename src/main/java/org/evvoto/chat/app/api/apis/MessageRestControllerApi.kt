/*
 * Sends chat messages through the v2 endpoints, either as a reply or as a forward. Each message is
 * posted as JSON and answered with the resulting ChatMessageResponse.
 */
package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.ChatMessageResponse
import org.evvoto.chat.app.api.models.ForwardMessageRequestV2
import org.evvoto.chat.app.api.models.SendMessageRequestV2
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface MessageRestControllerApi {
  /**
   * POST /chat/api/v2/message/send : sendReplyMessage
   *
   * @param sendMessageRequestV2
   */
  @Headers("X-Operation-ID: sendReplyMessageUsingPOST_1",
    "Content-Type: application/json")
  /**
   * A non-2xx status throws HttpException rather than returning a response.
   */
  @POST("chat/api/v2/message/send")
  public suspend fun sendReplyMessage(@Body sendMessageRequestV2: SendMessageRequestV2): ChatMessageResponse

  /**
   * POST /chat/api/v2/message/forward : sendForwardMessage
   *
   * @param forwardMessageRequestV2
   */
  @Headers("X-Operation-ID: sendForwardMessageUsingPOST",
    "Content-Type: application/json")
  /**
   * Shares its response type with sendReplyMessage, so callers can handle both results with one
   * code path.
   */
  @POST("chat/api/v2/message/forward")
  public suspend fun sendForwardMessage(@Body forwardMessageRequestV2: ForwardMessageRequestV2): ChatMessageResponse

}
