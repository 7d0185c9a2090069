package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.BlockUserChatRequest
import org.evvoto.chat.app.api.models.BlockUserRequest
import org.evvoto.chat.app.api.models.BlockUserRoomRequest
import org.evvoto.chat.app.api.models.ChangePasswordRequest
import org.evvoto.chat.app.api.models.CompanyResponse
import org.evvoto.chat.app.api.models.CompanySwitchRequest
import org.evvoto.chat.app.api.models.Device
import org.evvoto.chat.app.api.models.FilteredUserResponse
import org.evvoto.chat.app.api.models.IdResponse
import org.evvoto.chat.app.api.models.PageOfFilteredUserResponse
import org.evvoto.chat.app.api.models.PageableResponseOfExtendedFilteredUserResponse
import org.evvoto.chat.app.api.models.UnblockUserRequest
import org.evvoto.chat.app.api.models.UserBioUpdateRequest
import org.evvoto.chat.app.api.models.UserCompanyResponse
import org.evvoto.chat.app.api.models.UserProfileDetailRequest
import org.evvoto.chat.app.api.models.UserProfileDetailResponse
import org.evvoto.chat.app.api.models.UserReferralActivityRequest
import org.evvoto.chat.app.api.models.UserRequest
import org.evvoto.chat.app.api.models.UsersChatRequest
import org.evvoto.chat.app.api.models.UsersRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface UsersRestControllerApi {

    /**
     * get profile
     * get profile
     */
    @Headers("X-Operation-ID:getProfileUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/profile")
    suspend fun getProfile(): UserProfileDetailResponse

    /**
     * get requested profile
     * get requested profile
     *
     * @param userProfileDetailRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:getRequestedProfileUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/profile/requested")
    suspend fun getRequestedProfile(
        @Body userProfileDetailRequest: UserProfileDetailRequest
    ): UserProfileDetailResponse


    /**
     * @deprecated 
     * blockUser
     *
     * @param blockUserRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:blockUserUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/profile/block_user")
    @Deprecated(message = "")
    suspend fun blockUser(
        @Body blockUserRequest: BlockUserRequest
    ): IdResponse

    /**
     * @param blockUserChatRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:blockUserChatUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v2/users/profile/block_user/chat")
    suspend fun blockUserChat(
        @Body blockUserChatRequest: BlockUserChatRequest
    ): IdResponse

    /**
     * @param blockUserRoomRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:blockUserRoomUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v2/users/profile/block_user/room")
    suspend fun blockUserRoom(
        @Body blockUserRoomRequest: BlockUserRoomRequest
    ): IdResponse

    /**
     * Deletes account
     * Deletes account
     */
    @DELETE("chat/api/v1/users")
    @Headers("X-Operation-ID:deleteAccountUsingDELETE")
    suspend fun deleteAccount(
    ): Int

    /**
     * Like deleteAccount, this DELETE sends no body, so it sets no Content-Type. The non-null Int
     * return means the response body must decode to a number. An empty body makes the call throw
     * rather than return.
     */
    @DELETE("chat/api/v1/users/avatar")
    @Headers("X-Operation-ID:deleteAvatarUsingDELETE")
    suspend fun deleteAvatar(
    ): Int

    /**
     * Get available companies
     * Get available companies
     */
    @GET("chat/api/v2/users/companies")
    @Headers("X-Operation-ID:getAvailableCompaniesUsingGET_1")
    suspend fun getAvailableCompanies(
    ): List<UserCompanyResponse>

    /**
     * Get user's permissions
     * Get user's permissions
     */
    @GET("chat/api/v1/users/permissions")
    @Headers("X-Operation-ID:getMyPermissionsUsingGET")
    suspend fun getMyPermissions(
    ): List<String>

    /**
     * @deprecated 
     * getUsers
     *
     * @param userRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:getUsersUsingPOST_2", "Content-Type:application/json")
    @POST("chat/api/v2/users")
    @Deprecated(message = "")
    suspend fun getUsers(
        @Body userRequest: UserRequest
    ): PageOfFilteredUserResponse

    /**
     * getUsersList
     *
     * @param usersChatRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:getUsersListUsingPOST_1", "Content-Type:application/json")
    @POST("chat/api/v2/users/list")
    suspend fun getChatUsersList(
        @Body usersChatRequest: UsersChatRequest
    ): List<FilteredUserResponse>

    /**
     * List users with their company information
     * List users with their company information
     *
     * @param userRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:getGlobalUsersWithCompaniesUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v2/users/list/global")
    suspend fun getGlobalUsersWithCompanies(
        @Body userRequest: UserRequest
    ): PageableResponseOfExtendedFilteredUserResponse

    /**
     * getUsersList
     *
     * @param usersRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:getUsersListUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/list")
    suspend fun getUsersList(
        @Body usersRequest: UsersRequest
    ): List<FilteredUserResponse>

    /**
     * Change user bio
     * Change user bio
     *
     * @param userBioUpdateRequest parameters to send in the body
     * @return void
     */
    @Headers("X-Operation-ID:changeUserBioUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/profile/userbio")
    suspend fun changeUserBio(
        @Body userBioUpdateRequest: UserBioUpdateRequest
    )

    /**
     * Change password
     * Change password
     *
     * @param changePasswordRequest parameters to send in the body
     * @return void
     */
    @Headers("X-Operation-ID:changePasswordUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/password/change")
    suspend fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest
    )

    /**
     * Switch company
     * Switch company
     *
     * @param companySwitchRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:switchCompanyUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/company/switch")
    suspend fun switchCompany(
        @Body companySwitchRequest: CompanySwitchRequest
    ): CompanyResponse

    /**
     * Collect activity for users acquired from user referral link
     * Collect activity for users acquired from user referral link
     *
     * @param userReferralActivityRequest parameters to send in the body
     * @return void
     */
    @Headers("X-Operation-ID:collectUsersActivityFromReferralLinkUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/referral")
    suspend fun collectUsersActivityFromReferralLink(
        @Body userReferralActivityRequest: UserReferralActivityRequest
    )

    /**
     * Register a device for logged in user
     * Register a device for logged in user
     *
     * @param device parameters to send in the body
     */
    @Headers("X-Operation-ID:registerDeviceUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/device/create")
    suspend fun registerDevice(
        @Body device: Device
    ): Device

    /**
     * Unregister a device for logged in user
     * Unregister a device for logged in user
     *
     * @param body [undocumented] parameters to send in the body
     * @return void
     */
    @Headers("X-Operation-ID:unregisterDeviceUsingPOST", "Content-Type:application/json")
    @POST("chat/api/v1/users/device/delete")
    suspend fun unregisterDevice(
        @Body body: String?
    )

    /**
     * unblockUser
     *
     * @param unblockUserRequest parameters to send in the body
     */
    @Headers("X-Operation-ID:unblockUserUsingPOST_1", "Content-Type:application/json")
    @POST("chat/api/v2/users/profile/unblock_user")
    suspend fun unblockUser(
        @Body unblockUserRequest: UnblockUserRequest
    ): IdResponse
}
