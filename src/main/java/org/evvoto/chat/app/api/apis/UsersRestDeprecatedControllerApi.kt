package org.evvoto.chat.app.api.apis

import okhttp3.RequestBody

import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import kotlin.jvm.JvmSuppressWildcards

/**
 * The embedded quotes in the part name add a filename parameter to the Content-Disposition header,
 * giving form-data; name="imageFile"; filename="imageFile", so the part is sent as a file upload.
 * The status and visibility calls send their value in the URL query, not in a body.
 */
@JvmSuppressWildcards
interface UsersRestDeprecatedControllerApi {

    /**
     * Change user avatar
     * Change user avatar
     *
     * @param imageFile parameters to send in the body
     * @return void
     */
    @Headers("X-Operation-ID:changeUserAvatarUsingPOST")
    @Multipart
    @POST("chat/api/v1/users/profile/changeAvatar")
    suspend fun changeUserAvatar(
        @Part("imageFile\"; filename=\"imageFile") imageFile: RequestBody
    )

    /**
     * Change user status
     * Change user status
     *
     * @param userStatus parameters in the query of the request
     * @return void
     */
    @Headers("Content-Type:application/json", "X-Operation-ID:changeUserStatusUsingPOST")
    @POST("chat/api/v1/users/profile/changeStatus")
    suspend fun changeUserStatus(
        @Query("userStatus") userStatus: String
    )

    /**
     * Set union member visibility
     * Set union member visibility
     *
     * @param unionMemberVisibility parameters in the query of the request
     * @return void
     */
    @Headers("Content-Type:application/json", "X-Operation-ID:setUnionMemberVisibilityUsingPOST")
    @POST("chat/api/v1/users/profile/visibility")
    suspend fun setUnionMemberVisibility(
        @Query("unionMemberVisibility") unionMemberVisibility: Boolean
    )
}
