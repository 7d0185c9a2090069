/*
 * Declares the Retrofit client for room management: creating, editing and removing rooms, managing
 * membership and roles, and searching rooms, members and non-members. Each call is a suspending
 * POST whose request model, if there is one, is serialized as the JSON body. The X-Operation-ID
 * header tags each request with its operation name. A non-2xx reply makes the suspending call
 * throw, so callers see failures as exceptions rather than as return values.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import org.evvoto.chat.app.api.models.Id
import org.evvoto.chat.app.api.models.IdResponse
import org.evvoto.chat.app.api.models.PageableResponseOfFilteredUserResponse
import org.evvoto.chat.app.api.models.PageableResponseOfRoomMemberResponse
import org.evvoto.chat.app.api.models.RoomCreateRequest
import org.evvoto.chat.app.api.models.RoomDetailAdvancedResponse
import org.evvoto.chat.app.api.models.RoomMemberChangeRoleRequest
import org.evvoto.chat.app.api.models.RoomMemberLeaveRequest
import org.evvoto.chat.app.api.models.RoomMemberNonMemberSearchRequest
import org.evvoto.chat.app.api.models.RoomMemberRolesSearchRequest
import org.evvoto.chat.app.api.models.RoomMembersAddRemoveRequest
import org.evvoto.chat.app.api.models.RoomSearchAllResponse
import org.evvoto.chat.app.api.models.RoomSearchResponse
import org.evvoto.chat.app.api.models.RoomUpdateRequest
import org.evvoto.chat.app.api.models.UserRoleWrapper

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Suppresses Java wildcards in the generic signatures that Retrofit inspects.
 */
@JvmSuppressWildcards
interface RoomRestControllerApi {

  /**
   * Search all rooms
   * @return [kotlin.collections.List<RoomSearchAllResponse>]
   */

  @Headers(
    "X-Operation-ID: searchAllRoomsUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Takes no body, so Retrofit sends the POST with an empty request body; searchRooms also has no
   * parameters but uses another path.
   */
  @POST("chat/api/v1/room/search/all")
  suspend fun searchAllRooms(): List<RoomSearchAllResponse>

  /**
   * Updates a room
   * @return [IdResponse]
   */

  @Headers(
    "X-Operation-ID: updateUsingPOST_1",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/room/edit")
  suspend fun updateRoom(@Body roomUpdateRequest: RoomUpdateRequest): IdResponse

  /**
   * Leave a room
   * @return [IdResponse]
   */

  @Headers(
    "X-Operation-ID: leaveRoomUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Sends its own leave request model; the deprecated rooms/leave call in
   * RoomsRestDeprecatedControllerApi takes a ChatLeavingRequest instead.
   */
  @POST("chat/api/v1/room/member/leave")
  suspend fun leaveRoom(@Body roomMemberLeaveRequest: RoomMemberLeaveRequest): IdResponse

  /**
   * Remove a number of Users from a Room
   * 
   * @return [kotlin.collections.List<IdResponse>]
   */

  @Headers(
    "X-Operation-ID: removeMembersUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Takes the same request model as addMembers, but returns IdResponse items instead of plain
   * integers.
   */
  @POST("chat/api/v1/room/member/remove")
  suspend fun removeMembers(@Body roomMembersAddRemoveRequest: RoomMembersAddRemoveRequest): List<IdResponse>

  /**
   * Gets room roles for a user
   * 
   * @return [kotlin.collections.List<kotlin.String>]
   */

  @Headers(
    "X-Operation-ID: getRoomRolesForUserUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Roles come back as raw strings, not as an enum, so callers compare them by text.
   */
  @POST("chat/api/v1/room/member/roles")
  suspend fun getRoomRolesForUser(@Body roomMemberRolesSearchRequest: RoomMemberRolesSearchRequest): List<String>

  /**
   * Removes a room
   * 
   * @return [kotlin.Unit]
   */

  @Headers(
    "X-Operation-ID: removeUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Has no return value; success shows only as the call completing without an exception.
   */
  @POST("chat/api/v1/room/remove")
  suspend fun removeRoom(@Body id: Id)

  /**
   * Search the members of a room
   * @return [PageableResponseOfRoomMemberResponse]
   */

  @Headers(
    "X-Operation-ID: searchMembersUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Shares its request model with searchNonMembers; the two differ only in path and in the paged
   * result type.
   */
  @POST("chat/api/v3/room/member/search")
  suspend fun searchMembers(@Body roomMemberNonMemberSearchRequest: RoomMemberNonMemberSearchRequest): PageableResponseOfRoomMemberResponse

  /**
   * Get advanced details of a room
   * 
   * @return [RoomDetailAdvancedResponse]
   */

  @Headers(
    "X-Operation-ID: detailAdvancedUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Takes a bare Id model as its body, as removeRoom does.
   */
  @POST("chat/api/v1/room/detail/advanced")
  suspend fun getRoomDetailAdvanced(@Body id: Id): RoomDetailAdvancedResponse

  /**
   * Search users who are not members of a room
   * @return [PageableResponseOfFilteredUserResponse]
   */

  @Headers(
    "X-Operation-ID: searchNonMembersUsingPOST",
    "Content-Type: application/json"
  )
  @POST("chat/api/v3/room/nonmember/search")
  suspend fun searchNonMembers(@Body roomMemberNonMemberSearchRequest: RoomMemberNonMemberSearchRequest): PageableResponseOfFilteredUserResponse

  /**
   * Create a room
   * @return [IdResponse]
   */

  @Headers(
    "X-Operation-ID: createUsingPOST_1",
    "Content-Type: application/json"
  )
  /**
   * Returns the same IdResponse type as updateRoom and leaveRoom.
   */
  @POST("chat/api/v1/room/create")
  suspend fun createRoom(@Body roomCreateRequest: RoomCreateRequest): IdResponse

  /**
   * Add a number of Users to a Room
   * 
   * @return [kotlin.collections.List<kotlin.Int>]
   */

  @Headers(
    "X-Operation-ID: addMembersUsingPOST",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/room/member/add")
  suspend fun addMembers(@Body roomMembersAddRemoveRequest: RoomMembersAddRemoveRequest): List<Int>

  /**
   * Change the role for a member of a room
   * @return [kotlin.collections.List<UserRoleWrapper>]
   */

  @Headers(
    "X-Operation-ID: changeMemberRoleUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Returns a list of UserRoleWrapper items rather than a single one.
   */
  @POST("chat/api/v1/room/member/role")
  suspend fun changeMemberRole(@Body roomMemberChangeRoleRequest: RoomMemberChangeRoleRequest): List<UserRoleWrapper>

  /**
   * Search rooms
   * @return [kotlin.collections.List<RoomSearchResponse>]
   */

  @Headers(
    "X-Operation-ID: searchUsingPOST_3",
    "Content-Type: application/json"
  )
  /**
   * Sent without a body, so the call carries no search criteria from the client.
   */
  @POST("chat/api/v1/room/search")
  suspend fun searchRooms(): List<RoomSearchResponse>
}
