package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import org.evvoto.chat.app.api.models.ConfigGlobalChatRequest
import org.evvoto.chat.app.api.models.ConfigItem
import org.evvoto.chat.app.api.models.ConfigRequestTarget
import org.evvoto.chat.app.api.models.ConfigRequestTargetType
import org.evvoto.chat.app.api.models.ConfigRequestType

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface UserConfigRestControllerApi {

  /**
   * Activate the global chat
   * @return [kotlin.Unit]
   */

  @Headers(
    "X-Operation-ID: activateGlobalChatUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Wrapped in Response, so a non-2xx status reaches the caller instead of being thrown. Check
   * isSuccessful before treating the chat as activated.
   */
  @POST("chat/api/v1/user_config/chat/global")
  suspend fun activateGlobalChat(@Body configGlobalChatRequest: ConfigGlobalChatRequest): retrofit2.Response<Unit>

  /**
   * Unmute push notifications for a target
   * @return [Unit]
   */

  @Headers(
    "X-Operation-ID: unmuteUsingPOST_1",
    "Content-Type: application/json"
  )
  /**
   * The target variants take ConfigRequestTargetType, while plain mute and unmute take
   * ConfigRequestType.
   */
  @POST("chat/api/v1/user_config/push/unmute_target")
  suspend fun unmuteTarget(@Body configRequestTargetType: ConfigRequestTargetType)

  /**
   * Mute push notifications for a target
   * @return [Unit]
   */

  @Headers(
    "X-Operation-ID: muteUsingPOST_1",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/user_config/push/mute_target")
  suspend fun muteTarget(@Body configRequestTargetType: ConfigRequestTargetType)

  /**
   * Unmute push notifications
   * @return [Unit]
   */

  @Headers(
    "X-Operation-ID: unmuteUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Unit result: the body is discarded and an error status throws.
   */
  @POST("chat/api/v1/user_config/push/unmute")
  suspend fun unmute(@Body configRequestType: ConfigRequestType)

  /**
   * Mute push notifications
   * @return [Unit]
   */

  @Headers(
    "X-Operation-ID: muteUsingPOST",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/user_config/push/mute")
  suspend fun mute(@Body configRequestType: ConfigRequestType)

  /**
   * Get all muted items for the user and a target
   * @return [kotlin.collections.List<ConfigItem>]
   */

  @Headers(
    "X-Operation-ID: getAllMutedUsingPOST_1",
    "Content-Type: application/json"
  )
  /**
   * Narrows getAllMutedForUser by a target sent in the body. The unfiltered variant sends an empty
   * POST body.
   */
  @POST("chat/api/v1/user_config/push/all_muted_for_user_and_target")
  suspend fun getAllMutedForUserAndTarget(@Body configRequestTarget: ConfigRequestTarget): List<ConfigItem>

  /**
   * Get all muted items for the user
   * @return [kotlin.collections.List<ConfigItem>]
   */

  @Headers(
    "X-Operation-ID: getAllMutedUsingPOST",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/user_config/push/all_muted_for_user")
  suspend fun getAllMutedForUser(): List<ConfigItem>
}
