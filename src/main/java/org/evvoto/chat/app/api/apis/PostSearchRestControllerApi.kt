/*
 * Declares the Retrofit client for reading chat room posts. Every call is a suspending POST that
 * sends its request model as a JSON body and returns deserialized post details. Paths are
 * relative, so they resolve against the base URL of the Retrofit instance that builds the
 * interface. The abusive-post search is the only call on a v3 path; the rest use v1.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import org.evvoto.chat.app.api.models.AbusivePostAggregatedRequestV2
import org.evvoto.chat.app.api.models.AbusivePostDetailResponseV3
import org.evvoto.chat.app.api.models.PostAggregatedContributionRequest
import org.evvoto.chat.app.api.models.PostAggregatedRequest
import org.evvoto.chat.app.api.models.PostDetailResponse
import org.evvoto.chat.app.api.models.PostSearchRequest
import org.evvoto.chat.app.api.models.RoomPostDetailRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Kotlin from writing Java wildcards into generic signatures, so Retrofit sees the exact
 * List types when it reads these methods by reflection.
 */
@JvmSuppressWildcards
interface PostSearchRestControllerApi {

  /**
   * Search aggregated abusive posts
   * @return [kotlin.collections.List<AbusivePostDetailResponseV3>]
   */

  @Headers(
    "X-Operation-ID: getAbusiveAggregatedUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Returns V3 detail items for a V2 request; a non-2xx reply makes the call throw rather than
   * return an empty list.
   */
  @POST("chat/api/v3/room/post/aggregated/abusive/search")
  suspend fun getAbusiveAggregatedPosts(@Body abusivePostAggregatedRequestV2: AbusivePostAggregatedRequestV2): List<AbusivePostDetailResponseV3>

  /**
   * Search posts of a room
   * @return [kotlin.collections.List<PostDetailResponse>]
   */

  @Headers(
    "X-Operation-ID: searchUsingPOST_1",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/room/post/search")
  suspend fun searchPosts(@Body postSearchRequest: PostSearchRequest): List<PostDetailResponse>

  /**
   * Get aggregated posts
   * @return [kotlin.collections.List<PostDetailResponse>]
   */

  @Headers(
    "X-Operation-ID: getPostAggregatedUsingPOST",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/room/post/aggregated")
  suspend fun getPostAggregated(@Body postAggregatedRequest: PostAggregatedRequest): List<PostDetailResponse>

  /**
   * Get aggregated posts for the contributions section
   * @return [kotlin.collections.List<PostDetailResponse>]
   */

  @Headers(
    "X-Operation-ID: getPostAggregatedContributionUsingPOST",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/room/post/aggregated/contribution")
  suspend fun getPostAggregatedContribution(@Body postAggregatedContributionRequest: PostAggregatedContributionRequest): List<PostDetailResponse>

  /**
   * Get details for a post
   * @return [PostDetailResponse]
   */

  @Headers(
    "X-Operation-ID: detailUsingPOST_3",
    "Content-Type: application/json"
  )
  /**
   * Unlike the other calls here, yields a single post rather than a list.
   */
  @POST("chat/api/v1/room/post/detail")
  suspend fun getPostDetail(@Body roomPostDetailRequest: RoomPostDetailRequest): PostDetailResponse
}
