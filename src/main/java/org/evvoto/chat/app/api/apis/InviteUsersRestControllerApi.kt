/*
 * Wraps four JSON POST calls for room invitations: checking pending invitations, inviting users
 * from an email request, listing invite rooms for the current user and inviting to a room. Every
 * call is a suspend function that throws HttpException on a non-2xx status.
 */
package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.InviteEmailRequest
import org.evvoto.chat.app.api.models.InviteRoomRequest
import org.evvoto.chat.app.api.models.InviteUsersRoomSearchResponse
import org.evvoto.chat.app.api.models.PendingInvitationRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface InviteUsersRestControllerApi {
  /**
   * POST /chat/api/v1/room/invite/invite_pending : checkPendingInvitations
   *
   * @param pendingInvitationRequest
   */
  @Headers("X-Operation-ID: checkPendingInvitationsUsingPOST_1",
    "Content-Type: application/json")
  /**
   * Returns the JSON array of strings deserialized into a List; an empty array yields an empty
   * list.
   */
  @POST("chat/api/v1/room/invite/invite_pending")
  public suspend fun checkPendingInvitations(@Body pendingInvitationRequest: PendingInvitationRequest): kotlin.collections.List<kotlin.String>

  /**
   * POST /chat/api/v1/room/invite/invite_users : inviteUsers
   *
   * @param inviteEmailRequest
   */
  @Headers("X-Operation-ID: inviteUsersUsingPOST_3",
    "Content-Type: application/json")
  @POST("chat/api/v1/room/invite/invite_users")
  public suspend fun inviteUsers(@Body inviteEmailRequest: InviteEmailRequest)

  /**
   * POST /chat/api/v1/room/invite/userdata : getInviteRoomsForCurrentUser
   */
  @Headers("X-Operation-ID: getInviteRoomsForCurrentUserUsingPOST_1",
    "Content-Type: application/json")
  /**
   * Has no body parameter, so this POST carries no payload, and the rooms come back as a
   * deserialized list.
   */
  @POST("chat/api/v1/room/invite/userdata")
  public suspend fun getInviteRoomsForCurrentUser(): kotlin.collections.List<InviteUsersRoomSearchResponse>

  /**
   * POST /chat/api/v1/room/invite/invite : inviteToRoom
   *
   * @param inviteRoomRequest
   */
  @Headers("X-Operation-ID: inviteUsersUsingPOST_2",
    "Content-Type: application/json")
  /**
   * Like inviteUsers, it returns Unit and discards the body, but it takes an InviteRoomRequest and
   * posts to a different path.
   */
  @POST("chat/api/v1/room/invite/invite")
  public suspend fun inviteToRoom(@Body inviteRoomRequest: InviteRoomRequest)

}
